package clipper;

import videoeditor.VideoEditor;

/**
 * Holds the one video editor that the video tools share.
 */
public final class VideoClipper {
    public static final VideoEditor editor = new VideoEditor();

    private VideoClipper() {
    }
}
