/*
 * Finds the attribute_name and attribute_value TextViews in one row view and assigns them to the
 * holder's name and value fields, throwing if either view is absent or is not a TextView.
 */
package ir.bratera.app.view.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttributeAdapter.ViewHolder target;

  public AttributeAdapter$ViewHolder_ViewBinding(AttributeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field descriptions appear only in the exception message when a lookup fails.
    target.name = Utils.findRequiredViewAsType(source, R.id.attribute_name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.attribute_value, "field 'value'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
