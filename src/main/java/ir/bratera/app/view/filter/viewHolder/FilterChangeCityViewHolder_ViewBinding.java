/*
 * Connects the title and city input fields of a FilterChangeCityViewHolder to their child views by
 * id.
 */
package ir.bratera.app.view.filter.viewHolder;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class FilterChangeCityViewHolder_ViewBinding implements Unbinder {

  public FilterChangeCityViewHolder_ViewBinding(FilterChangeCityViewHolder target, View view) {
    target.tvTitle = Utils.findRequiredViewAsType(view, 2131363187, "field 'tvTitle'", TextView.class);
    // The city view must be an AutoCompleteTextView or the lookup throws.
    target.userCity = Utils.findRequiredViewAsType(view, 2131363188, "field 'userCity'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {}
}
