/*
 * Multi-provider list adapter for AlbumItemBean items: the constructor registers two item
 * providers in a fixed order, and the public selectMode flag starts false.
 */
package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.AdapterItemProvider;

import flc.ast.bean.AlbumItemBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AlbumPicAdapter extends StkProviderMultiAdapter<AlbumItemBean> {

    public boolean selectMode = false;

    public AlbumPicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        // This provider gets this adapter and the value 2; the video adapter passes 3 here
        // instead.
        addItemProvider(new AdapterItemProvider(this, 2));
    }
}
