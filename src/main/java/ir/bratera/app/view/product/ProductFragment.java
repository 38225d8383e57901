/*
 * Shows one product's detail screen. The product id and vendor id come from the fragment
 * arguments, and the product is then loaded through ProductViewModel. When it arrives,
 * onProductLoaded fills the image slider, rating summary, price, shipping terms, vendor card and
 * attribute preview. It also starts further requests: purchase status and the user's own review
 * (logged-in users only), plus a four-item vendor product strip. Fields set by those callbacks are
 * read later by the click handlers. These fields are product, hasPurchased and productImages.
 * Rating changes submit a review at once and may open a dialog whose rating bar stays in sync with
 * the page's bar. Cart, bookmark and vendor-product actions from this screen and from
 * related-product rows go through ProductClickListener to a ProductActions presenter.
 */
package ir.bratera.app.view.product;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.d.a.g.e;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.api.ProductImageModels;
import ir.bratera.app.api.ProductModels;
import ir.bratera.app.api.PurchaseModels;
import ir.bratera.app.api.ReviewModels;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.data.analytics.AdjustTracker;
import ir.bratera.app.data.model.AttributeItem;
import ir.bratera.app.data.model.PageRequest;
import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.utils.ExpandableTextView;
import ir.bratera.app.utils.HtmlUtils;
import ir.bratera.app.utils.PriceFormatter;
import ir.bratera.app.utils.slider.SliderImageView;
import ir.bratera.app.view.attributes.AttributesFragment;
import ir.bratera.app.view.comment.CommentsFragment;
import ir.bratera.app.view.description.DescriptionFragment;
import ir.bratera.app.gallery.GalleryActivity;
import ir.bratera.app.view.main.MainActivity;
import ir.bratera.app.view.product.listener.ProductClickListener;
import ir.bratera.app.view.review.ReviewsFragment;
import ir.bratera.app.view.vendor.VendorFragment;
import ir.bratera.app.viewmodel.AdjustViewModel;
import ir.bratera.app.viewmodel.BookmarkViewModel;
import ir.bratera.app.viewmodel.CartViewModel;
import ir.bratera.app.viewmodel.FirebaseViewModel;
import ir.bratera.app.viewmodel.ProductViewModel;
import ir.bratera.app.viewmodel.ReviewViewModel;
import ir.bratera.app.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ProductClickListener so the related-products adapter can send its row actions back
 * here. Those actions are forwarded to the presenter.
 */
public class ProductFragment extends BaseFragment implements ProductClickListener {


    @BindView(R.id.product_content)
    View content;

    @BindView(R.id.product_loading_linearlayout)
    LinearLayout loadingLayout;

    @BindView(R.id.product_toolbar)
    Toolbar toolbar;

    @BindView(R.id.product_back_imageview)
    ImageView back;

    @BindView(R.id.product_share_imageview)
    ImageView share;

    @BindView(R.id.product_bookmark_imageview)
    ImageView bookmark;

    @BindView(R.id.product_bookmark_layout)
    LinearLayout bookmarkLayout;

    @BindView(R.id.product_title_textview)
    TextView title;

    @BindView(R.id.product_product_name_textview)
    TextView productName;

    @BindView(R.id.product_sliderlayout)
    SliderLayout slider;

    @BindView(R.id.product_slider_indicator)
    PagerIndicator sliderIndicator;

    @BindView(R.id.product_rate_textview)
    TextView rate;

    @BindView(R.id.product_rate_signals_textview)
    TextView rateSignals;

    @BindView(R.id.product_score_textview)
    TextView score;

    @BindView(R.id.product_satisfied_customer_textview)
    TextView satisfiedCustomer;

    @BindView(R.id.product_signals_textview)
    TextView signals;

    @BindView(R.id.product_customers_review_constraintlayout)
    ConstraintLayout customersReview;

    @BindView(R.id.product_user_rating_bar)
    RatingBar ratingBar;

    @BindView(R.id.product_vendor_name_textview)
    TextView vendorName;

    @BindView(R.id.product_vendor_image_or_heading_imageview)
    CircularImageView ownerAvatar;

    @BindView(R.id.product_user_review_username_textview)
    TextView ownerName;

    @BindView(R.id.product_header_slider)
    AppBarLayout headerSlider;

    @BindView(R.id.product_brief_textview)
    ExpandableTextView brief;

    @BindView(R.id.product_related_products_recyclerview)
    RecyclerView relatedProductList;

    @BindView(R.id.product_offpercent_textview)
    TextView offPercent;

    @BindView(R.id.product_price_textview)
    TextView price;

    @BindView(R.id.product_primary_price_textview)
    TextView primaryPrice;

    @BindView(R.id.product_prepare_textview)
    TextView prepare;

    @BindView(R.id.product_show_vendor_free_shipping_textview)
    TextView showVendorFreeShipping;

    @BindView(R.id.product_post_conditions)
    TextView postConditions;

    @BindView(R.id.product_free_post_layout_textview)
    TextView freePost;

    @BindView(R.id.product_free_shipping_layout_divider)
    View freeShippingDivider;

    @BindView(R.id.product_free_shipping_to_city_textview)
    TextView freeShippingToCity;

    @BindView(R.id.product_at_least_city_free_shipping_textview)
    TextView atLeastCityFreeShipping;

    @BindView(R.id.product_free_shipping_to_iran_textview)
    TextView freeShippingToIran;

    @BindView(R.id.product_at_least_iran_free_shipping_textview)
    TextView atLeastIranFreeShipping;

    @BindView(R.id.product_product_four)
    ImageView productFour;

    @BindView(R.id.product_product_three)
    ImageView productThree;

    @BindView(R.id.product_product_two)
    ImageView productTwo;

    @BindView(R.id.product_product_one)
    ImageView productOne;

    @BindView(R.id.product_customers_reviews)
    TextView customersReviews;

    @BindView(R.id.product_customers_reviews_arrow_imageview)
    ImageView customersReviewsArrow;

    @BindView(R.id.product_product_attributes_textview)
    TextView productAttributes;

    @BindView(R.id.product_attributes_list)
    RecyclerView attributesList;

    @BindView(R.id.product_product_about_textview)
    TextView productAbout;

    @BindView(R.id.product_loading)
    ContentLoadingProgressBar loading;

    @BindView(R.id.product_last_comments_textview)
    TextView showAllComments;

    @BindView(R.id.product_lots_of_comments)
    TextView showAllReview;

    @BindView(R.id.product_last_comment_divider_bottom)
    View lastReview;

