/*
 * Multi-provider list adapter for AlbumItemBean items: the constructor registers two item
 * providers in a fixed order, and the public selectMode flag starts false.
 */
package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.AdapterItemProvider;

import flc.ast.bean.AlbumItemBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AlbumVideoAdapter extends StkProviderMultiAdapter<AlbumItemBean> {

    public boolean selectMode = false;

    public AlbumVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        // This provider gets this adapter and the value 3; the picture adapter passes 2 here
        // instead.
        addItemProvider(new AdapterItemProvider(this, 3));
    }
}
