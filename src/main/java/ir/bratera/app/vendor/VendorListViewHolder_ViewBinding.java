/*
 * Fills every field of a VendorListViewHolder by looking up views by id in the given row view and
 * checking their types. Construction does all the work, and nothing is undone later.
 */
package ir.bratera.app.vendor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public class VendorListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder needs all fifteen ids, eight for the regular card and seven for the search card,
   * inside the same view. If any id is missing or has the wrong type, Utils.findRequiredViewAsType
   * fails, and its message uses the quoted field name. A layout that contains only one of the two
   * cards therefore cannot be bound.
   */
  public VendorListViewHolder_ViewBinding(VendorListViewHolder holder, View view) {
    holder.card = Utils.findRequiredViewAsType(view, R.id.vendor_card, "field 'card'", CardView.class);
    holder.city = Utils.findRequiredViewAsType(view, R.id.vendor_city, "field 'city'", TextView.class);
    holder.vendorName = Utils.findRequiredViewAsType(view, R.id.vendor_name, "field 'vendorName'", TextView.class);
    holder.intro = Utils.findRequiredViewAsType(view, R.id.vendor_moto, "field 'intro'", TextView.class);
    holder.ownerName = Utils.findRequiredViewAsType(view, R.id.vendor_owner_name, "field 'ownerName'", TextView.class);
    holder.vectorImage = Utils.findRequiredViewAsType(view, R.id.vendor_owner_image, "field 'vectorImage'", CircularImageView.class);
    holder.cover = Utils.findRequiredViewAsType(view, R.id.vendor_image, "field 'cover'", ImageView.class);
    holder.logo = Utils.findRequiredViewAsType(view, R.id.vendor_logo, "field 'logo'", ImageView.class);
    holder.cardSearch = Utils.findRequiredViewAsType(view, R.id.vendor_search_card, "field 'cardSearch'", CardView.class);
    holder.vendorNameSearch = Utils.findRequiredViewAsType(view, R.id.search_vendor_name, "field 'vendorNameSearch'", TextView.class);
    holder.scorePercentSearch = Utils.findRequiredViewAsType(view, R.id.search_vendor_reputation_score, "field 'scorePercentSearch'", TextView.class);
    holder.vendorCoverSearch = Utils.findRequiredViewAsType(view, R.id.search_vendor_image, "field 'vendorCoverSearch'", ImageView.class);
    holder.vendorOwnerAvatarSearch = Utils.findRequiredViewAsType(view, R.id.search_vendor_owner_image, "field 'vendorOwnerAvatarSearch'", CircularImageView.class);
    holder.vendorOwnerNameSearch = Utils.findRequiredViewAsType(view, R.id.search_vendor_owner_name, "field 'vendorOwnerNameSearch'", TextView.class);
    // This is the last lookup. The holder is fully usable only if every lookup above succeeded.
    holder.locationSearch = Utils.findRequiredViewAsType(view, R.id.search_vendor_location, "field 'locationSearch'", TextView.class);
  }

  /**
   * Empty, so unbinding leaves every holder field pointing at its view.
   */
  @Override
  public void unbind() {
  }
}
