package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyAlbumBean;

/**
 * Album tiles: a blank bean (no id) is the "add album" tile; the others show cover, name and
 * count, and in select mode a tick that follows isSelected().
 */
public class AlbumAdapter extends BaseQuickAdapter<MyAlbumBean, BaseViewHolder> {

    private boolean selectMode;

    public AlbumAdapter() {
        super(R.layout.item_album);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyAlbumBean item) {
        boolean isAdd = item.getId() == null;
        holder.setGone(R.id.ivAlbumAdd, !isAdd);
        holder.setGone(R.id.ivAlbumCover, isAdd);
        holder.setGone(R.id.tvItemAlbumName, isAdd);
        holder.setGone(R.id.tvItemAlbumCount, isAdd);
        holder.setGone(R.id.ivAlbumSelect, isAdd || !selectMode);
        if (isAdd) {
            return;
        }
        // The chosen cover, else the album's first item; an empty album shows no cover.
        String cover = item.getPath();
        int count = item.getListData() == null ? 0 : item.getListData().size();
        if (TextUtils.isEmpty(cover) && count > 0) {
            cover = item.getListData().get(0);
        }
        Glide.with(getContext()).load(cover).into((ImageView) holder.getView(R.id.ivAlbumCover));
        holder.setText(R.id.tvItemAlbumName, item.getName());
        holder.setText(R.id.tvItemAlbumCount, getContext().getString(R.string.home_album_count, count));
        holder.setImageResource(R.id.ivAlbumSelect, item.isSelected() ? R.drawable.icon_pic_sel : R.drawable.icon_pic_unsel);
    }
}
