// Stand-in for the maker's framework class stark.common.basic.utils.SPUtil, which no registry serves.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads and writes values in the app's one preferences file. */
public class SPUtil {
    private static final String NAME = "stk_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
