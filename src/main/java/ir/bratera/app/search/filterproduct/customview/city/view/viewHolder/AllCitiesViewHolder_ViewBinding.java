/*
 * Finds the three views of an all-cities row by id inside the source view and stores them in the
 * holder's public fields; unbind later clears those fields.
 */
package ir.bratera.app.search.filterproduct.customview.city.view.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AllCitiesViewHolder_ViewBinding implements Unbinder {
  private AllCitiesViewHolder target;

  @UiThread
  public AllCitiesViewHolder_ViewBinding(AllCitiesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, and
    // its message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_all_cities_Title_textview, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.item_all_cities_count_textview, "field 'tvCount'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.item_all_cities_checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCitiesViewHolder target = this.target;
    // target is nulled below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
    target.checkbox = null;
  }
}
