package com.valtaza.usersysui.lib.vip;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.AlbumPicAdapter;
import flc.ast.adapter.AlbumVideoAdapter;
import flc.ast.bean.AlbumItemBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * One item of an album grid: kind 2 draws the picture, kind 3 a frame of the video (Glide reads
 * it from the file). While the adapter is in select mode a tick shows isSelected().
 */
public final class AdapterItemProvider extends BaseItemProvider<AlbumItemBean> {
    public final StkProviderMultiAdapter<AlbumItemBean> adapter;
    public final int providerKind;

    public AdapterItemProvider(StkProviderMultiAdapter<AlbumItemBean> adapter, int providerKind) {
        super();
        this.adapter = adapter;
        this.providerKind = providerKind;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AlbumItemBean item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.ivAlbumMedia));
        boolean selectMode = providerKind == 2 ? ((AlbumPicAdapter) adapter).selectMode : ((AlbumVideoAdapter) adapter).selectMode;
        holder.setGone(R.id.ivAlbumMediaSel, !selectMode);
        holder.setImageResource(R.id.ivAlbumMediaSel, item.isSelected() ? R.drawable.icon_pic_sel : R.drawable.icon_pic_unsel);
    }

    @Override
    public int getItemViewType() {
        // The view type StkProviderMultiAdapter gives plain data items, as MultiTypeItemProvider uses.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_album_media;
    }
}
