// Compile-only stand-in for the input popup of a popup library; never reached when the app runs.
package com.lxj.xpopup.impl;

public class InputConfirmPopupView {
    public static void a(InputConfirmPopupView popupView) {
    }
}
