// Stand-in for the maker's framework view stark.common.basic.view.container.StkEvent5Container, which no registry serves.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A container the maker's screens fill with event content; here a plain FrameLayout. */
public class StkEvent5Container extends FrameLayout {

    public StkEvent5Container(Context context) {
        super(context);
    }

    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
