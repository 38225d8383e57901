/*
 * Binds ChooseCityFragment's six @BindView fields to views in its layout and clears them on
 * unbind. No click listeners are attached here; the fragment sets its own in onCreateView.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ChooseCityFragment_ViewBinding implements Unbinder {
  private ChooseCityFragment target;

  @UiThread
  public ChooseCityFragment_ViewBinding(ChooseCityFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, so the layout
    // must hold all six.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tagsLayout, "field 'tagsLayout'", ViewGroup.class);
    target.tagsScrollView = Utils.findRequiredViewAsType(source, R.id.tagsScrollView, "field 'tagsScrollView'", HorizontalScrollView.class);
    target.apply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'apply'", AppCompatButton.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvClearFilter = Utils.findRequiredViewAsType(source, R.id.toolbar_clear_textView, "field 'tvClearFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityFragment target = this.target;
    // Only one unbind per binding is allowed; after it, the fragment's view fields are null until
    // the next bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tagsLayout = null;
    target.tagsScrollView = null;
    target.apply = null;
    target.back = null;
    target.tvClearFilter = null;
  }
}
