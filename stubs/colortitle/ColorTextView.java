// Compile-only stand-in for the colour-changing title of a tab-indicator library; never reached when the app runs.
package colortitle;

import android.content.Context;
import android.widget.TextView;

import titleview.NavigatorTitleView;

public class ColorTextView extends TextView implements NavigatorTitleView {
    public int normalColor;
    public int selectedColor;

    public ColorTextView(Context context) {
        super(context);
    }
}
