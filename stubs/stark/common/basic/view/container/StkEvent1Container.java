// Stand-in for the maker's framework view stark.common.basic.view.container.StkEvent1Container, which no registry serves.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A container the maker's screens fill with event content; here a plain FrameLayout. */
public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context) {
        super(context);
    }

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
