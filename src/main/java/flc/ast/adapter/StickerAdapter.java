package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** The sticker list of AddStickerActivity (item_sticker, the provider's default kind). */
public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {

    public StickerAdapter() {
        addItemProvider(new MultiTypeItemProvider(6));
    }
}
