/*
 * Test helpers placed in the cameraview package. They read a CameraView's first registered
 * listener and build PictureResult and VideoResult objects from stubs, so tests can pass camera
 * outputs to listeners without a camera.
 */
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;

/** Builds what a camera hands to a CameraView's listeners. */
public final class CameraResults {

    public static CameraListener listener(CameraView view) {
        return view.mListeners.get(0);
    }

    public static PictureResult picture(byte[] jpeg, int width, int height) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        stub.size = new Size(width, height);
        // Marks the data as JPEG; width and height are only recorded in the size.
        stub.format = PictureFormat.JPEG;
        return new PictureResult(stub);
    }

    public static VideoResult video(File file) {
        VideoResult.Stub stub = new VideoResult.Stub();
        stub.file = file;
        return new VideoResult(stub);
    }
}
