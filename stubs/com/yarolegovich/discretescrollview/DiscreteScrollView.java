// Compile-only stand-in for the scroll view of a carousel library; never reached when the app runs.
package com.yarolegovich.discretescrollview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class DiscreteScrollView extends RecyclerView {
    public DiscreteScrollView(Context context) {
        super(context);
    }

    public void b() {
    }
}
