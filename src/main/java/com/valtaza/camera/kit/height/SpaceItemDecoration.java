/*
 * Adds a bottom gap of 10 dp, converted to pixels, under every RecyclerView item, and no other
 * offset.
 */
package com.valtaza.camera.kit.height;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override  // androidx.recyclerview.widget.RecyclerView$ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The dp to px conversion runs on every call, and the left, top and right offsets stay
        // zero.
        rect.set(0, 0, 0, SizeUtils.dp2px(10.0f));
    }
}
