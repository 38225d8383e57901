/*
 * Assigns each annotated view field of a VendorListViewHolder by looking up its R.id in the row
 * view. Butter Knife finds a binding class through the "_ViewBinding" name suffix. The navigator
 * field is not touched here, because the holder sets it itself. unbind clears nothing, so the
 * holder keeps its view references for as long as it lives.
 */
package ir.bratera.app.view.vendor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class VendorListViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws an IllegalStateException if an id is absent or the view is not the
     * requested class. The row view must therefore contain both the regular and the search
     * layouts' widgets.
     */
    public VendorListViewHolder_ViewBinding(VendorListViewHolder vendorListViewHolder, View view) {
        vendorListViewHolder.card = Utils.findRequiredViewAsType(view, R.id.vendor_list_relative_layout, "field 'card'", CardView.class);
        vendorListViewHolder.city = Utils.findRequiredViewAsType(view, R.id.vendor_list_vendor_city, "field 'city'", TextView.class);
        vendorListViewHolder.vendorName = Utils.findRequiredViewAsType(view, R.id.vendor_list_vendor_name, "field 'vendorName'", TextView.class);
        vendorListViewHolder.intro = Utils.findRequiredViewAsType(view, R.id.vendor_list_vendor_intro, "field 'intro'", TextView.class);
        vendorListViewHolder.ownerName = Utils.findRequiredViewAsType(view, R.id.vendor_list_owner_name, "field 'ownerName'", TextView.class);
        vendorListViewHolder.vectorImage = Utils.findRequiredViewAsType(view, R.id.vendor_owner_avatar, "field 'vectorImage'", CircularImageView.class);
        vendorListViewHolder.cover = Utils.findRequiredViewAsType(view, R.id.cover_vendor_fragment, "field 'cover'", ImageView.class);
        vendorListViewHolder.logo = Utils.findRequiredViewAsType(view, R.id.vendor_owner_logo, "field 'logo'", ImageView.class);
        vendorListViewHolder.cardSearch = Utils.findRequiredViewAsType(view, R.id.cavd_relative_search_vendor, "field 'cardSearch'", CardView.class);
        vendorListViewHolder.vendorNameSearch = Utils.findRequiredViewAsType(view, R.id.search_vendor_name, "field 'vendorNameSearch'", TextView.class);
        vendorListViewHolder.scorePercentSearch = Utils.findRequiredViewAsType(view, R.id.search_score_percent_count, "field 'scorePercentSearch'", TextView.class);
        vendorListViewHolder.vendorCoverSearch = Utils.findRequiredViewAsType(view, R.id.search_vendor_cover, "field 'vendorCoverSearch'", ImageView.class);
        vendorListViewHolder.vendorOwnerAvatarSearch = Utils.findRequiredViewAsType(view, R.id.search_vendor_owner_avatar, "field 'vendorOwnerAvatarSearch'", CircularImageView.class);
        vendorListViewHolder.vendorOwnerNameSearch = Utils.findRequiredViewAsType(view, R.id.search_vendor_owner_name, "field 'vendorOwnerNameSearch'", TextView.class);
        vendorListViewHolder.locationSearch = Utils.findRequiredViewAsType(view, R.id.search_location_desc, "field 'locationSearch'", TextView.class);
    }

    /**
     * No target is stored or checked here. Calling unbind any number of times succeeds and leaves
     * the holder's fields set.
     */
    @Override
    public void unbind() {
        // Nothing is released here.
    }
}
