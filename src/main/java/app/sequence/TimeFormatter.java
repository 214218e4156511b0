package app.sequence;

import java.util.Locale;

public final class TimeFormatter {
    /** Formats a time in ms as mm:ss, or h:mm:ss from one hour up; 0 or less gives 00:00. */
    public static String formatTime(long ms) {
        long totalSeconds = ms > 0 ? ms / 1000 : 0;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
