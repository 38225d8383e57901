/*
 * Renders one of the user's own written reviews as a list row and handles its actions. The
 * constructor inflates and binds the row, styles the share and edit labels, and gets two view
 * models scoped to the host fragment. bind stores the review in item and fills the image, name,
 * vendor, rating and text, with a placeholder layout when the review has no product. Clicks go
 * through the host fragment: the image opens the product page, share opens a share sheet, and the
 * card or more icon opens an options sheet. That sheet's delete entry shows a confirmation dialog
 * that calls the listener's onDelete with the position and the bound item.
 */
package ir.bratera.app.review.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.baseold.model.other.Review2;
import ir.bratera.app.common.baseold.utils.DrawableTextHelper;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.utils.widget.SquareCardView;
import ir.bratera.app.common.utils.dialog.DeleteDialog;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.product.fragment.ProductFragment;
import ir.bratera.app.product.fragment.ProductReviewDialog;

import java.util.Objects;

import viewmodel.BazarGarmiViewModel2;
import ir.bratera.app.user.UserViewModel;
import ir.bratera.app.common.utils.glide.ImageLoader;

public class UserCreatedReviewListViewHolder extends BaseViewHolder<Review2> {

    @BindView(R.id.item_user_create_review_card_materialcardview)
    public MaterialCardView card;
    @BindView(R.id.constrainParent)
    public ConstraintLayout clParent;
    @BindView(R.id.item_user_created_review_ProductImageCard_squarecardview)
    public SquareCardView productImageCard;
    @BindView(R.id.item_user_created_review_ProductImage_imageview)
    public ImageView productImage;
    @BindView(R.id.item_user_created_review_VendorName_textview)
    public ExpandableTextView vendorName;
    @BindView(R.id.item_user_created_review_ProductName_textview)
    public ExpandableTextView productName;
    @BindView(R.id.item_user_created_review_rate_ratingbar)
    public RatingBar rate;
    @BindView(R.id.item_user_created_review_text_textview)
    public ExpandableTextView description;
    @BindView(R.id.item_user_created_review_Share_textview)
    public TextView share;
    @BindView(R.id.item_user_created_review_edit_textview)
    public TextView edit;
    @BindView(R.id.more_imageview)
    public ImageView ivMore;

    /**
     * Receives delete requests from the confirmation dialog; may be null, in which case confirming
     * a delete does nothing.
     */
    public OnReviewActionListener listener;
    /**
     * The review from the latest bind call; the delete and edit paths read this field, not a
     * captured value, so they act on whatever review the row holds when they run.
     */
    public Review2 item;
    public final BaseFragment fragment;
    /**
     * Gets the review source set just before the edit dialog is shown.
     */
    public final BazarGarmiViewModel2 reviewViewModel;
    public final UserViewModel userViewModel;

    public UserCreatedReviewListViewHolder(Context context, BaseFragment fragment, OnReviewActionListener listener) {
        super(context);
        this.fragment = fragment;
        this.listener = listener;
        // Inflating attaches the layout to this holder view, then ButterKnife fills the @BindView
        // fields; every view access below depends on this running first.
        ButterKnife.bind(this, inflate(getContext(), R.layout.item_user_created_review, this));
        DrawableTextHelper drawableTextHelper = new DrawableTextHelper(context);
        drawableTextHelper.setDrawable(share, R.drawable.ic_share_gray_12dp);
        drawableTextHelper.setDrawable(edit, R.drawable.ic_edit_green);
        // The edit label starts hidden; bind does not change its visibility.
        edit.setVisibility(View.GONE);
        // Both view models come from providers on the host fragment, so all rows of that fragment
        // share the same instances.
        this.reviewViewModel = (new ViewModelProvider(fragment)).get(BazarGarmiViewModel2.class);
        this.userViewModel = (new ViewModelProvider(fragment)).get(UserViewModel.class);
    }

