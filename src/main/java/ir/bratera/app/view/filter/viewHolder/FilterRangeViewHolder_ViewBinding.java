/*
 * Connects the title, the two price fields and the range bar of a FilterRangeViewHolder to their
 * child views by id.
 */
package ir.bratera.app.view.filter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;

public class FilterRangeViewHolder_ViewBinding implements Unbinder {

  /**
   * Each lookup throws if the id is absent or the view is not of the given class.
   */
  public FilterRangeViewHolder_ViewBinding(FilterRangeViewHolder target, View view) {
    target.title = Utils.findRequiredViewAsType(view, 2131363477, "field 'title'", TextView.class);
    target.edtMinPrice = Utils.findRequiredViewAsType(view, 2131363193, "field 'edtMinPrice'", EmojiEditText.class);
    target.edtMaxPrice = Utils.findRequiredViewAsType(view, 2131363192, "field 'edtMaxPrice'", EmojiEditText.class);
    target.priceRangBar = Utils.findRequiredViewAsType(view, 2131363190, "field 'priceRangBar'", CrystalRangeSeekbar.class);
  }

  /**
   * Does nothing, so the holder keeps its view references.
   */
  @Override
  public void unbind() {}
}
