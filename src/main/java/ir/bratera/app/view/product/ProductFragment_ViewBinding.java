/*
 * Connects the product fragment to the views of its inflated layout and keeps them connected until
 * the fragment releases them. The constructor looks up every view by id under source, casts it to
 * the expected class and stores it in a field of target. Four views (share, back, show all
 * products, show all comments) also get click listeners that call back into target. unbind must
 * run at most once after the constructor. It nulls every field it set and detaches those four
 * listeners, so the fragment keeps no references into the layout.
 */
package ir.bratera.app.view.product;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.utils.ExpandableTextView;

/**
 * target is held only between construction and unbind; a null target is how unbind recognises a
 * binding that was already cleared.
 */
public class ProductFragment_ViewBinding implements Unbinder {
    private ProductFragment target;

    /**
     * The four clickable views are kept here only so unbind can remove their listeners later;
     * every other view is reached only through target's fields.
     */
    private View shareView;
    private View backView;
    private View showAllProductsView;
    private View showAllCommentsView;

    /**
     * source is the root of the fragment's inflated layout. Every lookup is required: a missing id
     * or a view of another class throws at once, with the quoted field description in the message,
     * and the lookups after it are not run.
     */
    public ProductFragment_ViewBinding(final ProductFragment target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fragment_product_LoadingLayout_linearlayout, "field 'loadingLayout'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.fragment_product_Loading_contentloadingprogressbar, "field 'loading'", ContentLoadingProgressBar.class);
        target.headerSlider = Utils.findRequiredViewAsType(source, R.id.fragment_product_Header_appbarlayout, "field 'headerSlider'", AppBarLayout.class);
        // content is kept as a plain View with no cast, so any root class of the included layout
        // is accepted.
        target.content = Utils.findRequiredView(source, R.id.fragment_product_content_include, "field 'content'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_product_toolbar, "field 'toolbar'", Toolbar.class);
        // A clickable view is found once, cast for its field, saved for unbind and then given a
        // listener; the description names both the field and the handler so a failure message
        // points at either.
        View view = Utils.findRequiredView(source, R.id.fragment_product_toolbar_share_imageview, "field 'share' and method 'sharePress'");
        target.share = Utils.castView(view, R.id.fragment_product_toolbar_share_imageview, "field 'share'", ImageView.class);
        shareView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it after this one, so a quick double tap calls sharePress a single time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.sharePress();
            }
        });
        // The local view is reused for each clickable lookup; its previous value is already saved
        // in shareView, so reassigning it loses nothing.
        view = Utils.findRequiredView(source, R.id.fragment_product_toolbar_back_imageview, "field 'back' and method 'backPress'");
        target.back = Utils.castView(view, R.id.fragment_product_toolbar_back_imageview, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.backPress();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.fragment_product_toolbar_title_textview, "field 'title'", TextView.class);
        target.slider = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_sliderlayout, "field 'slider'", SliderLayout.class);
        target.sliderIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_product_OffPercent_pagerindicator, "field 'sliderIndicator'", PagerIndicator.class);
        target.offPercent = Utils.findRequiredViewAsType(source, R.id.fragment_product_OffPercent_textview, "field 'offPercent'", TextView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_ProductName_textview, "field 'productName'", TextView.class);
        target.brief = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_Brief_textview, "field 'brief'", ExpandableTextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_ratingbar, "field 'ratingBar'", RatingBar.class);
        target.rateSignals = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_RateDescription_textview, "field 'rateSignals'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_Price_textview, "field 'price'", TextView.class);
        target.bookmark = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_Bookmark_imageview, "field 'bookmark'", ImageView.class);
        target.bookmarkLayout = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_BookmarkLayout_linearlayout, "field 'bookmarkLayout'", LinearLayout.class);
        target.primaryPrice = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_PrimaryPrice_textview, "field 'primaryPrice'", TextView.class);
        target.addToCartLayout = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_AddToCart_constraintlayout, "field 'addToCartLayout'", ConstraintLayout.class);
        target.addToCartText = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_AddToCartText_textview, "field 'addToCartText'", TextView.class);
        target.addToCartDrawable = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_AddToCartDrawable_imageview, "field 'addToCartDrawable'", ImageView.class);
        target.freePost = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_FreePost_textview, "field 'freePost'", TextView.class);
        target.postConditions = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_PostConditions_textview, "field 'postConditions'", TextView.class);
        // The divider is stored as a plain View with no cast, like content; only its id has to
        // exist.
        target.freeShippingDivider = Utils.findRequiredView(source, R.id.fragment_product_content_primary_FreeShippingDivider_view, "field 'freeShippingDivider'");
        target.freeShippingLayout = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_FreeShippingLayout_constraintlayout, "field 'freeShippingLayout'", ConstraintLayout.class);
        target.freeShippingToCity = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_FreeShippingToCity_textview, "field 'freeShippingToCity'", TextView.class);
        target.atLeastCityFreeShipping = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_AtLeastCityFreeShipping_textview, "field 'atLeastCityFreeShipping'", TextView.class);
        target.freeShippingToIran = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_FreeShippingToIran_textview, "field 'freeShippingToIran'", TextView.class);
        target.atLeastIranFreeShipping = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_AtLeastIranFreeShipping_textview, "field 'atLeastIranFreeShipping'", TextView.class);
        target.showVendorFreeShipping = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_ShowVendorFreeShipping_textview, "field 'showVendorFreeShipping'", TextView.class);
        target.userProtectionDescription = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_protection_desc_textview, "field 'userProtectionDescription'", TextView.class);
        target.ownerAvatar = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_owner_Avatar_circularimageview, "field 'ownerAvatar'", CircularImageView.class);
        target.ownerName = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_owner_OwnerName_textview, "field 'ownerName'", TextView.class);
        target.prepare = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_owner_Prepare_textview, "field 'prepare'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_owner_Score_textview, "field 'score'", TextView.class);
        target.scoreBackground = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_owner_ScoreBackground_constraintlayout, "field 'scoreBackground'", ConstraintLayout.class);
        target.satisfiedCustomer = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_owner_SatisfiedCustomer_textview, "field 'satisfiedCustomer'", TextView.class);
        target.vendorName = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_owner_VendorName_textview, "field 'vendorName'", TextView.class);
        target.productOne = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_owner_ProductOne_imageview, "field 'productOne'", ImageView.class);
        target.productTwo = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_owner_ProductTwo_imageview, "field 'productTwo'", ImageView.class);
        target.productThree = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_owner_ProductThree_imageview, "field 'productThree'", ImageView.class);
        target.productFour = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_owner_ProductFour_imageview, "field 'productFour'", ImageView.class);
        // Same pattern as share and back: the view fills showAllProducts, is saved for unbind, and
        // each click calls setShowAllProducts.
        view = Utils.findRequiredView(source, R.id.fragment_product_content_owner_ShowAllProducts_textview, "field 'showAllProducts' and method 'setShowAllProducts'");
        target.showAllProducts = Utils.castView(view, R.id.fragment_product_content_owner_ShowAllProducts_textview, "field 'showAllProducts'", TextView.class);
        showAllProductsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.setShowAllProducts();
            }
        });
        target.productAttributes = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_attributes_ProductAttributes_textview, "field 'productAttributes'", TextView.class);
        target.attributesList = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_attributes_List_recyclerview, "field 'attributesList'", RecyclerView.class);
        target.productAbout = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_attributes_ProductAbout_textview, "field 'productAbout'", TextView.class);
        // Plain View again, so no class check is made for this divider.
        target.productAboutDivider = Utils.findRequiredView(source, R.id.fragment_product_content_attributes_ProductAboutDivider_view, "field 'productAboutDivider'");
        target.customersReview = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_reviews_CustomersReview_constraintlayout, "field 'customersReview'", ConstraintLayout.class);
        target.customersReviews = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_reviews_CustomersReviews_textview, "field 'customersReviews'", TextView.class);
        target.customersReviewsArrow = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_reviews_CustomersReviewsArrow_imageview, "field 'customersReviewsArrow'", ImageView.class);
        target.signals = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_reviews_NumberOfReview_textview, "field 'signals'", TextView.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_reviews_Rate_textview, "field 'rate'", TextView.class);
        target.addReviewRatingBar = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_reviews_Rating_ratingbar, "field 'addReviewRatingBar'", RatingBar.class);
        target.addReviewShowTooltip = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_reviews_addReviewShowTooltip_linearlayout, "field 'addReviewShowTooltip'", LinearLayout.class);
        target.addReviewDescription = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_reviews_DescriptionRating_textview, "field 'addReviewDescription'", TextView.class);
        target.lastReviewDividerTop = Utils.findRequiredView(source, R.id.fragment_product_content_reviews_LastReviewDividerTop_view, "field 'lastReviewDividerTop'");
        // lastReview is the included review row, kept as an untyped View.
        target.lastReview = Utils.findRequiredView(source, R.id.fragment_product_content_reviews_LastReview_include, "field 'lastReview'");
        // These four ids come from the review item layout and are searched from source, not from
        // lastReview; findViewById returns the first match in a depth-first walk, so the first
        // view with each id anywhere in the fragment tree is the one that gets bound.
        target.userLastReviewAvatar = Utils.findRequiredViewAsType(source, R.id.item_review_user_avatar_circularimageview, "field 'userLastReviewAvatar'", CircularImageView.class);
        target.userLastReviewName = Utils.findRequiredViewAsType(source, R.id.item_review_name_textview, "field 'userLastReviewName'", TextView.class);
        target.userLastReviewRatingBar = Utils.findRequiredViewAsType(source, R.id.item_review_rate_ratingbar, "field 'userLastReviewRatingBar'", RatingBar.class);
        target.userLastReviewText = Utils.findRequiredViewAsType(source, R.id.item_review_text_textview, "field 'userLastReviewText'", TextView.class);
        target.showAllReview = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_reviews_ShowAllReview_textview, "field 'showAllReview'", TextView.class);
        // Same pattern again: the view fills showAllComments, is saved for unbind, and each click
        // calls setShowAllComments.
        view = Utils.findRequiredView(source, R.id.fragment_product_content_reviews_ShowAllComments_textview, "field 'showAllComments' and method 'setShowAllComments'");
        target.showAllComments = Utils.castView(view, R.id.fragment_product_content_reviews_ShowAllComments_textview, "field 'showAllComments'", TextView.class);
        showAllCommentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.setShowAllComments();
            }
        });
        // Last required lookup; if the constructor gets this far, every field of target listed
        // here is non-null.
        target.relatedProductList = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_ProductList_recyclerview, "field 'relatedProductList'", RecyclerView.class);
    }

    /**
     * Releases the views of this binding; after a successful call the fragment holds none of them,
     * and a second call throws.
     */
    @Override
    public void unbind() {
        ProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before anything else, so a repeated call fails at the check above
        // instead of running the cleanup twice.
        this.target = null;

        // Nulling each field lets the detached view tree be collected while the fragment object
        // lives on; code that reads these fields after unbind gets null.
        target.loadingLayout = null;
        target.loading = null;
        target.headerSlider = null;
        target.content = null;
        target.toolbar = null;
        target.share = null;
        target.back = null;
        target.title = null;
        target.slider = null;
        target.sliderIndicator = null;
        target.offPercent = null;
        target.productName = null;
        target.brief = null;
        target.ratingBar = null;
        target.rateSignals = null;
        target.price = null;
        target.bookmark = null;
        target.bookmarkLayout = null;
        target.primaryPrice = null;
        target.addToCartLayout = null;
        target.addToCartText = null;
        target.addToCartDrawable = null;
        target.freePost = null;
        target.postConditions = null;
        target.freeShippingDivider = null;
        target.freeShippingLayout = null;
        target.freeShippingToCity = null;
        target.atLeastCityFreeShipping = null;
        target.freeShippingToIran = null;
        target.atLeastIranFreeShipping = null;
        target.showVendorFreeShipping = null;
        target.userProtectionDescription = null;
        target.ownerAvatar = null;
        target.ownerName = null;
        target.prepare = null;
        target.score = null;
        target.scoreBackground = null;
        target.satisfiedCustomer = null;
        target.vendorName = null;
        target.productOne = null;
        target.productTwo = null;
        target.productThree = null;
        target.productFour = null;
        target.showAllProducts = null;
        target.productAttributes = null;
        target.attributesList = null;
        target.productAbout = null;
        target.productAboutDivider = null;
        target.customersReview = null;
        target.customersReviews = null;
        target.customersReviewsArrow = null;
        target.signals = null;
        target.rate = null;
        target.addReviewRatingBar = null;
        target.addReviewShowTooltip = null;
        target.addReviewDescription = null;
        target.lastReviewDividerTop = null;
        target.lastReview = null;
        target.userLastReviewAvatar = null;
        target.userLastReviewName = null;
        target.userLastReviewRatingBar = null;
        target.userLastReviewText = null;
        target.showAllReview = null;
        target.showAllComments = null;
        target.relatedProductList = null;

        // Each anonymous listener captures target, so it is removed from its view here to break
        // the reference from view to fragment; the saved view is then dropped too.
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
        showAllProductsView.setOnClickListener(null);
        showAllProductsView = null;
        showAllCommentsView.setOnClickListener(null);
        showAllCommentsView = null;
    }
}
