package com.valtaza.camera.kit.height;

/** One named value of an altimeter result. */
public class AltimeterRetItem {
    public String name;
    public String value;
}
