/*
 * Connects ProductFragment to its layout. The constructor looks up each required view in the
 * source view, assigns it to the matching fragment field, and attaches debounced click listeners
 * that call fragment methods such as sharePress or onAddToPost. Each view that gets a listener is
 * also stored in a field of this object so unbind can reach it later. unbind reverses the work: it
 * nulls every fragment field, then removes each stored click listener and drops the reference. A
 * binding can be unbound only once, and the constructor needs a layout that contains every listed
 * id.
 */
package ir.bratera.app.product.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ConversationFloatBox;
import ir.bratera.app.main.navigation.toolbar.ToolbarBasket;
import ir.bratera.app.product.customview.CategoryBreadcrumbsView;
import ir.bratera.app.product.customview.ProductAttributesView;
import ir.bratera.app.product.customview.ProductDefaultCouponView;
import ir.bratera.app.product.customview.ProductOwnerView;
import ir.bratera.app.product.customview.ProductPriceView2;
import ir.bratera.app.product.customview.ProductReviewsView;
import ir.bratera.app.product.customview.ProductShipmentView;
import ir.bratera.app.product.customview.ProductSocialPostsView;
import ir.bratera.app.product.customview.RelatedProductsView;
import ir.bratera.app.product.customview.TermsOfUseView;
import ir.bratera.app.product.customview.WishListProductsView;
import ir.bratera.app.product.groupbuy.view.GroupBuyProductView;

public class ProductFragment_ViewBinding implements Unbinder {
    /**
     * Each of these nine fields holds a view that gets a click listener in the constructor, and
     * unbind uses them to detach those listeners. Their names do not always match the fragment
     * fields; for example, categoryView holds the view assigned to productCategoryView.
     */
    public View conversationFloatBoxView;
    public View categoryView;
    public View shareButton;
    public View bazargarmiButton;
    public View newPostButton;
    public View addToPostButton;
    public View buyGuideButton;
    public View shipmentGuideButton;
    public View paybackGuideButton;
    /**
     * Non-null from construction until the first unbind; unbind treats null as proof that it
     * already ran.
     */
    public ProductFragment target;

