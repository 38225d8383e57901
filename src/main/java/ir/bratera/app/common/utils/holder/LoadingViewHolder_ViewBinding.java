/*
 * ButterKnife binding for LoadingViewHolder. The constructor finds the LoadingCustomView by id in
 * the source view and stores it in progressBar, and unbind sets that field back to null.
 * findRequiredViewAsType throws if the id is missing or the view has another type. A second unbind
 * throws IllegalStateException.
 */
package ir.bratera.app.common.utils.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public class LoadingViewHolder_ViewBinding implements Unbinder {
  private LoadingViewHolder target;

  @UiThread
  public LoadingViewHolder_ViewBinding(LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_timeline_loading_Progress_progrssbar, "field 'progressBar'", LoadingCustomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
