package com.valtaza.camera.kit.height;

/** One tip of the altimeter help list. */
public class TipItem {
    public String title;
    public int iconRes;
}
