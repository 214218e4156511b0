/*
 * Adds 10 dp below each RecyclerView item, except for items in the row numbered itemCount / 3 when
 * rows hold three items.
 */
package app.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

final public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = SizeUtils.dp2px(10.0f);
        int position = parent.getChildAdapterPosition(view);
        // Example: 7 items give row 2, so only position 6 gets no spacing; with 6 items no
        // position reaches row 2, so every item gets it.
        int itemCount = parent.getAdapter().getItemCount();
        // 与 itemCount / 3 同一行的项不加底部间距
        int bottom = (position / 3 == itemCount / 3) ? 0 : spacing;
        // 添加项目偏移 参数：左上右下
        outRect.set(0, 0, 0, bottom);
    }
}
