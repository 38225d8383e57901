/*
 * Connects each view field of a FilterVendorListViewHolder to its child view by id, given the
 * holder and its root view.
 */
package ir.bratera.app.view.filter.vendorList.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class FilterVendorListViewHolder_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType throws if an id is missing from the layout or its view has another
   * type; the quoted string names the field in that error.
   */
  public FilterVendorListViewHolder_ViewBinding(FilterVendorListViewHolder target, View view) {
    target.tvTitle = Utils.findRequiredViewAsType(view, 2131363471, "field 'tvTitle'", TextView.class);
    target.count = Utils.findRequiredViewAsType(view, 2131363474, "field 'count'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(view, 2131363472, "field 'checkbox'", CheckBox.class);
    target.container = Utils.findRequiredViewAsType(view, 2131363473, "field 'container'", ConstraintLayout.class);
  }

  /**
   * Does nothing, so the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
