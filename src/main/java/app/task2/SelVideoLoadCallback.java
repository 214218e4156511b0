/*
 * Loads video media off the main thread and shows it in the selection list. doBackground queries
 * MediaQuery with the activity's context and emits the result. accept then either fills the
 * adapter and shows the RecyclerView, or shows the empty-state text.
 */
package app.task2;

import android.view.View;

import app.dispatch.MediaQuery;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.activity.SelVideoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelVideoLoadCallback implements RxUtil.Callback {
  public final SelVideoActivity activity;

  public SelVideoLoadCallback(SelVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object o) {
    List<SelectMediaEntity> list = (List) o;
    // A non-empty result shows the list and hides the empty view; an empty result does the reverse.
    if (list.size() > 0) {
      // A blank entry goes in at index 0 before the adapter gets the list, so real videos start at
      // position 1. Two results give the adapter three items.
      list.add(0, new SelectMediaEntity());
      SelVideoActivity.getAdapter(activity).setList(list);
      activity.mDataBinding.rvSelMedia.setVisibility(View.VISIBLE);
      activity.mDataBinding.tvSelEmpty.setVisibility(View.GONE);
    } else {
      activity.mDataBinding.rvSelMedia.setVisibility(View.GONE);
      activity.mDataBinding.tvSelEmpty.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void doBackground(ObservableEmitter e) {
    List<SelectMediaEntity> list = MediaQuery.queryMedia(activity.mContext, 2);
    e.onNext(list);
  }
}
