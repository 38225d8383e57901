/*
 * Looks up the recycler and back views in the inflated layout, assigns them to
 * ChooseProvinceFragment's public fields, and nulls them again on unbind.
 */
package ir.bratera.app.search.filtervendor.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ChooseProvinceFragment_ViewBinding implements Unbinder {
  private ChooseProvinceFragment target;

  @UiThread
  public ChooseProvinceFragment_ViewBinding(ChooseProvinceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProvinceFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.back = null;
  }
}
