// Stand-in for the maker's framework class stark.common.basic.utils.DensityUtil, which no registry serves.
package stark.common.basic.utils;

import android.content.Context;

/** The screen's size in pixels. */
public class DensityUtil {

    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
