// Stand-in for the maker's framework class stark.common.basic.utils.ResUtil, which no registry serves.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

/** Reads the app's resources. */
public class ResUtil {

    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
