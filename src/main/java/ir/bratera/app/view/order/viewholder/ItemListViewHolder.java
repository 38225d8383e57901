package ir.bratera.app.view.order.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.ReviewItem;
import ir.bratera.app.data.model.StatusState;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.view.order.dialog.DissatisfactionDialog;
import ir.bratera.app.view.order.dialog.ReviewDialog;
import ir.bratera.app.view.product.fragment.ProductFragment;
import ir.bratera.app.view.product.fragment.ProductReviewDialog;

import core.app.common.data.error.ErrorHandler;
import core.app.common.data.model.OrderProduct;
import ir.bratera.app.common.base.BaseFragment;
import core.app.common.util.DateFormatter;
import core.app.common.util.TypefaceHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;
import core.app.common.viewmodel.AnalyticsViewModel;
import core.app.common.viewmodel.DissatisfactionViewModel;
import ir.bratera.app.user.UserViewModel;

/**
 * ViewHolder for displaying individual order item details.
 * Handles rendering of product information, review actions, and dissatisfaction feedback.
 */
public class ItemListViewHolder extends RecyclerView.ViewHolder implements ReviewDialog.OnReviewListener, DissatisfactionDialog.OnSubmitListener {

    // === Data ===
    public OrderProduct orderProduct;
    /**
     * Set by bindDetails from the product's satisfaction date (null when there is none),
     * and a successful submit sets it to now.
     */
    public String formattedDate;

    // === ViewModels ===
    public final DissatisfactionViewModel dissatisfactionViewModel;
    public final UserViewModel userViewModel;
    public final AnalyticsViewModel analyticsViewModel;

    // === Fragment Reference ===
    public final BaseFragment fragment;