    @BindView(R.id.product_last_comment_divider_top)
    View lastReviewDividerTop;

    @BindView(R.id.product_user_review_imageview)
    CircularImageView userLastReviewAvatar;

    @BindView(R.id.product_user_review_textview)
    TextView userLastReviewText;

    @BindView(R.id.product_user_review_date_textview)
    TextView userLastReviewName;

    @BindView(R.id.product_user_review_ratingbar)
    RatingBar userLastReviewRatingBar;

    @BindView(R.id.product_show_all_products)
    TextView showAllProducts;

    @BindView(R.id.product_add_to_cart_linearlayout)
    ConstraintLayout addToCartLayout;

    @BindView(R.id.product_add_to_cart_textview)
    TextView addToCartText;

    @BindView(R.id.product_add_to_cart_imageview)
    ImageView addToCartDrawable;

    @BindView(R.id.product_about_divider)
    View productAboutDivider;

    @BindView(R.id.product_optional_layout)
    ConstraintLayout freeShippingLayout;

    @BindView(R.id.product_rate_rating_bar)
    RatingBar addReviewRatingBar;

    @BindView(R.id.product_rate_comment)
    TextView addReviewDescription;

    @BindView(R.id.product_rate_show_login_dialog)
    LinearLayout addReviewShowTooltip;

    @BindView(R.id.product_user_protection_title_textview)
    TextView userProtectionDescription;

    @BindView(R.id.product_constraintLayout)
    ConstraintLayout scoreBackground;

    /**
     * Each view model is obtained in onCreateView, before any request or callback uses it.
     */
    private ProductViewModel productViewModel;
    private CartViewModel cartViewModel;
    private UserViewModel userViewModel;
    private ReviewViewModel reviewViewModel;
    private BookmarkViewModel bookmarkViewModel;
    private AdjustViewModel adjustViewModel;
    private FirebaseViewModel firebaseViewModel;

    /**
     * Null until the first successful load in onProductLoaded. Handlers attached inside that
     * method can only run after it is set.
     */
    private ProductModels.Product product;
    /**
     * Read from the fragment arguments and used for loading, tracking and review navigation.
     * onBookmarkClick uses product.id instead.
     */
    private String productId;
    /**
     * The vendor id from the arguments. It is used for the vendor products request and vendor
     * navigation, not product.vendor.id.
     */
    private String vendorId;
    /**
     * Flips to true on the first add-to-cart tap and is never reset here. Later taps therefore
     * navigate instead of adding again.
     */
    private boolean addedToCart;
    /**
     * Set only by checkPurchase once the purchase request succeeds with purchased true; it never
     * goes back to false. Until that response arrives, rating attempts are treated as not
     * purchased.
     */
    private boolean hasPurchased;

    /**
     * Caches the inflated view. Calling onCreateView again returns it without re-binding,
     * re-tracking or reloading.
     */
    private View rootView;
    /**
     * Items from the vendor products response. The thumbnail click lambdas index into this list by
     * captured position.
     */
    private List<ProductImageModels.ProductImage> productImages;

    /**
     * Receives the cart, bookmark and vendor-product actions that this fragment delegates.
     */
    private ProductActions presenter;

    /**
     * Stores both ids under the keys "productId" and "vendorId", which onCreateView reads back.
     * Renaming a key on one side only leaves the matching field null.
     */
    public static BaseFragment newInstance(String productId, String vendorId) {

        BaseFragment fragment = new ProductFragment();

        Bundle args = new Bundle();
        args.putString("productId", productId);
        args.putString("vendorId", vendorId);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * All setup runs only while rootView is still null. Recreating the view after navigating back
     * reuses the cached layout and keeps the observers already registered.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        if (rootView == null) {

            // The view models are scoped to this fragment, so each ProductFragment pushed onto the
            // stack gets its own instances.
            productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
            cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
            userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
            reviewViewModel = ViewModelProviders.of(this).get(ReviewViewModel.class);
            bookmarkViewModel = ViewModelProviders.of(this).get(BookmarkViewModel.class);
            adjustViewModel = ViewModelProviders.of(this).get(AdjustViewModel.class);
            firebaseViewModel = ViewModelProviders.of(this).get(FirebaseViewModel.class);

            // Views must be bound before any of the field setup below, because every @BindView
            // field is null until ButterKnife.bind runs.
            rootView = inflater.inflate(R.layout.fragment_product, container, false);
            ButterKnife.bind(this, rootView);

            // Selecting the title and name views lets them run their marquee, if the layout
            // enables it.
            title.setSelected(true);
            productName.setSelected(true);

            // The post-conditions label starts with a down arrow; togglePostConditions swaps it to
            // an up arrow when the section opens.
            iconHelper.setArrowIcon(postConditions, R.drawable.ic_keyboard_down);
            iconHelper.setArrowIcon(showVendorFreeShipping, R.drawable.ic_keyboard_arrow_left_blue);
            iconHelper.setTitleIcon(freePost, R.drawable.ic_noun_confirm_delivery);
            iconHelper.setTitleIcon(userProtectionDescription, R.drawable.ic_verified_user);
            iconHelper.setLinkIcon(productAttributes, R.drawable.ic_list);
            iconHelper.setLinkIcon(productAbout, R.drawable.ic_info_outline);
            iconHelper.setTitleIcon(customersReviews, R.drawable.ic_chat);
            iconHelper.setLinkIcon(showAllComments, R.drawable.ic_help_outline);

            sliderIndicator.a(getResources().getColor(R.color.colorTextPrimary), getResources().getColor(R.color.white));
            sliderIndicator.a(10f, 10f, PagerIndicator.c_2.a);
            sliderIndicator.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_100dp_glass));
            slider.b();
            // The slider's own indicator is hidden and the layout's indicator view is attached in
            // its place.
            slider.getPagerIndicator().setVisibility(View.GONE);
            slider.setCustomIndicator(sliderIndicator);

            // Related products scroll horizontally, while the attribute preview below uses a
            // vertical list.
            LinearLayoutManager attributesLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            attributesLayoutManager.b(true);

            relatedProductList.setLayoutManager(attributesLayoutManager);
            attributesList.setLayoutManager(new LinearLayoutManager(context));

            // Nested scrolling is switched off so the two lists do not take part in nested
            // scrolling inside the enclosing scroll.
            attributesList.setNestedScrollingEnabled(false);
            relatedProductList.setNestedScrollingEnabled(false);

