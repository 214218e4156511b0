/*
 * Feeds MyColorBean colours to a multi-type list whose only item provider is built with kind 3.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** A colour palette (item_pop_color, provider kind 3). */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        addItemProvider(new MultiTypeItemProvider(3));
    }
}
