// Stand-in for the maker's framework view stark.common.basic.view.container.StkLinearLayout, which no registry serves.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The maker's LinearLayout. */
public class StkLinearLayout extends LinearLayout {

    public StkLinearLayout(Context context) {
        super(context);
    }

    public StkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