            // ORing in the strike-through flag keeps whatever paint flags the view already had.
            // The original price then appears crossed out next to the sale price.
            primaryPrice.setPaintFlags(primaryPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // The toolbar title shows only when the app bar is fully collapsed. For example, with
            // a total scroll range of 300, an offset of -300 shows it, while -150 or 0 hides it.
            headerSlider.a((appBarLayout, offset) -> {
                if (Math.abs(offset) == appBarLayout.getTotalScrollRange()) {

                    title.setVisibility(View.VISIBLE);

                } else {

                    title.setVisibility(View.INVISIBLE);

                }
            });

            brief.setOnClickListener(this::toggleBrief);

            addToCartLayout.setOnClickListener(this::onAddToCartClick);

            // Without arguments, productId and vendorId stay null, and the load and vendor
            // requests below run with null ids.
            Bundle args = getArguments();

            if (args != null) {

                productId = args.getString("productId");
                vendorId = args.getString("vendorId");

            }

            // The presenter is created before any cart or bookmark action can fire, because every
            // ProductClickListener method forwards to it.
            presenter = new ProductActions(this, adjustViewModel, cartViewModel, firebaseViewModel, bookmarkViewModel, userViewModel);

            // The product view is logged with the user id when logged in, and with null for an
            // anonymous visitor.
            if (firebaseViewModel.userManager.isLoggedIn()) {

                firebaseViewModel.tracker.logProductView(firebaseViewModel.userManager.getUserId(), productId);

            } else {

                firebaseViewModel.tracker.logProductView(null, productId);

            }

            // The same view is tracked through AdjustTracker using the same logged-in or anonymous
            // rule.
            if (adjustViewModel.userManager.isLoggedIn()) {

                AdjustTracker.trackProductView(adjustViewModel.userManager.getUserId(), productId);

            } else {

                AdjustTracker.trackProductView(null, productId);

            }

            // Loading starts last, after all views, listeners and ids are ready for
            // onProductLoaded.
            loadProduct();

        }

