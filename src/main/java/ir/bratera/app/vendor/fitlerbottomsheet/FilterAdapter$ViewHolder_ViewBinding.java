/*
 * Binds the three views of a sort row into a FilterAdapter.ViewHolder by resource id, and fails
 * with an error naming the field if the row lacks one.
 */
package ir.bratera.app.vendor.fitlerbottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup searches only the inflated row passed as source; the quoted string is used just
   * for that error message.
   */
  public FilterAdapter$ViewHolder_ViewBinding(final FilterAdapter.ViewHolder target, View source) {
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_sort_bottom_sheet_layout_constraintlayout, "field 'layout'", ConstraintLayout.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.item_sort_bottom_sheet_radio_imageview, "field 'radio'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_sort_bottom_sheet_title_textview, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    // Bound fields are left in place.
  }
}
