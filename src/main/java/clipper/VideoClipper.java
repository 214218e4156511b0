package clipper;

import videoeditor.ReverseTask;

/**
 * Holds the one video editor that the video tools share.
 */
public final class VideoClipper {
    public static final ReverseTask editor = new ReverseTask();

    private VideoClipper() {
    }
}
