// Compile-only stand-in for the input popup of a popup library; reached by no job.
package com.lxj.xpopup.impl;

public class InputConfirmPopupView {
    public static void a(InputConfirmPopupView popupView) {
    }
}
