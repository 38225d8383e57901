/*
 * Connects the title and subtitle fields of a FilterCategoryViewHolder to their child views by id.
 */
package ir.bratera.app.view.filter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class FilterCategoryViewHolder_ViewBinding implements Unbinder {

  public FilterCategoryViewHolder_ViewBinding(FilterCategoryViewHolder target, View view) {
    // Each lookup throws if its id is absent or its view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(view, 2131363186, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(view, 2131363185, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {}
}
