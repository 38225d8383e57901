/*
 * Wires the three views of a sort row from an inflated item layout into a
 * FilterAdapter.ViewHolder, and clears them again on unbind. The constructor looks each view up by
 * id and expected type, and a missing or mismatched view fails with an error naming the quoted
 * field.
 */
package ir.bratera.app.vendordetails.ui.products.sort.fitlerbottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.ViewHolder target;

  @UiThread
  public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.item_sort_bottom_sheet_layout_constraintlayout, "field 'layout'", ConstraintLayout.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.item_sort_bottom_sheet_radio_imageview, "field 'radio'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_sort_bottom_sheet_title_textview, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.radio = null;
    target.title = null;
  }
}