    @Override
    public void bind(Review2 object, final int position) {
        item = object;
        // Built once per bind so it captures this bind's review; it is attached only when the
        // review has a product.
        View.OnClickListener onProductClick = (v) -> navigateToProduct(object, v);
        if (object.getProduct() != null) {
            if (object.getProduct().getPhotoUrl() != null) {
                ImageLoader.load(object.getProduct().getPhotoUrl(), productImage, 150, 150, true);
            } else productImage.setImageResource(R.drawable.ic_logo_gray_scale_1);
            productName.setText(object.getProduct().getName());
            // The vendor line is the localized vendor label, a space, then the vendor name, built
            // by appending to the text set here.
            vendorName.setText(getResources().getString(R.string.vendor));
            vendorName.append(" ");
            vendorName.append(object.getProduct().getVendorName());
            vendorName.setVisibility(View.VISIBLE);
            productImageCard.setOnClickListener(onProductClick);
            // Share shows only for ratings above 3, so a rating of 4 or 5 shows it and a rating of
            // 3 hides it.
            if (object.getRate() > 3) {
                share.setVisibility(VISIBLE);
            } else {
                share.setVisibility(GONE);
            }


        } else {
            // No product: show the placeholder image and the not-available text, and hide vendor,
            // share and description. Clearing the click listeners keeps a recycled row from
            // opening the previous product.
            productImage.setImageResource(R.drawable.ic_logo_gray_scale_1);
            productName.setText(R.string.this_item_not_available);
            vendorName.setVisibility(View.GONE);
            share.setVisibility(View.GONE);
            description.setVisibility(View.INVISIBLE);
            productImageCard.setOnClickListener(null);
            productName.setOnClickListener(null);
        }
        rate.setRating(object.getRate());
        // An empty or null description hides the text but keeps its space. A non-empty one resets
        // the line limit so a recycled row shows it in full, and is made visible only when a
        // product exists, so the INVISIBLE set in the no-product branch stays.
        if (TextUtils.isEmpty(object.getDescription())) {
            description.setVisibility(View.INVISIBLE);
        } else {
            description.setMaxLines(Integer.MAX_VALUE);
            description.setText(object.getDescription());
            if (object.getProduct() != null) {
                description.setVisibility(View.VISIBLE);
            }
        }
        // Listeners are set again on every bind so they capture this bind's review and position;
        // the card and the more icon open the same options sheet.
        share.setOnClickListener((v) -> showShareSheet(object, v));
        edit.setOnClickListener((v) -> onEditClick(v));
        clParent.setOnClickListener((v) -> onCardClick(position, v));
        ivMore.setOnClickListener((v) -> onMoreClick(position, v));

    }

    private void navigateToProduct(Review2 item, View v) {
        // Reads the product id without a null check; this handler is attached only when the review
        // has a product.
        fragment.fragmentNavigation.pushFragment(ProductFragment.newInstance(item.getProduct().getId()));
    }

    private void showShareSheet(Review2 item, View view) {
        ShareBottomSheet.with(fragment)
                .setReview(item)
                .show();
    }

    private void onEditClick(View view) {
        showProductReviewDialog();
    }

    private void onCardClick(int position, View view) {
        createOptionsSheet(position).show();
    }

    private void onMoreClick(int position, View view) {
        createOptionsSheet(position).show();
    }

    /**
     * Builds a new sheet on each call from the comment-options layout, wires its delete entry,
     * hides its report entry and returns it unshown for the caller to show.
     */
    public final BottomSheetDialog createOptionsSheet(int position) {
        BottomSheetDialog bottomSheetDialogSheet = new BottomSheetDialog(getContext());
        View sheetView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_post_comment_item_bottom_sheet, null);
        bottomSheetDialogSheet.setContentView(sheetView);
        sheetView.findViewById(R.id.fragment_post_comment_item_bottom_sheet_delete_textview).setOnClickListener((v) -> showDeleteDialog(position, bottomSheetDialogSheet, v));
        sheetView.findViewById(R.id.fragment_post_comment_item_bottom_sheet_report_textview).setVisibility(GONE);
        return bottomSheetDialogSheet;
    }


    private void showDeleteDialog(int position, BottomSheetDialog sheet, View view) {
        // Shows the delete confirmation in the fragment's child fragment manager, then dismisses
        // the options sheet that opened it.
        DeleteDialog dialog = DeleteDialog.newInstance(getContext().getResources().getString(R.string.are_you_sure_to_delete_this_idea), position, false);
        dialog.setOnDeleteListener((type) -> dispatchDelete(position, type));
        dialog.show(fragment.getChildFragmentManager(), "dialog");
        sheet.dismiss();
    }

    private void dispatchDelete(int position, int type) {
        // The dialog's type argument is not forwarded; the listener gets the position and the
        // review currently held in item.
        if (listener != null) {
            listener.onDelete(position, item);
        }
    }


    /**
     * Opens the review dialog prefilled with the bound rating and text and the product's id,
     * photo, name, vendor and price. Because it reads item and its product, bind must have run
     * with a review whose product is present. The price is narrowed to int by the cast.
     */
    public final void showProductReviewDialog() {
        Product product = item.getProduct();
        ProductReviewDialog productReviewDialog = ProductReviewDialog.newInstance(new ProductReviewDialog.ReviewParams(
                item.getRate(),
                item.getDescription(),
                product.getId(),
                null,
                product.getPhotoUrl(),
                product.getName(),
                product.getVendorName(),
                (int) product.getPrice(),
                false,
                true));
        // Before the dialog opens, the shared view model records the source as the preference
        // stored under "userID" plus the label "CreatedReviewList".
        reviewViewModel.setReviewSource(userViewModel.getPreference("userID"), "CreatedReviewList");
        // requireNonNull throws if the fragment has no fragment manager, for example when it is
        // not attached.
        productReviewDialog.show(Objects.requireNonNull(fragment.getFragmentManager()), "REVIEW_DIALOG");
    }

    /**
     * Implemented by the list owner to remove a review row.
     */
    public interface OnReviewActionListener {
        void onDelete(int position, Review2 item);
    }
}
