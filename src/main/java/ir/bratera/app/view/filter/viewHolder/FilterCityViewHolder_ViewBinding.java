/*
 * Connects the title field of a FilterCityViewHolder to its child view by id.
 */
package ir.bratera.app.view.filter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class FilterCityViewHolder_ViewBinding implements Unbinder {

  public FilterCityViewHolder_ViewBinding(FilterCityViewHolder target, View view) {
    // Throws if that id is missing or its view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(view, 2131363189, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {}
}
