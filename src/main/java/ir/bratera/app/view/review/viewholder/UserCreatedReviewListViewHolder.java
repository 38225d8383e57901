/*
 * Renders one of the user's own reviews together with its product, and offers share and edit
 * actions for it. `bind` stores the ProductReview in the review field, and the click listeners
 * read that field when tapped, so they act on the item bound last. When the review has no product,
 * the row switches to a hidden-product state: vendor, share and description are hidden and edit is
 * made invisible, so `openEditDialog`, which reads the product, cannot be reached by a tap. Both
 * view models are scoped to the owning fragment, so rows in one fragment share them.
 */
package ir.bratera.app.view.review.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.Objects;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.utils.widget.SquareCardView;
import ir.bratera.app.product.fragment.ProductFragment;
import ir.bratera.app.product.fragment.ProductReviewDialog;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import core.app.shared.data.model.ProductReview;
import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.util.TypefaceHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;
import shared.app.core.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;

public class UserCreatedReviewListViewHolder extends BaseViewHolder<ProductReview> {
    @BindView(R.id.created_review_card)
    public MaterialCardView card;
    @BindView(R.id.productImageCard)
    public SquareCardView productImageCard;
    @BindView(R.id.created_review_product_image)
    public ImageView productImage;
    @BindView(R.id.created_review_vendor)
    public ExpandableTextView vendorName;
    @BindView(R.id.created_review_product_name)
    public ExpandableTextView productName;
    @BindView(R.id.rate)
    public RatingBar rate;
    @BindView(R.id.description)
    public ExpandableTextView description;
    @BindView(R.id.created_review_share)
    public TextView share;
    @BindView(R.id.edit)
    public TextView edit;
    public final BaseFragment fragment;
    public ProductReview review;
    public final AnalyticsViewModel reviewViewModel;
    public final UserViewModel userViewModel;

    public UserCreatedReviewListViewHolder(Context context, BaseFragment fr) {
        super(context);
        this.fragment = fr;
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.view_holder_created_review_list, this));
        // Sets the drawables as icons on the share and edit text views once per holder, since they
        // do not change between items.
        TypefaceHelper helper = new TypefaceHelper(context);
        helper.setIcon(share, R.drawable.icon_share);
        helper.setIcon(edit, R.drawable.icon_pencil);
        reviewViewModel = new ViewModelProvider(fr).get(AnalyticsViewModel.class);
        userViewModel = new ViewModelProvider(fr).get(UserViewModel.class);
    }

    @Override
    public void bind(ProductReview element, int position) {
        review = element;
        // Built before the null check but attached only when a product exists; it reads review at
        // tap time and opens that product's page.
        final OnClickListener listener = view -> fragment.fragmentNavigation.navigate(ProductFragment.newInstance(review.getProduct().getId()));
        if (review.getProduct() != null) {
            if (review.getProduct().getProductPhoto() != null)
                ImageLoader.loadResized(review.getProduct().getProductPhoto(), productImage, 150, 150, true);
            else
                productImage.setImageResource(R.drawable.icon_photo_not_found);
            productName.setText(review.getProduct().getName());
            // Builds "seller label, space, vendor name" in three steps; setText first replaces any
            // text left from a previous bind, then the two appends follow.
            vendorName.setText(getResources().getString(R.string.seller));
            vendorName.append(" ");
            vendorName.append(review.getProduct().getVendorName());
            vendorName.setVisibility(View.VISIBLE);
            description.setVisibility(View.VISIBLE);
            edit.setVisibility(View.VISIBLE);
            productImageCard.setOnClickListener(listener);
            // Example: rate 4 shows share, while rate 3 or below hides it.
            if (review.getRate() > 3) share.setVisibility(View.VISIBLE);
            else share.setVisibility(View.GONE);
        } else {
            productImage.setImageResource(R.drawable.icon_photo_not_found);
            productName.setText(R.string.hidden_product_message);
            vendorName.setVisibility(View.GONE);
            share.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
            // INVISIBLE keeps the edit button's space in the layout, unlike the GONE views above.
            edit.setVisibility(View.INVISIBLE);
            // Clears listeners that a recycled row may still carry from an earlier item that had a
            // product.
            productImageCard.setOnClickListener(null);
            productName.setOnClickListener(null);
        }
        rate.setRating(review.getRate());
        // Runs after the product branch and can only hide description. With a product and an empty
        // description it ends GONE. Without a product it stays GONE even when text exists, because
        // the else branch sets text but not visibility.
        if (TextUtils.isEmpty(review.getDescription())) {
            description.setVisibility(View.GONE);
        } else {
            // Lifts the line cap before setting the text so the full description can show.
            description.setMaxLines(Integer.MAX_VALUE);
            description.setText(review.getDescription());
        }
        // A new bottom sheet is created on each tap, filled from the review field as it stands at
        // that moment.
        share.setOnClickListener(view -> {
            ShareBottomSheet sheet = ShareBottomSheet.createReviewSheet(fragment);
            sheet.setReviewInfo(review);
            sheet.show();
        });
        edit.setOnClickListener(view -> openEditDialog());
    }

    /**
     * Pre-fills the review dialog with the stored rate and description plus the product's id,
     * photo, name and sku. The cast of the price to int drops any fraction, so 129.9 becomes 129.
     * The open event is logged with the stored userID before the dialog is shown. requireNonNull
     * throws if the fragment no longer has a fragment manager.
     */
    public final void openEditDialog() {
        Product product = review.getProduct();
        ProductReviewDialog.ReviewParams params = new ProductReviewDialog
                .ReviewParams(review.getRate(), review.getDescription(), product.getId(), product.getProductPhoto(),
                product.getName(), product.getSku(), (int) product.getPrice(), false);
        DialogFragment dialogFragment = ProductReviewDialog.newInstance(params);
        reviewViewModel.logReviewDialogOpen(userViewModel.getPreference("userID"), "CreatedReviewList");
        dialogFragment.show(Objects.requireNonNull(fragment.getFragmentManager()), "REVIEW_DIALOG");
    }
}
