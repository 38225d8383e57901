/*
 * Connects the title, subtitle, switch and container fields of a FilterSwitchViewHolder to their
 * child views by id.
 */
package ir.bratera.app.view.filter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class FilterSwitchViewHolder_ViewBinding implements Unbinder {

  public FilterSwitchViewHolder_ViewBinding(FilterSwitchViewHolder target, View view) {
    // Each lookup throws if its id is absent or its view is not of the given class, naming the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(view, 2131363199, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(view, 2131363197, "field 'tvSubTitle'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(view, 2131363198, "field 'switchCompat'", SwitchCompat.class);
    target.container = Utils.findRequiredViewAsType(view, 2131363196, "field 'container'", ConstraintLayout.class);
  }

  /**
   * Empty, so fields keep their views after unbind.
   */
  @Override
  public void unbind() {}
}
