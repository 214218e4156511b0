// Stand-in for the video track-view library class com.banshengyanyu.bottomtrackviewlib.TrackModel, which no registry serves.
package com.banshengyanyu.bottomtrackviewlib;

/** The modes of the clip track view. */
public class TrackModel {

    /** The clip view lets the user change the range. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** The range is one clip with a left and a right slider. */
    public enum ClipMode {
        CLIP
    }
}