    // === Views ===
    @BindView(R.id.image)
    public ImageView productImage;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.price)
    public TextView price;

    @BindView(R.id.total)
    public TextView totalPrice;

    @BindView(R.id.quantity)
    public TextView quantity;

    @BindView(R.id.satisfaction_msg)
    public TextView review;

    @BindView(R.id.satisfaction_btn)
    public Button satisfaction;

    @BindView(R.id.rate_btn)
    public Button reviewBtn;

    @BindView(R.id.rating_layout)
    public LinearLayout ratingLayout;

    @BindView(R.id.ratingbar)
    public RatingBar ratingbar;

    @BindView(R.id.satisfaction_layout)
    public ConstraintLayout reviewLayout;

    @BindView(R.id.problem)
    public TextView isThereProblem;

    @BindView(R.id.review_date)
    public TextView reviewDate;

    /**
     * Constructor for initializing the ViewHolder with dependencies.
     * @param itemView The root view of the item layout
     * @param fragment The parent fragment used for ViewModel scoping and dialog management
     */
    public ItemListViewHolder(View itemView, BaseFragment fragment) {
        super(itemView);
        this.fragment = fragment;
        // Every ViewModel is scoped to the host fragment, so all holders in the list share the
        // same instances.
        analyticsViewModel = new ViewModelProvider(fragment).get(AnalyticsViewModel.class);
        userViewModel = new ViewModelProvider(fragment).get(UserViewModel.class);
        ButterKnife.bind(this, itemView);
        dissatisfactionViewModel = new ViewModelProvider(fragment).get(DissatisfactionViewModel.class);
    }

    /**
     * Binds product data and UI state to the views.
     * @param product The product to display
     */
    public void bind(OrderProduct product) {
        // orderProduct must be set first; bindDetails reads it directly, and the listeners read it
        // when clicked.
        this.orderProduct = product;
        applyFont();
        bindDetails();
        setupClickListeners();
    }

    /**
     * Sets up click listeners for user interaction.
     */
    public final void setupClickListeners() {
        // Listeners are replaced on every bind; each reads the field at click time, so it acts on
        // the product bound last.
        satisfaction.setOnClickListener(v -> {
            submitDissatisfaction(3195, orderProduct.getId());
        });

        productImage.setOnClickListener(v -> {
            fragment.navigator.pushFragment(ProductFragment.newInstance(orderProduct.getProductId()));
        });

        reviewBtn.setOnClickListener(v -> openReviewDialog());
        ratingLayout.setOnClickListener(v -> openReviewDialog());
        isThereProblem.setOnClickListener(v -> openDissatisfactionDialog());
    }

    /**
     * Binds product details and determines UI state based on review/dissatisfaction status.
     */
    public final void bindDetails() {
        // formattedDate is cleared when there is no satisfaction date.
        if (orderProduct.getSatisfactionDate() != null) {
            formattedDate = DateFormatter.formatDate(orderProduct.getSatisfactionDate());
        } else {
            formattedDate = null;
        }

        if (orderProduct.getImageUrl() != null) {
            ImageLoader.loadImage(orderProduct.getImageUrl(), productImage, 100, 100, true);
        } else {
            productImage.setImageResource(R.drawable.ic_default_product_image);
        }

        name.setSelected(true);
        name.setText(orderProduct.getName());

        // Price is narrowed to int for display.
        String formattedPrice = PriceUtils.formatWithCurrency(orderProduct.getPrice().intValue(), PriceUtils.defaultCurrency);
        price.setText(formattedPrice);

        String formattedQuantity = PriceUtils.formatPriceText(orderProduct.getQuantity().toString());
        quantity.setText(formattedQuantity);

        // Total is computed in int, e.g. 25000 × 3 = 75000; a product above 2,147,483,647 wraps
        // around.
        int total = orderProduct.getPrice().intValue() * orderProduct.getQuantity().intValue();
        totalPrice.setText(PriceUtils.formatWithCurrency(total, PriceUtils.defaultCurrency));

        // Determine UI state based on review/dissatisfaction status
        if (orderProduct.getStatus() == StatusState.NO_STATUS) {
            showActionButtons();
            showReviewLayout();
            hideReviewButton();
        } else if (orderProduct.getReview() != null) {
            showRatingLayout();
            ratingbar.setRating(orderProduct.getReview().getRating());
        } else if (orderProduct.getStatus() == StatusState.SATISFACTION) {
            showReviewLayout();
            showReviewButton();
            showSatisfiedState();
            showReviewText();
        } else if (orderProduct.getStatus() == StatusState.DISSATISFACTION) {
            showReviewLayout();
            showReviewButton();
            showDissatisfiedState();
            showReviewText();
        }
    }

    /**
     * Styles the review button.
     */
    public final void applyFont() {
        new TypefaceHelper(itemView.getContext()).setDrawable(reviewBtn, R.drawable.ic_rate_button);
    }

    /**
     * Displays the state when user is satisfied with the product.
     */
    public final void showSatisfiedState() {
        // Only the satisfied state writes reviewDate; the dissatisfied state leaves it as it was.
        showReviewText();
        reviewDate.setText(formattedDate);
        review.setText(R.string.review_monitor);
        review.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_B1));
    }

    /**
     * Displays the state when user is dissatisfied with the product.
     */
    public final void showDissatisfiedState() {
        showReviewText();
        review.setText(R.string.dissatisfaction_msg);
        review.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red_4C));
    }

    /**
     * Opens the dissatisfaction dialog.
     */
    public final void openDissatisfactionDialog() {
        // This dialog is shown on the host's child fragment manager, while the review dialog uses
        // the host's own manager.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        DissatisfactionDialog dialog = DissatisfactionDialog.newInstance(orderProduct.getId());
        dialog.setListener(this);
        dialog.show(fragmentManager, "addDissatisfaction");
    }

    /**
     * Shows satisfaction and dissatisfaction action buttons.
     */
    public final void showActionButtons() {
        // Exact inverse of showReviewText.
        isThereProblem.setVisibility(View.VISIBLE);
        satisfaction.setVisibility(View.VISIBLE);
        review.setVisibility(View.GONE);
    }

    /**
     * Displays the rating layout for existing reviews.
     */
    public final void showRatingLayout() {
        // ratingLayout and reviewLayout are always toggled as opposites.
        ratingLayout.setVisibility(View.VISIBLE);
        reviewLayout.setVisibility(View.GONE);
    }

    /**
     * Displays the review button.
     */
    public final void showReviewButton() {
        reviewBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the product review dialog with current product and review data.
     */
    public final void openReviewDialog() {
        ReviewItem userReview = orderProduct.getReview();
        // With no existing review the dialog opens with rating 0 and an empty text.
        int rating = userReview != null ? userReview.getRating() : 0;
        String reviewText = userReview != null ? userReview.getBody() : "";

        ProductReviewDialog.ReviewParams params = new ProductReviewDialog.ReviewParams(
                rating,
                reviewText,
                orderProduct.getProductId(),
                orderProduct.getImageUrl(),
                orderProduct.getName(),
                orderProduct.getVendorId(),
                orderProduct.getPrice().intValue(),
                false
        );

        DialogFragment dialog = ProductReviewDialog.newInstance(params);
        String userId = userViewModel.getPreference("userID");
        analyticsViewModel.logReviewOpened(userId, "OrderList");
        // requireFragmentManager throws IllegalStateException if the host fragment is not
        // attached.
        dialog.show(fragment.requireFragmentManager(), "REVIEW_DIALOG");
    }

    /**
     * Displays the review text area.
     */
    public final void showReviewText() {
        isThereProblem.setVisibility(View.GONE);
        satisfaction.setVisibility(View.GONE);
        review.setVisibility(View.VISIBLE);
    }

    /**
     * Displays the review layout.
     */
    public final void showReviewLayout() {
        ratingLayout.setVisibility(View.GONE);
        reviewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the review button.
     */
    public final void hideReviewButton() {
        reviewBtn.setVisibility(View.GONE);
    }

    /**
     * Sends the given feedback for an order item and shows the satisfied state on success.
     * @param feedbackType Feedback type code
     * @param orderProductId ID of the product in the order
     */
    public final void submitDissatisfaction(int feedbackType, String orderProductId) {
        // The observer is tied to the host fragment's lifecycle. On success orderProduct is not
        // updated, so a later rebind shows the state from the original data.
        dissatisfactionViewModel.sendSatisfaction(feedbackType, orderProductId)
                .observe(fragment, result -> {
                    if (result.hasError()) {
                        ErrorHandler.notifyError(fragment, result.getError());
                    } else {
                        formattedDate = DateFormatter.formatDate(DateFormatter.now());
                        showSatisfiedState();
                        showReviewButton();
                    }
                });
    }

    /**
     * Callback when a review is submitted.
     * @param reviewItem The submitted review
     */
    @Override
    public void onReviewSubmitted(ReviewItem reviewItem) {
        ratingbar.setRating(reviewItem.getRating());
        // Storing the review makes a later rebind take the review branch and show the rating
        // layout.
        orderProduct.setReview(reviewItem);
        showRatingLayout();
    }

    /**
     * Callback when dissatisfaction feedback is submitted.
     */
    @Override
    public void onFeedbackSubmitted() {
        // orderProduct is not updated here, so a rebind shows the state from the original data.
        showReviewButton();
        showDissatisfiedState();
        showReviewText();
    }
}
