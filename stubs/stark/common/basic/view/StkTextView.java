// Stand-in for the maker's framework view stark.common.basic.view.StkTextView, which no registry serves.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The maker's TextView. */
public class StkTextView extends TextView {

    public StkTextView(Context context) {
        super(context);
    }

    public StkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
