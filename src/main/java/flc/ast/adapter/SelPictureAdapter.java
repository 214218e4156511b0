package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The picture grid of the picker and of the cover dialog; a blank first item is the camera tile.
 */
public class SelPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * The item checked by setSelectedPos; -1 while there is none.
     */
    private int selectedPos = -1;

    public SelPictureAdapter() {
        addItemProvider(new MultiTypeItemProvider(4));
    }

    /**
     * Single choice: unchecks the item checked before, checks this one and redraws both.
     */
    public void setSelectedPos(int position) {
        if (selectedPos >= 0 && selectedPos < getData().size()) {
            getItem(selectedPos).setChecked(false);
            notifyItemChanged(selectedPos);
        }
        selectedPos = position;
        getItem(position).setChecked(true);
        notifyItemChanged(position);
    }
}
