/*
 * A RecyclerView row holder that shows one vendor as either a regular card or a search-result
 * card, chosen by the display mode's type. Butter Knife fills the annotated view fields in the
 * constructor. The host navigator is taken from the view's context at that time. Binding writes
 * the vendor's text and images into the matching card, and it attaches a click that opens a
 * VendorFragment for that vendor's id through the navigator.
 */
package ir.bratera.app.view.vendor;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.data.model.VendorItem;

import shared.app.core.model.vendor.VendorDisplayMode;
import shared.app.core.util.TypefaceHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.main.FragmentNavigation;

public class VendorListViewHolder extends RecyclerView.ViewHolder {
    @BindView(ir.bratera.app.R.id.vendor_list_relative_layout)
    public CardView card;
    @BindView(ir.bratera.app.R.id.cavd_relative_search_vendor)
    public CardView cardSearch;
    @BindView(ir.bratera.app.R.id.vendor_list_vendor_city)
    public TextView city;
    /**
     * Stays null when the view's context does not implement FragmentNavigation. The card clicks
     * below call it without a check.
     */
    public FragmentNavigation navigator;
    @BindView(ir.bratera.app.R.id.cover_vendor_fragment)
    public ImageView cover;
    @BindView(ir.bratera.app.R.id.vendor_list_vendor_intro)
    public TextView intro;
    @BindView(ir.bratera.app.R.id.search_location_desc)
    public TextView locationSearch;
    @BindView(ir.bratera.app.R.id.vendor_owner_logo)
    public ImageView logo;
    @BindView(ir.bratera.app.R.id.vendor_list_owner_name)
    public TextView ownerName;
    @BindView(ir.bratera.app.R.id.search_score_percent_count)
    public TextView scorePercentSearch;
    @BindView(ir.bratera.app.R.id.vendor_owner_avatar)
    public CircularImageView vectorImage;
    @BindView(ir.bratera.app.R.id.search_vendor_cover)
    public ImageView vendorCoverSearch;
    @BindView(ir.bratera.app.R.id.vendor_list_vendor_name)
    public TextView vendorName;
    @BindView(ir.bratera.app.R.id.search_vendor_name)
    public TextView vendorNameSearch;
    @BindView(ir.bratera.app.R.id.search_vendor_owner_avatar)
    public CircularImageView vendorOwnerAvatarSearch;
    @BindView(ir.bratera.app.R.id.search_vendor_owner_name)
    public TextView vendorOwnerNameSearch;

    public VendorListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        if (view.getContext() instanceof FragmentNavigation) {
            this.navigator = (FragmentNavigation) view.getContext();
        }
    }

    /**
     * Type 0 selects the regular card and type 1 the search card. Any other value, for example 2,
     * writes nothing, so a recycled holder keeps whatever it showed last.
     */
    public void bind(VendorItem vendorItem, VendorDisplayMode vendorDisplayMode) {
        int type = vendorDisplayMode.getType();
        if (type == 0) {
            bindRegular(vendorItem, vendorDisplayMode);
        } else if (type == 1) {
            bindSearch(vendorItem);
        }
    }

    public final void bindRegular(VendorItem vendorItem, VendorDisplayMode vendorDisplayMode) {
        // In owner mode only the avatar and owner name are written. Otherwise only the cover and
        // logo are written. The other pair of views is left untouched.
        if (vendorDisplayMode.showsOwner()) {
            if (vendorItem.getUserAvatar() != null) {
                // A null avatar URL falls back to a bundled drawable. A non-null one is loaded
                // through ImageLoader with size 100.
                ImageLoader.loadAvatar(vendorItem.getUserAvatar(), this.vectorImage, 100);
            } else {
                this.vectorImage.setImageResource(2131231228);
            }
            this.ownerName.setText(vendorItem.getUserName());
        } else {
            if (vendorItem.getVendorCover() != null) {
                ImageLoader.load(vendorItem.getVendorCover(), this.cover, true);
            } else {
                this.cover.setImageResource(2131231088);
            }
            if (vendorItem.getVendorLogo() != null) {
                ImageLoader.loadResized(vendorItem.getVendorLogo(), this.logo, 100, 100, true);
            } else {
                this.logo.setImageResource(2131231088);
            }
        }
        this.city.setText(vendorItem.getCityTitle());
        new TypefaceHelper(this.itemView.getContext()).setIcon(this.city, 2131231124);
        this.vendorName.setText(vendorItem.getVendorName());
        this.intro.setText(vendorItem.getVendorIntroduce());
        // The listener is replaced on every bind. A recycled holder therefore always opens the
        // vendor of the item it was bound to most recently.
        this.card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VendorListViewHolder.this.navigator.openFragment(VendorFragment.newInstance(vendorItem.getVendorId()));
            }
        });
    }

    public final void bindSearch(VendorItem vendorItem) {
        new TypefaceHelper(this.itemView.getContext()).setScoreIcon(this.scorePercentSearch, 2131231162);
        this.scorePercentSearch.setText(String.valueOf(vendorItem.getItemCount()));
        this.vendorNameSearch.setSelected(true);
        this.vendorNameSearch.setText(vendorItem.getVendorName());
        this.scorePercentSearch.setText(String.valueOf(vendorItem.getItemCount()));
        // The cover uses TextUtils.isEmpty, so both null and "" fall back to the placeholder. The
        // avatar check below tests only null, so "" is passed to the loader.
        if (!TextUtils.isEmpty(vendorItem.getVendorCover())) {
            ImageLoader.load(vendorItem.getVendorCover(), this.vendorCoverSearch, true);
        } else {
            this.vendorCoverSearch.setImageResource(2131231088);
        }
        if (vendorItem.getUserAvatar() != null) {
            // The search card loads the avatar with size 150, compared with 100 on the regular
            // card.
            ImageLoader.loadAvatar(vendorItem.getUserAvatar(), this.vendorOwnerAvatarSearch, 150);
        } else {
            this.vendorOwnerAvatarSearch.setImageResource(2131231228);
        }
        this.vendorOwnerNameSearch.setText(vendorItem.getUserName());
        new TypefaceHelper(this.itemView.getContext()).setIcon(this.locationSearch, 2131231125);
        this.locationSearch.setText(vendorItem.getCityTitle());
        // Clicking the search card opens the same VendorFragment for this vendor's id as the
        // regular card does.
        this.cardSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VendorListViewHolder.this.navigator.openFragment(VendorFragment.newInstance(vendorItem.getVendorId()));
            }
        });
    }
}
