/*
 * RecyclerView row for a product attached to a feed post, showing its name, formatted price, shop
 * and picture. bindProduct fills the row and installs a click listener. The listener opens the
 * product page through the fragment's navigation and reports the click to a TrackersViewModel
 * scoped to the fragment.
 */
package ir.bratera.app.feed.holder.atachproduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.j_2;
import com.bumptech.glide.load.resource.bitmap.x_2;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import density.DensityHelper;

import ir.bratera.app.common.utils.glide.ImageLoader;

import trackers.TrackersViewModel;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.feed.oldclasses.model.socialposts.SocialPostProduct;
import ir.bratera.app.product.fragment.ProductMainFragment;
import ir.bratera.app.tracker.model.ComesFromModel;

public class AttachmentProductViewHolder extends RecyclerView.ViewHolder {
    /**
     * Assigned in bindProduct before the click listener is set, so onProductClick never runs while
     * it is unassigned.
     */
    public TrackersViewModel viewModel;
    @BindView(R.id.fragmentFeedAttachmentProductListItemNameTextview)
    public TextView name;

    @BindView(R.id.fragmentFeedAttachmentProductListItemPriceTextview)
    public TextView price;

    @BindView(R.id.fragmentFeedAttachmentProductListItemProductImageImageview)
    public ImageView productImage;
    @BindView(R.id.feedAttachProductShop)
    public TextView productShop;

    public final BaseFragment fragment;

    public AttachmentProductViewHolder(View itemView, BaseFragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.fragment = fragment;
    }

    private void onProductClick(SocialPostProduct product, View view) {
        // For a product with id 42, this opens the page with id "42", the tag "feed-42" and a
        // ComesFromModel of ("feed", "", "42").
        fragment.fragmentNavigation.pushFragment(ProductMainFragment.factory.newInstance(String.valueOf(product.getId()),
                "feed-" + product.getId(), new ComesFromModel("feed", "", String.valueOf(product.getId()))));
        viewModel.trackProductClick(String.valueOf(product.getId()));
    }

    public void bindProduct(SocialPostProduct product) {
        // A ViewModelProvider keyed on the fragment returns the same TrackersViewModel instance on
        // every bind, so all rows of one fragment share it.
        viewModel = new ViewModelProvider(fragment).get(TrackersViewModel.class);
        name.setText(product.getName());
        price.setText(PriceUtils.formatPrice(product.getPrice(), PriceUtils.defaultFormat));
        productShop.setText(fragment.getResources().getString(R.string.vendor_colon) +
                " " + product.getVendor());

        itemView.setOnClickListener(view -> onProductClick(product, view));

        if (product.getPictureUrl() != null) {
            DensityHelper densityHelper = new DensityHelper(fragment.getActivity());
            // Options are built from 3 dp converted to pixels through DensityHelper, and only when
            // the product has a picture URL.
            BaseRequestOptions o = new RequestOptions()
                    .z0(new j_2(), new x_2((int) densityHelper.dpToPx(3)));
            ImageLoader.loadImageWithOptions(product.getPictureUrl(), productImage, o, 100, 100, false);
        } else {
            // A gray logo stands in when there is no picture and replaces any image left from a
            // recycled row.
            productImage.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_logo_gray_scale_1));
        }
    }
}