    /**
     * A missing id or a wrong view type throws during construction. Fields assigned before the
     * failing lookup stay set on target, and no later field or listener is set.
     */
    public ProductFragment_ViewBinding(final ProductFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the type check in one step. The quoted text
        // is used only in the exception message when either step fails.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_product_scroll_nestedscrollview, "field 'scrollView'", NestedScrollView.class);
        View view;
        // For clickable views the lookup is split into three steps. findRequiredView fetches the
        // view without a type, castView checks its type for the fragment field, and the untyped
        // reference is kept for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.fragment_vendor_ConversationFloatBox, "field 'conversationFloatBox' and method 'conversationClicked'");
        target.conversationFloatBox = Utils.castView(view, R.id.fragment_vendor_ConversationFloatBox, "field 'conversationFloatBox'", ConversationFloatBox.class);
        conversationFloatBoxView = view;
        // DebouncingOnClickListener ignores further clicks on every view that uses it until its
        // posted re-enable runs on the main thread. If two of these buttons are tapped together,
        // at most one fragment method runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The call goes through the constructor's final target parameter, not this.target,
                // so the listener keeps the fragment reachable until unbind removes the listener.
                target.conversationClicked();
            }
        });
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fragment_product_LoadingLayout_linearlayout, "field 'loadingLayout'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.fragment_product_Loading_contentloadingprogressbar, "field 'loading'", ContentLoadingProgressBar.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // Custom views are cast to their own classes; if the layout declares a different class at
        // an id, the cast throws during construction.
        target.categoryBreadcrumbsView = Utils.findRequiredViewAsType(source, R.id.cat_breadcrumbs_view, "field 'categoryBreadcrumbsView'", CategoryBreadcrumbsView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'productName'", TextView.class);
        target.ratingBarProduct = Utils.findRequiredViewAsType(source, R.id.rating_bar_product, "field 'ratingBarProduct'", RatingBar.class);
        target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", TextView.class);
        target.txtReviewsCount = Utils.findRequiredViewAsType(source, R.id.txt_reviews_count, "field 'txtReviewsCount'", TextView.class);
        target.ownerAvatar = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_owner_Avatar_circularimageview2, "field 'ownerAvatar'", CircularImageView.class);
        target.ownerName = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_owner_OwnerName_textview2, "field 'ownerName'", TextView.class);
        target.priceView2 = Utils.findRequiredViewAsType(source, R.id.price_view2, "field 'priceView2'", ProductPriceView2.class);
        target.bookmark = Utils.findRequiredViewAsType(source, R.id.btn_bookmark, "field 'bookmark'", ImageButton.class);
        target.txtSalesNumber = Utils.findRequiredViewAsType(source, R.id.txt_sales_number, "field 'txtSalesNumber'", TextView.class);
        target.productShipmentView = Utils.findRequiredViewAsType(source, R.id.product_details_view, "field 'productShipmentView'", ProductShipmentView.class);
        target.defaultCouponView = Utils.findRequiredViewAsType(source, R.id.productDefaultCouponView, "field 'defaultCouponView'", ProductDefaultCouponView.class);
        target.productCategoryTextView = Utils.findRequiredViewAsType(source, R.id.productCategoryTextView, "field 'productCategoryTextView'", TextView.class);
        // Uses the same split lookup as the conversation box. The ConstraintLayout is stored on
        // the fragment as productCategoryView, and the raw view is kept in categoryView for
        // unbind.
        view = Utils.findRequiredView(source, R.id.productCategoryView, "field 'productCategoryView' and method 'chatCategoryClicked'");
        target.productCategoryView = Utils.castView(view, R.id.productCategoryView, "field 'productCategoryView'", ConstraintLayout.class);
        categoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler name does not follow the field name: a click on the category view
                // calls chatCategoryClicked.
                target.chatCategoryClicked();
            }
        });
        target.productBargainingView = Utils.findRequiredViewAsType(source, R.id.productBargainingView, "field 'productBargainingView'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
        target.productAttributesView = Utils.findRequiredViewAsType(source, R.id.product_attrs_view, "field 'productAttributesView'", ProductAttributesView.class);
        target.txtContactVendor = Utils.findRequiredViewAsType(source, R.id.txt_contact_vendor, "field 'txtContactVendor'", TextView.class);
        target.txtSecurePayment = Utils.findRequiredViewAsType(source, R.id.txt_secure_payment, "field 'txtSecurePayment'", TextView.class);
        target.txtPayback = Utils.findRequiredViewAsType(source, R.id.txt_payback, "field 'txtPayback'", TextView.class);
        target.productOwnerView = Utils.findRequiredViewAsType(source, R.id.vendor_view, "field 'productOwnerView'", ProductOwnerView.class);
        target.productReviewsView = Utils.findRequiredViewAsType(source, R.id.product_reviews_view, "field 'productReviewsView'", ProductReviewsView.class);
        // Bound only as a FrameLayout, so the fragment sees this view as a plain container.
        target.notRatedProductReviewsView = Utils.findRequiredViewAsType(source, R.id.not_rated_product_reviews_view, "field 'notRatedProductReviewsView'", FrameLayout.class);
        target.productSocialPostsView = Utils.findRequiredViewAsType(source, R.id.product_social_posts, "field 'productSocialPostsView'", ProductSocialPostsView.class);
        // relatedProductsView, vendorProductsView and provinceRelatedProductsView share the
        // RelatedProductsView type but come from three different ids, so each field gets its own
        // view.
        target.relatedProductsView = Utils.findRequiredViewAsType(source, R.id.product_related_view, "field 'relatedProductsView'", RelatedProductsView.class);
        target.vendorProductsView = Utils.findRequiredViewAsType(source, R.id.product_vendor_view, "field 'vendorProductsView'", RelatedProductsView.class);
        target.productWishListView = Utils.findRequiredViewAsType(source, R.id.productWishListView, "field 'productWishListView'", WishListProductsView.class);
        target.provinceRelatedProductsView = Utils.findRequiredViewAsType(source, R.id.province_related_product_view, "field 'provinceRelatedProductsView'", RelatedProductsView.class);
        target.termsOfUseView = Utils.findRequiredViewAsType(source, R.id.terms_of_use_view, "field 'termsOfUseView'", TermsOfUseView.class);
        target.linearNewPost = Utils.findRequiredViewAsType(source, R.id.fragment_product_new_post_linear, "field 'linearNewPost'", LinearLayout.class);
        target.ivToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_Back_imageview, "field 'ivToolbarBack'", ImageView.class);
        target.ivToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'ivToolbarSearch'", ImageView.class);
        target.toolbarBasket = Utils.findRequiredViewAsType(source, R.id.toolbar_basket_constrain, "field 'toolbarBasket'", ToolbarBasket.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.fragment_product_appbar, "field 'appBarLayout'", AppBarLayout.class);
        // btnShare is typed as an ImageView, and a click on it calls sharePress.
        view = Utils.findRequiredView(source, R.id.btn_share_toolbar, "field 'btnShare' and method 'sharePress'");
        target.btnShare = Utils.castView(view, R.id.btn_share_toolbar, "field 'btnShare'", ImageView.class);
        shareButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sharePress();
            }
        });
        target.linearParentSpecialSale = Utils.findRequiredViewAsType(source, R.id.fragment_product_special_sale_linearlayout, "field 'linearParentSpecialSale'", LinearLayout.class);
        target.tvTimerSpecialSale = Utils.findRequiredViewAsType(source, R.id.fragment_product_special_sale_timer_textview, "field 'tvTimerSpecialSale'", TextView.class);
        target.tvTitleSpecialSale = Utils.findRequiredViewAsType(source, R.id.fragment_product_special_sale_title_textview, "field 'tvTitleSpecialSale'", TextView.class);
        target.ivDiveSpecialSale = Utils.findRequiredViewAsType(source, R.id.fragment_product_special_sale_div_imageview, "field 'ivDiveSpecialSale'", ImageView.class);
        target.constraintLayoutShimmerAndViewPagerData = Utils.findRequiredViewAsType(source, R.id.constraintLayoutShimmerAndViewPagerData, "field 'constraintLayoutShimmerAndViewPagerData'", ConstraintLayout.class);
        target.constraintLayoutViewPagerData = Utils.findRequiredViewAsType(source, R.id.constraintLayoutViewPagerData, "field 'constraintLayoutViewPagerData'", ConstraintLayout.class);
        target.constraintLayoutShimmer = Utils.findRequiredViewAsType(source, R.id.constraintLayoutShimmer, "field 'constraintLayoutShimmer'", ConstraintLayout.class);
        // The gallery pager, its indicator tab and the counter are only looked up here; this class
        // sets no adapter or tab link on them.
        target.fragmentProductGalleryViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_product_gallery_viewpager, "field 'fragmentProductGalleryViewpager'", ViewPager.class);
        target.fragmentProductGalleryIndicatorTab = Utils.findRequiredViewAsType(source, R.id.fragment_product_gallery_indicator_tab, "field 'fragmentProductGalleryIndicatorTab'", TabLayout.class);
        target.txtCounterGallery = Utils.findRequiredViewAsType(source, R.id.textItemCounter, "field 'txtCounterGallery'", TextView.class);
        target.errorLinear = Utils.findRequiredViewAsType(source, R.id.errorLinearlayout, "field 'errorLinear'", LinearLayout.class);
        // btnRetry gets no listener in this class, so unbind only nulls the field and has no
        // listener to detach.
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.retryButton, "field 'btnRetry'", Button.class);
        // ivBazargarmiToolbar is typed as an ImageButton, and a click on it calls bazargarmiPress.
        view = Utils.findRequiredView(source, R.id.btn_bazargarmi, "field 'ivBazargarmiToolbar' and method 'bazargarmiPress'");
        target.ivBazargarmiToolbar = Utils.castView(view, R.id.btn_bazargarmi, "field 'ivBazargarmiToolbar'", ImageButton.class);
        bazargarmiButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bazargarmiPress();
            }
        });
        target.groupBuyProductView = Utils.findRequiredViewAsType(source, R.id.product_group_buy_view, "field 'groupBuyProductView'", GroupBuyProductView.class);
        target.groupBuyShimmerLoading = Utils.findRequiredViewAsType(source, R.id.groupBuyShimmerLoading, "field 'groupBuyShimmerLoading'", ShimmerFrameLayout.class);
        // Click-only binding: the description names only a method, no fragment field is assigned,
        // and newPostButton is the only reference this object keeps to the view.
        view = Utils.findRequiredView(source, R.id.fragment_product_new_post_textview, "method 'createNewPostClicked'");
        newPostButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createNewPostClicked();
            }
        });
        // Also click-only: a click calls onAddToPost, and addToPostButton holds the view for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_add_to_post, "method 'onAddToPost'");
        addToPostButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddToPost();
            }
        });
        // Also click-only: a click calls onBuyGuidClick, and the view is kept in buyGuideButton.
        view = Utils.findRequiredView(source, R.id.txt_buy_guid, "method 'onBuyGuidClick'");
        buyGuideButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBuyGuidClick();
            }
        });
        // Also click-only: a click calls onShipmentGuidClick, and the view is kept in
        // shipmentGuideButton.
        view = Utils.findRequiredView(source, R.id.txt_shipment_guid, "method 'onShipmentGuidClick'");
        shipmentGuideButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShipmentGuidClick();
            }
        });
        // Also click-only: a click calls onPaybackClick. This is the last lookup, so reaching the
        // end of the constructor means all nine listener fields are set.
        view = Utils.findRequiredView(source, R.id.txt_payback_guid, "method 'onPaybackClick'");
        paybackGuideButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPaybackClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local variable so the field can be cleared before the fragment's fields are
        // nulled.
        ProductFragment target = this.target;
        // A repeated unbind is reported as an IllegalStateException rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call fails the check above even if the rest of this method
        // throws.
        this.target = null;

        // Nulling every bound field lets the fragment outlive its views without keeping them in
        // memory. Fragment code that reads these fields after unbind gets null.
        target.scrollView = null;
        target.conversationFloatBox = null;
        target.loadingLayout = null;
        target.loading = null;
        target.coordinatorLayout = null;
        target.categoryBreadcrumbsView = null;
        target.productName = null;
        target.ratingBarProduct = null;
        target.txtRating = null;
        target.txtReviewsCount = null;
        target.ownerAvatar = null;
        target.ownerName = null;
        target.priceView2 = null;
        target.bookmark = null;
        target.txtSalesNumber = null;
        target.productShipmentView = null;
        target.defaultCouponView = null;
        target.productCategoryTextView = null;
        target.productCategoryView = null;
        target.productBargainingView = null;
        target.txtDescription = null;
        target.productAttributesView = null;
        target.txtContactVendor = null;
        target.txtSecurePayment = null;
        target.txtPayback = null;
        target.productOwnerView = null;
        target.productReviewsView = null;
        target.notRatedProductReviewsView = null;
        target.productSocialPostsView = null;
        target.relatedProductsView = null;
        target.vendorProductsView = null;
        target.productWishListView = null;
        target.provinceRelatedProductsView = null;
        target.termsOfUseView = null;
        target.linearNewPost = null;
        target.ivToolbarBack = null;
        target.ivToolbarSearch = null;
        target.toolbarBasket = null;
        target.appBarLayout = null;
        target.btnShare = null;
        target.linearParentSpecialSale = null;
        target.tvTimerSpecialSale = null;
        target.tvTitleSpecialSale = null;
        target.ivDiveSpecialSale = null;
        target.constraintLayoutShimmerAndViewPagerData = null;
        target.constraintLayoutViewPagerData = null;
        target.constraintLayoutShimmer = null;
        target.fragmentProductGalleryViewpager = null;
        target.fragmentProductGalleryIndicatorTab = null;
        target.txtCounterGallery = null;
        target.errorLinear = null;
        target.btnRetry = null;
        target.ivBazargarmiToolbar = null;
        target.groupBuyProductView = null;
        target.groupBuyShimmerLoading = null;

        // Each listener holds the fragment, so a view that outlived the binding would otherwise
        // still call into it. These fields cannot be null here, because an incomplete constructor
        // throws before a binding exists to unbind.
        conversationFloatBoxView.setOnClickListener(null);
        conversationFloatBoxView = null;
        categoryView.setOnClickListener(null);
        categoryView = null;
        shareButton.setOnClickListener(null);
        shareButton = null;
        bazargarmiButton.setOnClickListener(null);
        bazargarmiButton = null;
        newPostButton.setOnClickListener(null);
        newPostButton = null;
        addToPostButton.setOnClickListener(null);
        addToPostButton = null;
        buyGuideButton.setOnClickListener(null);
        buyGuideButton = null;
        shipmentGuideButton.setOnClickListener(null);
        shipmentGuideButton = null;
        paybackGuideButton.setOnClickListener(null);
        // After this line, neither the binding nor the views hold references to each other through
        // these fields.
        paybackGuideButton = null;
    }
}
