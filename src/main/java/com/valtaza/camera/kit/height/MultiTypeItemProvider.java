/*
 * Item provider for BaseQuickAdapter-style lists whose providerKind fixes both the layout and how
 * each row is bound. Tip rows, altimeter results, sheet text, colour swatches, picture and video
 * thumbnails, and stickers each take their own branch. convert casts the item to the type its kind
 * expects, so an adapter must hand each provider items of that type. Every branch sets visibility
 * in both directions, because row views are reused.
 */
package com.valtaza.camera.kit.height;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.F_2;
import com.blankj.utilcode.util.I_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.usersysui.lib.base.UsuTemplateType;

import flc.ast.R;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyStickerBean;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.TimeUtil;

public final class MultiTypeItemProvider extends BaseItemProvider {
    public final int providerKind;

    public MultiTypeItemProvider(int providerKind) {
        super();
        this.providerKind = providerKind;
    }

    @Override  // com.chad.library.adapter.base.provider.BaseItemProvider
    public final void convert(BaseViewHolder holder, Object item) {
        // These defaults are changed only by the tip branch, which decides from them whether its
        // boundary view shows.
        boolean isFirst = true;
        int visibility = View.VISIBLE;
        switch(this.providerKind) {
            case 0: {
                TipItem tipItem = (TipItem)item;
                int index = holder.getAdapterPosition();
                holder.setText(R.id.tvTipTitle, tipItem.title);
                holder.setImageResource(R.id.ivTipIcon, tipItem.iconRes);
                TextView tipView = (TextView)holder.getView(R.id.tvTipTxt);
                // The first tip lists two entries, the others three
                int lineCount = index == 0 ? 2 : 3;
                // The fields are set in the order written, and the tip view is assigned to span.a
                // before any text is passed in.
                I_2 span = new I_2();
                span.s = new F_2();
                span.b = "";
                span.u = -1;
                span.c();
                span.a = tipView;
                // Each line goes "n、", then the shared description, a plate text, ", " and a metal
                // text. Two lines give iron/lead, then copper/copper. Three lines give
                // no-bc/no-metal, iron/lead, then copper/copper.
                for(int i = 0; i < lineCount; ++i) {
                    StringBuilder lineNumber = new StringBuilder();
                    lineNumber.append(i + 1);
                    lineNumber.append("、");
                    span.a(lineNumber.toString());
                    span.a(ResUtil.getStr(R.string.altimeter_tip_desc));
                    if(lineCount == 2) {
                        span.a((i == 0 ? ResUtil.getStr(R.string.iron_plate_small_font) : ResUtil.getStr(R.string.copper_plate_small_font)));
                    }
                    else if(i == 0) {
                        span.a(ResUtil.getStr(R.string.no_bc_small_font));
                    }
                    else if(i == 1) {
                        span.a(ResUtil.getStr(R.string.iron_plate_small_font));
                    }
                    else {
                        span.a(ResUtil.getStr(R.string.copper_plate_small_font));
                    }
                    span.d = Color.parseColor("#FF0000");
                    span.a(", ");
                    if(lineCount == 2) {
                        span.a((i == 0 ? ResUtil.getStr(R.string.lead_font) : ResUtil.getStr(R.string.copper_font)));
                    }
                    else if(i == 0) {
                        span.a(ResUtil.getStr(R.string.no_metal_font));
                    }
                    else if(i == 1) {
                        span.a(ResUtil.getStr(R.string.lead_font));
                    }
                    else {
                        span.a(ResUtil.getStr(R.string.copper_font));
                    }
                    span.b();
                    span.u = 1;
                    span.q = R.drawable.ic_small_plate;
                    // The blank-line separator goes only between lines, so the last line has no
                    // trailing break.
                    if(i != lineCount - 1) {
                        span.a("\n\n");
                    }
                }
                span.b();
                // The accumulated span.s text is set on the view stored in span.a, which is the
                // tip view, and only when that view is not null.
                F_2 text = span.s;
                TextView targetView = span.a;
                if(targetView != null) {
                    targetView.setText(text);
                }
                span.t = true;
                View boundaryView = holder.getView(R.id.ivBoundary);
                // Only the row at adapter position 0 keeps its boundary visible; every other row
                // sets it to GONE.
                if(index != 0) {
                    isFirst = false;
                }
                if(!isFirst) {
                    visibility = View.GONE;
                }
                boundaryView.setVisibility(visibility);
                return;
            }
            case 1: {
                AltimeterRetItem altimeterRetItem = (AltimeterRetItem)item;
                holder.setText(R.id.tvAltimeterItemName, altimeterRetItem.name);
                holder.setText(R.id.tvAltimeterItemValue, altimeterRetItem.value);
                return;
            }
            case 2: {
                String s = (String)item;
                ((TextView)holder.getView(R.id.tvSheetInfo)).setText(s);
                return;
            }
            case 3: {
                MyColorBean colorBean = (MyColorBean)item;
                holder.setBackgroundColor(R.id.ivPopColor, Color.parseColor(colorBean.getColor()));
                // The match is an exact, case-sensitive string compare, so "#ffffff" would not
                // show the overlay.
                if(colorBean.getColor().equals("#FFFFFF")) {
                    holder.getView(R.id.ivBlackTransparent).setVisibility(View.VISIBLE);
                }
                else {
                    holder.getView(R.id.ivBlackTransparent).setVisibility(View.GONE);
                }
                if(colorBean.isSelect()) {
                    holder.getView(R.id.ivPopColorBg).setVisibility(View.VISIBLE);
                    return;
                }
                // INVISIBLE keeps the selection ring's space, so the swatch size does not change
                // when selection changes.
                holder.getView(R.id.ivPopColorBg).setVisibility(View.INVISIBLE);
                return;
            }
            case 4: {
                SelectMediaEntity pictureEntity = (SelectMediaEntity)item;
                // A null path shows the default image and hides the check mark, and the return
                // skips Glide.
                if(pictureEntity.getPath() == null) {
                    holder.setImageResource(R.id.iv_picture, R.drawable.def_picture);
                    holder.getView(R.id.iv_check).setVisibility(View.GONE);
                    return;
                }
                Glide.with(this.getContext()).load(pictureEntity.getPath()).into(((ImageView)holder.getView(R.id.iv_picture)));
                holder.getView(R.id.iv_check).setVisibility(View.VISIBLE);
                if(pictureEntity.isChecked()) {
                    holder.setImageResource(R.id.iv_check, R.drawable.icon_pic_sel);
                    return;
                }
                holder.setImageResource(R.id.iv_check, R.drawable.icon_pic_unsel);
                return;
            }
            case 5: {
                SelectMediaEntity videoEntity = (SelectMediaEntity)item;
                // With no path, the duration badge is hidden as well as the check mark. The loaded
                // branch shows both again, because rows are reused.
                if(videoEntity.getPath() == null) {
                    holder.setImageResource(R.id.iv_video, R.drawable.def_picture);
                    holder.getView(R.id.iv_video_check).setVisibility(View.GONE);
                    holder.getView(R.id.rl_duration).setVisibility(View.GONE);
                    return;
                }
                Glide.with(this.getContext()).load(videoEntity.getPath()).into(((ImageView)holder.getView(R.id.iv_video)));
                // The duration goes through TimeUtil.getMmss before it is shown.
                holder.setText(R.id.tv_duration, TimeUtil.getMmss(videoEntity.getDuration()));
                holder.getView(R.id.rl_duration).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_video_check).setVisibility(View.VISIBLE);
                if(videoEntity.isChecked()) {
                    holder.setImageResource(R.id.iv_video_check, R.drawable.icon_pic_sel);
                    return;
                }
                holder.setImageResource(R.id.iv_video_check, R.drawable.icon_pic_unsel);
                return;
            }
            default: {
                MyStickerBean stickerBean = (MyStickerBean)item;
                holder.setImageResource(R.id.ivSticker, stickerBean.getImg());
                holder.setText(R.id.tvSticker, stickerBean.getName());
                if(stickerBean.isSelect()) {
                    // The selected sticker gets the full-opacity text colour, and the others the
                    // same colour with an alpha prefix.
                    holder.setTextColor(R.id.tvSticker, Color.parseColor("#1E1E1E"));
                    return;
                }
                holder.setTextColor(R.id.tvSticker, Color.parseColor("#661E1E1E"));
            }
        }
    }

    @Override  // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getItemViewType() {
        // Every kind, the fallback included, returns 1.
        switch(this.providerKind) {
            case 0: {
                return 1;
            }
            case 1: {
                return 1;
            }
            case 2: {
                return 1;
            }
            case 3: {
                return 1;
            }
            case 4: {
                return 1;
            }
            case 5: {
                return 1;
            }
        }
        return 1;
    }

    @Override  // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getLayoutId() {
        switch(this.providerKind) {
            case 0: {
                return R.layout.item_tip;
            }
            case 1: {
                return R.layout.item_altimeter_ret;
            }
            case 2: {
                // The layout is chosen each time this is called, from the current user-system
                // template type: TYPE_1 uses item_sheet_info, and any other type uses
                // item_sheet_info_2.
                int templateType = UserSysEventProxy.getInstance().getUsuTemplateType();
                return templateType == UsuTemplateType.TYPE_1.ordinal() ? R.layout.item_sheet_info : R.layout.item_sheet_info_2;
            }
            case 3: {
                return R.layout.item_pop_color;
            }
            case 4: {
                return R.layout.item_picture;
            }
            case 5: {
                return R.layout.item_video;
            }
        }
        return R.layout.item_sticker;
    }
}
