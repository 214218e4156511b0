// Stand-in for the maker's framework class stark.common.basic.utils.TimeUtil, which no registry serves.
package stark.common.basic.utils;

import java.util.Locale;

/** Formats lengths of time. */
public class TimeUtil {

    /** Milliseconds as minutes and seconds, "mm:ss"; 65000 gives "01:05". */
    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
