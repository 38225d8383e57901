/*
 * Holds the views of one vendor list row, which has two card layouts: a regular vendor card and a
 * search-result card. The fields are empty after construction and are filled by
 * VendorListViewHolder_ViewBinding, which looks each one up by the resource id in its annotation.
 */
package ir.bratera.app.vendor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public class VendorListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.vendor_city)
    public TextView city;

    @BindView(R.id.vendor_name)
    public TextView vendorName;

    @BindView(R.id.vendor_moto)
    public TextView intro;

    @BindView(R.id.vendor_owner_name)
    public TextView ownerName;

    /**
     * Although named vectorImage, this is bound to the owner's image view as a CircularImageView.
     */
    @BindView(R.id.vendor_owner_image)
    public CircularImageView vectorImage;

    @BindView(R.id.vendor_image)
    public ImageView cover;

    @BindView(R.id.vendor_logo)
    public ImageView logo;

    @BindView(R.id.vendor_card)
    public CardView card;

    // search items :

    @BindView(R.id.vendor_search_card)
    public CardView cardSearch;

    @BindView(R.id.search_vendor_name)
    public TextView vendorNameSearch;

    /**
     * Bound to the search card's reputation score text.
     */
    @BindView(R.id.search_vendor_reputation_score)
    public TextView scorePercentSearch;

    @BindView(R.id.search_vendor_image)
    public ImageView vendorCoverSearch;

    @BindView(R.id.search_vendor_owner_image)
    public CircularImageView vendorOwnerAvatarSearch;

    @BindView(R.id.search_vendor_owner_name)
    public TextView vendorOwnerNameSearch;

    @BindView(R.id.search_vendor_location)
    public TextView locationSearch;

    /**
     * Protected, so only subclasses or classes in this package can create a holder. Binding the
     * fields is a separate step.
     */
    protected VendorListViewHolder(View itemView) {
        super(itemView);
    }
}