        return rootView;

    }

    /**
     * Does nothing when collapsedMaxLines is negative. Otherwise it switches between the collapsed
     * line limit and unlimited lines, updating the expanded flag to match.
     */
    private void toggleBrief(View view) {

        if (brief.expanded) {

            // This inner check repeats brief.expanded, so the collapse step depends only on
            // collapsedMaxLines being zero or more.
            if (brief.expanded && brief.collapsedMaxLines >= 0) {

                brief.setMaxLines(brief.collapsedMaxLines);
                brief.expanded = false;

            }

        } else if (!brief.expanded && brief.collapsedMaxLines >= 0) {

            brief.setMaxLines(Integer.MAX_VALUE);
            brief.expanded = true;

        }

    }

    /**
     * The first tap adds the product and turns the button into a go-to-cart control. Every later
     * tap switches the main activity's bottom navigation to item 0.
     */
    private void onAddToCartClick(View view) {

        if (addedToCart) {

            ((MainActivity) m()).bottomNavigation.setCurrentItem(0);

        } else {

            // addedToCart is set right after the request is issued, not when it completes, so the
            // button changes regardless of the outcome.
            addToCart(productId);

            addedToCart = true;

            addToCartLayout.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_100dp_green));
            addToCartText.setText(getResources().getString(R.string.go_to_cart));
            addToCartDrawable.setImageDrawable(getResources().getDrawable(R.drawable.ic_duplication_check));
            // Spins the new check icon from 180 degrees back to 0 over 500 ms, as feedback for the
            // state change.
            ObjectAnimator.ofFloat(addToCartDrawable, "rotation", 180f, 0f).setDuration(500).start();

        }

    }

    /**
     * Each call observes the LiveData returned by getProduct with this fragment as lifecycle
     * owner. Results arrive in onProductLoaded.
     */
    private void loadProduct() {

        productViewModel.getProduct(productId).observe(this, this::onProductLoaded);

    }

    /**
     * Binds the whole page from one product response. A failed resource, or one with null data,
     * calls loadProduct again at once. The loading overlay is hidden only at the end of a
     * successful bind.
     */
    private void onProductLoaded(Resource resource) {

        // A failure is retried immediately with another loadProduct call, with no delay between
        // attempts.
        if (resource.isFailed()) {

            loadProduct();

            return;

        }

        if (resource.getData() != null) {

            // The cast assumes getProduct delivers a ProductModels.Product as its data.
            product = (ProductModels.Product) resource.getData();

            // Only the filled bookmark icon is set here. Products that are not bookmarked keep the
            // icon from the layout.
            if (userViewModel.userManager.isLoggedIn()) {

                if (bookmarkViewModel.isBookmarked(productId)) {

                    bookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));

                }

            }

            // The bookmark listener is attached only after product is set, because onBookmarkClick
            // reads product.id and its fields.
            bookmarkLayout.setOnClickListener(this::onBookmarkClick);

            // A missing vendor leaves both thresholds null, which hides every free-shipping row
            // below.
            Integer cityFreeShippingFee = product.vendor != null ? product.vendor.freeShippingToCity : null;
            Integer iranFreeShippingFee = product.vendor != null ? product.vendor.freeShippingToIran : null;

            // The vendor link and the post-conditions toggle appear only when both thresholds
            // exist. A vendor with just one threshold still shows that one row, but the toggle
            // stays hidden.
            if (cityFreeShippingFee != null && iranFreeShippingFee != null) {

                showVendorFreeShipping.setOnClickListener(this::onVendorFreeShippingClick);

                freePost.setVisibility(View.VISIBLE);
                postConditions.setVisibility(View.VISIBLE);
                freeShippingDivider.setVisibility(View.VISIBLE);
                postConditions.setOnClickListener(this::togglePostConditions);

            }

            // This block relies on product.vendor.city being set whenever a city threshold exists.
            if (cityFreeShippingFee != null) {

                freeShippingToCity.setText(getResources().getString(R.string.free_shipping_to_city, product.vendor.city.name));

                // A threshold of 0 means every invoice qualifies. Any other value is shown as a
                // minimum amount, for example 500000 passed through PriceFormatter.format into the
                // at_least_rial text.
                if (cityFreeShippingFee == 0) {

                    atLeastCityFreeShipping.setText(a(R.string.all_invoices));

                } else {

                    atLeastCityFreeShipping.setText(getResources().getString(R.string.at_least_rial, PriceFormatter.format(cityFreeShippingFee)));

                }

                freeShippingToCity.setVisibility(View.VISIBLE);
                atLeastCityFreeShipping.setVisibility(View.VISIBLE);

            }

            // Same rule as the city threshold: 0 shows the all-invoices text, and any other amount
            // shows the formatted minimum.
            if (iranFreeShippingFee != null) {

                if (iranFreeShippingFee == 0) {

                    atLeastIranFreeShipping.setText(a(R.string.all_invoices));

                } else {

                    atLeastIranFreeShipping.setText(getResources().getString(R.string.at_least_rial, PriceFormatter.format(iranFreeShippingFee)));

                }

                freeShippingToIran.setVisibility(View.VISIBLE);
                atLeastIranFreeShipping.setVisibility(View.VISIBLE);

            }

            //Bind slider

            ArrayList<String> images = new ArrayList<>();

            // The main photo goes first, followed by the extra photos in order. A main photo plus
            // two extras gives three slides.
            if (product.photo != null) {
                images.add(product.photo.url);
            }

            if (product.photos != null) {
                for (int i = 0; i < product.photos.size(); i++) {

                    images.add(product.photos.get(i).url);

                }
            }

            // Each slide gets its own request options object. Tapping any slide opens the gallery
            // with the whole URL list, not just that one image.
            for (int i = 0; i < images.size(); i++) {

                e requestOptions = new e();
                requestOptions.d();

                // The click lambda captures the full images list, so the gallery always receives
                // every slide URL.
                SliderImageView sliderView = new SliderImageView(context, view -> openGallery(images, view), false, requestOptions);

                sliderView.a(images.get(i));

                slider.a(sliderView);

            }

            // With zero or one image, a transformer with an empty body is installed and the pager
            // indicator is made invisible.
            if (images.size() < 2) {

                slider.a(false, new com.daimajia.slider.library.c.c_2() {
                    @Override
                    public final void a(View view, float currentPositionOffset) {
                        // a single image needs no page transformation
                    }
                });

                slider.getPagerIndicator().setIndicatorVisibility(PagerIndicator.a_2.Invisible);

            }

            // With no images at all, a placeholder background fills the empty slider.
            if (images.size() == 0) {

                slider.setBackground(getResources().getDrawable(R.drawable.no_image));

            }

            // bindHeader needs product to be set, so it runs only after the cast above.
            bindHeader();

            //Show rating

            if (product.rating == null || product.rating.count == null || product.rating.count == 0) {

                // A missing rating or a count of null or 0 shows zero counts and hides the
                // latest-review preview. No review navigation listeners are attached in that case.
                ratingBar.setRating(0);
                rateSignals.setText("(0)");
                rate.setVisibility(View.GONE);
                signals.setText("(0)");
                lastReview.setVisibility(View.GONE);
                showAllReview.setVisibility(View.GONE);
                lastReviewDividerTop.setVisibility(View.GONE);
                customersReviewsArrow.setVisibility(View.INVISIBLE);

            } else {

                // average is turned into a string and parsed to float, so any numeric type works.
                // For example, 4.5 becomes "4.5" and then 4.5f.
                ratingBar.setRating(Float.parseFloat(product.rating.average.toString()));

                rateSignals.setText("(" + product.rating.count + ")");
                rate.setText(product.rating.average.toString());
                signals.setText("(" + product.rating.count + ")");

                // Uses the first entry of product.reviews as the latest-review preview. This
                // relies on reviews.items having at least one item whenever rating.count is
                // positive.
                ProductModels.ProductDetail userReview = product.reviews.items.get(0);

                // Avatar and name are filled only when present; a review without a user shows only
                // its rating and text.
                if (userReview.user != null) {

                    if (userReview.user.avatar != null)
                        com.d.a.c_2.b(context).a(userReview.user.avatar.url).a(userLastReviewAvatar);
                    if (userReview.user.name != null)
                        userLastReviewName.setText(userReview.user.name);

                }

                userLastReviewRatingBar.setRating(userReview.rating);
                userLastReviewText.setText(userReview.text);

                // All three review entry points open the same ReviewsFragment for this product.
                customersReview.setOnClickListener(this::onCustomersReviewClick);

                showAllReview.setOnClickListener(this::onShowAllReviewClick);
                ratingBar.setOnClickListener(this::onRatingBarClick);

            }

            // The add-review bar must be editable so the user can pick a rating; onRatingChanged
            // then decides whether the pick is accepted.
            addReviewRatingBar.setIsIndicator(false);

            // Purchase status and the user's existing review are requested only for logged-in
            // users. Anonymous users leave hasPurchased false and the rating bar empty.
            if (userViewModel.userManager.isLoggedIn()) {

                // The LiveData is stored on the review view model before it is observed.
                // checkPurchase updates hasPurchased when the result arrives.
                reviewViewModel.purchaseStatus = reviewViewModel.repository.checkPurchase(
                        userViewModel.userManager.getToken(), product.id);
                // Results arrive later. Until then, hasPurchased stays false and any rating
                // attempt shows the must-buy tooltip.
                reviewViewModel.purchaseStatus.observe(this, this::checkPurchase);

                reviewViewModel.userReview = reviewViewModel.repository.getUserReview(
                        userViewModel.userManager.getToken(), product.id);
                reviewViewModel.userReview.observe(this, this::bindUserReview);

            }

            // The listener is attached after the existing-review request is set up.
            // bindUserReview's programmatic setRating reaches it with fromUser false and is
            // ignored.
            addReviewRatingBar.setOnRatingBarChangeListener(this::onRatingChanged);

            // True for either of the two status ids checked below. Those products are shown as
            // unavailable even when inventory is positive.
            boolean showUnavailable = false;

            if (product.status != null) {

                if (product.status.id.equals("2978") || product.status.id.equals("2977")) {

                    showUnavailable = true;

                }

            }

            // Zero inventory, or one of the two statuses, replaces the price with status text and
            // hides the strike price, discount badge and add-to-cart button.
            if (product.inventory == 0 || showUnavailable) {

                // The generic unavailable text is set first. The status checks below overwrite it,
                // so a matching status always wins over zero inventory.
                price.setText(R.string.unavailable);

                if (product.status != null && product.status.id.equals("2978")) {

                    price.setText(R.string.stop_production);

                }

                if (product.status != null && product.status.id.equals("2977")) {

                    price.setText(a(R.string.coming_soon));

                }

                // Hiding addToCartLayout removes the only entry point to onAddToCartClick for
                // unavailable products.
                primaryPrice.setVisibility(View.GONE);
                addToCartLayout.setVisibility(View.GONE);
                offPercent.setVisibility(View.GONE);

            } else {

                price.setText(PriceFormatter.format(product.price) + getResources().getString(R.string.rial));

                // A null or zero primary price means there is no discount, so both the struck-out
                // price and the percentage badge are hidden.
                if (product.primaryPrice == null || product.primaryPrice == 0) {
                    offPercent.setVisibility(View.GONE);
                    primaryPrice.setVisibility(View.GONE);
                } else {

                    primaryPrice.setText(PriceFormatter.format(product.primaryPrice) + getResources().getString(R.string.rial));

                    // PriceFormatter.discountPercent computes the badge number from the original
                    // price and the current price.
                    offPercent.setText("%" + PriceFormatter.discountPercent(product.primaryPrice, product.price));

                }

            }

            // Requests page 0 with size 4 of the vendor's products; onImagesLoaded fills at most
            // four thumbnails from it.
            productViewModel.vendorProducts = productViewModel.repository.getVendorProducts(vendorId, new PageRequest(0, 4), null);
            productViewModel.vendorProducts.observe(this, this::onImagesLoaded);

            // The vendor name, its click listener and the owner avatar are set only when an owner
            // exists. Without one, the vendor name keeps its layout default and is not clickable.
            if (product.vendor != null) {

                if (product.vendor.owner != null) {

                    vendorName.setText(getResources().getString(R.string.from_vendor) + " " + product.vendor.name);
                    vendorName.setOnClickListener(this::onVendorClick);

                    ownerName.setText(product.vendor.owner.name);

                    if (product.vendor.owner.avatar != null)
                        com.d.a.c_2.b(context).a(product.vendor.owner.avatar.url).a(ownerAvatar);
                }

                // A missing score, or a percent of null or 0, hides the whole score badge.
                if (product.vendor.score == null || product.vendor.score.percent == null || product.vendor.score.percent == 0) {

                    scoreBackground.setVisibility(View.GONE);

                } else {

                    // score shows the percent after a percent sign. Colors depend on the range: 46
                    // to 79 gets the first color set and below 45 the second. Exactly 45 and 80 or
                    // above keep the layout defaults. For example, 60 takes the first branch and
                    // 30 the second.
                    int i = product.vendor.score.percent;

                    score.setText(("%").concat(String.valueOf(i)));

                    if (i < 80 && i > 45) {

                        score.setTextColor(Color.parseColor("#1565C0"));
                        satisfiedCustomer.setTextColor(Color.parseColor("#1565C0"));
                        scoreBackground.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_100dp_blue_alpha30));

                    } else if (i < 45) {

                        score.setTextColor(Color.parseColor("#ED1943"));
                        satisfiedCustomer.setTextColor(Color.parseColor("#ED1943"));
                        scoreBackground.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_100dp_red_alpha30));

                    }

                }

            }

            // preparationDays is placed into the prepare_product string.
            String prepareString = getResources().getString(R.string.prepare_product, product.preparationDays);

            prepare.setText(prepareString);

            // The on-page preview always has the two weight rows. It adds the first group's first
            // and second attributes only when they exist, so it shows at most four rows.
            ArrayList<AttributeItem> attributes = new ArrayList<>();
            attributes.add(new AttributeItem("وزن", product.weight + " گرم"));
            attributes.add(new AttributeItem("وزن با بسته بندی", product.packagedWeight + " گرم"));

            // The size checks guard each get, so a group with one attribute adds one row and an
            // empty group adds none.
            if (product.attributeGroups != null && product.attributeGroups.size() > 0 && product.attributeGroups.get(0).attributes.size() > 0)
                attributes.add(new AttributeItem(product.attributeGroups.get(0).attributes.get(0).title, product.attributeGroups.get(0).attributes.get(0).value));

            if (product.attributeGroups != null && product.attributeGroups.size() > 0 && product.attributeGroups.get(0).attributes.size() >= 2)
                attributes.add(new AttributeItem(product.attributeGroups.get(0).attributes.get(1).title, product.attributeGroups.get(0).attributes.get(1).value));

            // The preview list is built once per successful load. onAttributesClick builds its own
            // full list when tapped.
            AttributeAdapter attributesAdapter = new AttributeAdapter(attributes);

            attributesList.setAdapter(attributesAdapter);

            productAttributes.setOnClickListener(this::onAttributesClick);

            // With no description, the about link and its divider are hidden and no click listener
            // is attached.
            if (TextUtils.isEmpty(product.description)) {

                productAbout.setVisibility(View.GONE);
                productAboutDivider.setVisibility(View.GONE);

            } else {

                productAbout.setOnClickListener(this::onAboutClick);

            }

            // Related products are bound before the loading overlay is hidden, so the page appears
            // complete.
            bindRelatedProducts();

            // The loading layout is hidden only after all the binding above has run without
            // throwing.
            loading.a();
            loadingLayout.setVisibility(View.GONE);

        } else {

            // A successful resource with null data also triggers another load attempt.
            loadProduct();

        }

    }

    /**
     * Anonymous users get a tooltip and no change. Logged-in users toggle the bookmark on
     * product.id, and the icon is swapped to match.
     */
    private void onBookmarkClick(View view) {

        // The tooltip is built from the bookmark layout and the login-required text, then shown.
        // The method returns before any bookmark state is touched.
        if (!userViewModel.userManager.isLoggedIn()) {

            com.e.a.a.a_2
                    .a(this, bookmarkLayout)
                    .c()
                    .a(com.e.a.a.a_2.f.TOP)
                    .a(com.e.a.a.a_2.a_3.START)
                    .a(getResources().getColor(R.color.black))
                    .a(a(R.string.for_add_bookmark_shold_do_login))
                    .a();

            return;

        }

        // Removing updates only the stored bookmark and the icon; nothing is logged for removal.
        if (bookmarkViewModel.isBookmarked(product.id)) {

            bookmarkViewModel.removeBookmark(product.id);

            bookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_border));

        } else {

            // Adding logs the event to both analytics paths before the item is stored.
            firebaseViewModel.logBookmark(product.id);
            adjustViewModel.trackBookmark(product.id);

            // A flat ProductItem is built from the loaded product; this is the form addBookmark
            // stores.
            ProductItem productItem = new ProductItem();
            productItem.id = product.id;
            productItem.name = product.name;
            productItem.inventory = product.inventory;
            // Relies on product.status and product.vendor being present, since both are
            // dereferenced without checks.
            productItem.status = product.status.id;

            if (product.photo != null)
                productItem.photo = product.photo.url;

            // The vendor id string is parsed to int; a non-numeric id would make parseInt throw
            // NumberFormatException.
            productItem.vendorId = Integer.parseInt(product.vendor.id);
            productItem.vendorName = product.vendor.name;
            productItem.vendorIdentifier = product.vendor.identifier;

            // Rating fields are copied only when rating, average and count are all present.
            // Otherwise the item keeps its default values.
            if (product.rating != null && product.rating.average != null && product.rating.count != null) {
                productItem.ratingCount = product.rating.count;
                productItem.rating = product.rating.average;
            }

            productItem.price = product.price;
            productItem.primaryPrice = product.primaryPrice;

            // The icon is switched to filled right after the add call, without waiting for a
            // result.
            bookmarkViewModel.addBookmark(productItem);

            bookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));

        }

    }

    /**
     * Passes the whole URL list as a string array list extra under "imagesUrls" and starts
     * GalleryActivity.
     */
    private void openGallery(ArrayList<String> images, View view) {

        Intent intent = new Intent(context, GalleryActivity.class);

        intent.putStringArrayListExtra("imagesUrls", images);

        m().startActivity(intent);

    }

    /**
     * Opens the vendor screen for the argument vendorId, the same target as onVendorClick.
     */
    private void onVendorFreeShippingClick(View view) {

        navigator.pushFragment(VendorFragment.newInstance(vendorId));

    }

    /**
     * Switches the free-shipping details between VISIBLE and GONE, changing the arrow and label to
     * match. If the layout is INVISIBLE, neither branch runs.
     */
    private void togglePostConditions(View view) {

        if (freeShippingLayout.getVisibility() == View.VISIBLE) {

            freeShippingLayout.setVisibility(View.GONE);

            iconHelper.setArrowIcon(postConditions, R.drawable.ic_keyboard_down);
            postConditions.setText(getResources().getString(R.string.post_conditions));

        } else if (freeShippingLayout.getVisibility() == View.GONE) {

            freeShippingLayout.setVisibility(View.VISIBLE);

            iconHelper.setArrowIcon(postConditions, R.drawable.ic_keyboard_up);
            postConditions.setText(getResources().getString(R.string.close));

        }

    }

    /**
     * Sets the same name on the collapsed toolbar title and the page heading. The brief is the
     * summary converted from HTML.
     */
    private void bindHeader() {

        title.setText(product.name);
        productName.setText(product.name);
        brief.setText(HtmlUtils.fromHtml(product.summary));

    }

    /**
     * This and the next two handlers all push ReviewsFragment with productId and the loaded
     * product's name.
     */
    private void onCustomersReviewClick(View view) {

        navigator.pushFragment(ReviewsFragment.newInstance(productId, product.name));

    }

    private void onShowAllReviewClick(View view) {

        navigator.pushFragment(ReviewsFragment.newInstance(productId, product.name));

    }

    private void onRatingBarClick(View view) {

        navigator.pushFragment(ReviewsFragment.newInstance(productId, product.name));

    }

    /**
     * Only a successful response with purchased true changes state. Failures and false results
     * leave hasPurchased as it was.
     */
    private void checkPurchase(Resource resource) {

        if (!resource.isFailed()) {

            // The cast assumes the purchase request delivers a PurchaseModels.ProductResponse with
            // non-null data.
            if (((PurchaseModels.ProductResponse) resource.getData()).data.purchased) {

                hasPurchased = true;

            }

        }

    }

    /**
     * Prefills the add-review bar and text with the user's earlier rating, but only when the
     * response, its data and its review are all present.
     */
    private void bindUserReview(Resource resource) {

        if (!resource.isFailed()) {

            if (resource.getData() != null && ((ReviewModels.ReviewResponse) resource.getData()).data != null && ((ReviewModels.ReviewResponse) resource.getData()).data.review != null) {

                int rate = ((ReviewModels.ReviewResponse) resource.getData()).data.review.rate;

                addReviewRatingBar.setRating(rate);

                // The earlier rate is placed into before_rating, so a previous 4 shows that value
                // in the description text.
                addReviewDescription.setText(getResources().getString(R.string.before_rating, rate));

            }

        }

    }

    /**
     * Runs when the page's add-review bar changes. It rejects anonymous users and users not known
     * to have bought the product, and resets the bar in both cases. Otherwise it clamps the rating
     * to at least 1, submits it without a comment and logs it. It may then open the dialog for
     * adding a comment.
     */
    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        // Programmatic setRating calls, including the resets below, syncRating and bindUserReview,
        // reach this listener with fromUser false. Returning here stops them from submitting
        // reviews.
        if (!fromUser) {

            return;

        }

        if (!userViewModel.userManager.isLoggedIn()) {

            com.e.a.a.a_2
                    .a(this, addReviewShowTooltip)
                    .c()
                    .a(com.e.a.a.a_2.f.TOP)
                    .a(com.e.a.a.a_2.a_3.CENTER)
                    .b()
                    .a(getResources().getColor(R.color.black))
                    .a(a(R.string.login_for_review))
                    .a();

            // Resetting to 0 comes back through this listener with fromUser false and is ignored
            // by the first check.
            addReviewRatingBar.setRating(0f);

            return;

        }

        // hasPurchased depends on checkPurchase having already received a successful positive
        // response.
        if (!hasPurchased) {

            com.e.a.a.a_2
                    .a(this, addReviewShowTooltip)
                    .c()
                    .a(com.e.a.a.a_2.f.TOP)
                    .a(com.e.a.a.a_2.a_3.CENTER)
                    .b()
                    .a(getResources().getColor(R.color.black))
                    .a(a(R.string.for_rating_should_buy_this_product))
                    .a();

            addReviewRatingBar.setRating(0f);

            return;

        }

        // ratingBar here is the listener parameter, not the field. Raising a rating below 1 to 1
        // triggers the listener again with fromUser false, which returns early.
        if (rating < 1) {

            ratingBar.setRating(1f);

        }

        // Submits the bar's current, clamped value as an int with a null comment. The dialog's
        // send button later submits a second review that includes the comment.
        reviewViewModel.addReview(userViewModel.userManager.getToken(), product.id, (int) addReviewRatingBar.getRating(), null)
                .observe(this, this::onReviewSubmitted);

        // Logs the listener's raw rating, not the clamped bar value. For example, a pick of 0.5
        // submits 1 but logs "0.5".
        firebaseViewModel.logRating(productId, String.valueOf(rating));

        // The comment dialog is built and shown only when W() returns true.
        if (W()) {

            Dialog mDialog = new Dialog(m());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCancelable(false);
            mDialog.setContentView(R.layout.dialog_add_review);
            // Any key event, including back, dismisses the dialog. Returning false lets the event
            // continue to other handlers.
            mDialog.setOnKeyListener((di, i, keyEvent) -> {
                mDialog.dismiss();
                return false;
            });

            RatingBar rate = (RatingBar) mDialog.findViewById(R.id.dialog_add_review_rate_ratingbar);
            TextView rateNumber = (TextView) mDialog.findViewById(R.id.dialog_add_review_rate_number_textview);
            RatingBar addRating = (RatingBar) mDialog.findViewById(R.id.dialog_add_review_rating_ratingbar);
            EditText comments = (EditText) mDialog.findViewById(R.id.dialog_add_review_comments_edittext);
            Button send = (Button) mDialog.findViewById(R.id.dialog_add_review_send_button);
            Button close = (Button) mDialog.findViewById(R.id.dialog_add_review_close_button);

            // The dialog header shows the product's average and count, and each part is set only
            // when it exists.
            if (product.rating != null && product.rating.average != null)
                rate.setRating(Float.parseFloat(product.rating.average.toString()));

            if (product.rating != null)
                rateNumber.setText("(" + product.rating.count + ") " + product.rating.average);

            // The dialog bar is set to 1 and then to the page bar's value. After the clamp above,
            // that value is at least 1.
            addRating.setRating(1f);

            addRating.setRating(addReviewRatingBar.getRating());

            // Changes in the dialog are mirrored back to the page bar through syncRating. The page
            // bar's listener sees fromUser false, so mirroring never triggers another submission.
            addRating.setOnRatingBarChangeListener(this::syncRating);

            // Send passes the comment field, the dialog bar and the dialog so onSubmitReview can
            // read them and onReviewSent can close the dialog.
            send.setOnClickListener(view -> onSubmitReview(comments, addRating, mDialog, view));

            close.setOnClickListener(view -> onDialogClose(mDialog, view));

            mDialog.show();

            Window window = mDialog.getWindow();

            // Sizing is applied after show: the dialog spans the full width and is as tall as its
            // content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }

    }

    /**
     * Handles the result of the rating-only submission from onRatingChanged by showing an error or
     * a success message.
     */
    private void onReviewSubmitted(Resource resource) {

        if (resource.isFailed()) {
            showError("مشکل در ارتباط با سرور", R.drawable.ic_sentiment_very_dissatisfied);
        } else {

            showSuccess("نظر شما با موفقیت اضافه شد");

        }

        // The add-review bar is re-enabled whatever the outcome.
        addReviewRatingBar.setEnabled(true);

    }

    /**
     * Builds the full attribute list for the attributes screen. It has the two weight rows plus
     * every attribute in the first group, unlike the on-page preview's limit of two.
     */
    private void onAttributesClick(View view) {

        ArrayList<AttributeItem> attributes = new ArrayList<>();
        attributes.add(new AttributeItem("وزن", product.weight + " گرم"));
        attributes.add(new AttributeItem("وزن با بسته بندی", product.packagedWeight + " گرم"));

        // Only the first attribute group is read; other groups never reach the attributes screen.
        if (product.attributeGroups != null && product.attributeGroups.size() != 0)
            for (int i = 0; i < product.attributeGroups.get(0).attributes.size(); i++) {

                attributes.add(new AttributeItem(product.attributeGroups.get(0).attributes.get(i).title, product.attributeGroups.get(0).attributes.get(i).value));

            }

        navigator.pushFragment(AttributesFragment.newInstance(attributes, product.name));

    }

    /**
     * Fills up to four thumbnail slots from the vendor's products. Slots are taken in order by
     * items that have a photo; items without one are skipped and never use up a slot.
     */
    private void onImagesLoaded(Resource resource) {

        if (!resource.isFailed()) {

            if (resource.getData() != null) {

                // productImages is replaced by each response, and the click lambdas below read it
                // by index when tapped.
                productImages = ((ProductImageModels.ProductImagesResponse) resource.getData()).items;

                if (productImages != null) {

                    // j counts slots already filled, while i walks every item. For items A (no
                    // photo), B and C, B fills slot 0 and C fills slot 1.
                    int j = 0;

                    for (int i = 0; i < productImages.size(); i++) {

                        // Copied into an effectively final local so each click lambda keeps the
                        // index of its own item.
                        int position = i;

                        // only items with a photo take one of the four places
                        switch (j) {

                            // Inside the if, break leaves the switch and j++ below moves to the
                            // next slot. continue skips j++, so the next item tries the same slot.
                            case 0:
                                if (productImages.get(i).photo != null) {
                                    productOne.setVisibility(View.VISIBLE);
                                    com.d.a.c_2.b(context).a(productImages.get(i).photo.url).a(productOne);
                                    productOne.setOnClickListener(view -> onProductFourClick(position, view));
                                    break;
                                }
                                continue;
                            case 1:
                                if (productImages.get(i).photo != null) {
                                    productTwo.setVisibility(View.VISIBLE);
                                    com.d.a.c_2.b(context).a(productImages.get(i).photo.url).a(productTwo);
                                    productTwo.setOnClickListener(view -> onProductThreeClick(position, view));
                                    break;
                                }
                                continue;
                            case 2:
                                if (productImages.get(i).photo != null) {
                                    productThree.setVisibility(View.VISIBLE);
                                    com.d.a.c_2.b(context).a(productImages.get(i).photo.url).a(productThree);
                                    productThree.setOnClickListener(view -> onProductTwoClick(position, view));
                                    break;
                                }
                                continue;
                            case 3:
                                if (productImages.get(i).photo != null) {
                                    productFour.setVisibility(View.VISIBLE);
                                    com.d.a.c_2.b(context).a(productImages.get(i).photo.url).a(productFour);
                                    productFour.setOnClickListener(view -> onProductOneClick(position, view));
                                    break;
                                }
                                continue;
                            // Once four slots are filled, every remaining item falls here and
                            // changes nothing but j.
                            default:
                                break;

                        }

                        j++;

                    }

                }

            }

        }

    }

    /**
     * This and the next three handlers all push a new ProductFragment for the captured item's id.
     * They keep the current vendorId, since every item came from that vendor's product list.
     */
    private void onProductFourClick(int i, View view) {

        navigator.pushFragment(newInstance(productImages.get(i).id, vendorId));

    }

    private void onProductThreeClick(int i, View view) {

        navigator.pushFragment(newInstance(productImages.get(i).id, vendorId));

    }

    private void onProductTwoClick(int i, View view) {

        navigator.pushFragment(newInstance(productImages.get(i).id, vendorId));

    }

    private void onProductOneClick(int i, View view) {

        navigator.pushFragment(newInstance(productImages.get(i).id, vendorId));

    }

    /**
     * Opens the vendor screen using the argument vendorId, not the loaded product's vendor id.
     */
    private void onVendorClick(View view) {

        navigator.pushFragment(VendorFragment.newInstance(vendorId));

    }

    /**
     * The about link is only clickable when description is non-empty; see the check in
     * onProductLoaded.
     */
    private void onAboutClick(View view) {

        navigator.pushFragment(DescriptionFragment.newInstance(product.description, product.name));

    }

    /**
     * Converts each related product into a ProductItem for ProductAdapter. A missing average
     * becomes 0.0 and a missing primary price becomes 0. A null relatedProducts list leaves the
     * list without an adapter.
     */
    private void bindRelatedProducts() {

        if (product.relatedProducts != null) {

            ArrayList<ProductItem> items = new ArrayList<>();

            for (int i = 0; i < product.relatedProducts.size(); i++) {

                ProductModels.RelatedProduct relatedProduct = product.relatedProducts.get(i);

                ProductItem productItem = new ProductItem();
                productItem.id = relatedProduct.id;
                // vendor, rating and status are dereferenced without null checks, and the vendor
                // id must parse as an int.
                productItem.vendorId = Integer.parseInt(relatedProduct.vendor.id);
                productItem.name = relatedProduct.name;

                if (relatedProduct.photo != null)
                    if (relatedProduct.photo.url != null)
                        productItem.photo = relatedProduct.photo.url;

                // ratingCount is copied as is, while average and primaryPrice fall back to zero
                // when null.
                productItem.ratingCount = relatedProduct.rating.count;
                productItem.price = relatedProduct.price;
                productItem.vendorName = relatedProduct.vendor.name;
                productItem.status = relatedProduct.status.id;

                if (relatedProduct.rating.average != null) {

                    productItem.rating = relatedProduct.rating.average;

                } else {

                    productItem.rating = 0.0;

                }

                if (relatedProduct.primaryPrice != null) {

                    productItem.primaryPrice = relatedProduct.primaryPrice;

                } else {

                    productItem.primaryPrice = 0;

                }

                productItem.inventory = relatedProduct.inventory;

                items.add(productItem);

            }

            // Passing this as listener sends the adapter's cart, bookmark and vendor actions to
            // the ProductClickListener methods below, which forward them to the presenter.
            ProductAdapter productAdapter = new ProductAdapter(items, this, false);

            relatedProductList.setAdapter(productAdapter);

        }

    }

    /**
     * Sends the dialog's rating and comment as a new review, but only when W() returns true. The
     * result goes to onReviewSent with the dialog's views.
     */
    private void onSubmitReview(EditText comments, RatingBar addRating, Dialog mDialog, View view) {

        if (!W()) {

            return;

        }

        // Blank text is sent as a null comment, so a rating-only submission looks the same as the
        // one made from onRatingChanged.
        String comment = TextUtils.isEmpty(comments.getText().toString()) ? null : comments.getText().toString();

        // The rating is truncated to int, so a half-star value such as 3.5 is sent as 3.
        reviewViewModel.addReview(userViewModel.userManager.getToken(), product.id, (int) addRating.getRating(), comment)
                .observe(this, res -> onReviewSent(comments, mDialog, addRating, res));

    }

    /**
     * On failure the dialog stays open for another attempt. On success the keyboard is hidden, the
     * dialog is dismissed, and the rating is logged as a string.
     */
    private void onReviewSent(EditText comments, Dialog dialog, RatingBar rate, Resource resource) {

        if (resource.isFailed()) {

            showError("مشکل در ارتباط با سرور", R.drawable.ic_sentiment_very_dissatisfied);

        } else {

            hideKeyboard(comments);

            dialog.dismiss();

            showSuccess("نظر شما با موفقیت اضافه شد");

            firebaseViewModel.logRating(productId, ""+rate.getRating());

        }

    }

    /**
     * Clamps the dialog bar to at least 1 and copies its value onto the page bar. The page bar's
     * listener then gets fromUser false and does not resubmit.
     */
    private void syncRating(RatingBar ratingBar, float rating, boolean fromUser) {

        // Setting 1 here fires this listener again with rating 1, which skips the clamp and copies
        // 1 across.
        if (rating < 1) {

            ratingBar.setRating(1f);

        }

        // Reads the bar after the clamp, so the page bar never receives a value below 1 from the
        // dialog.
        addReviewRatingBar.setRating(ratingBar.getRating());

    }

    /**
     * Static because it needs only the dialog it is given.
     */
    private static void onDialogClose(Dialog mDialog, View view) {

        mDialog.dismiss();

    }


    // Click listeners


    @OnClick(R.id.product_back_imageview)
    void backPress() {

        // Bound at bind time, so it works before the product has loaded.
        navigator.popFragment();

    }


    @OnClick(R.id.product_share_imageview)
    void sharePress() {

        addProductWithVendor(product.vendor.identifier, product.id);

    }


    /**
     * Opens the vendor's product list using the argument vendorId and the loaded vendor name.
     */
    @OnClick(R.id.product_show_all_products)
    void setShowAllProducts() {

        navigator.pushFragment(ProductsFragment.newInstance(vendorId, product.vendor.name, null));

    }


    /**
     * Opens comments for productId with the fixed id "2971" and the product's name.
     */
    @OnClick(R.id.product_last_comments_textview)
    void setShowAllComments() {

        navigator.pushFragment(CommentsFragment.newInstance(productId, "2971", product.name));

    }

    /**
     * This method and the two below only forward to the presenter. They serve both this screen and
     * the related-products adapter.
     */
    @Override
    public final void addToCart(String productCode) {

        presenter.addToCart(productCode);

    }

    /**
     * Not called by this fragment's own bookmark toggle, which uses bookmarkViewModel directly; it
     * comes through the adapter.
     */
    @Override
    public final void addBookmark(ProductItem item) {

        presenter.addBookmark(item);

    }

    /**
     * Note the order: vendor identifier first, then product id, as sharePress passes them.
     */
    @Override
    public final void addProductWithVendor(String vendorId, String productId) {

        presenter.addProductWithVendor(vendorId, productId);

    }

}
