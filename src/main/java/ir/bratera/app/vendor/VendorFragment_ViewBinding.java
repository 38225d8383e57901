/*
 * Wires the vendor page's views into VendorFragment's fields and connects nine clickable views to
 * its handler methods. The constructor looks up each view by id, in order; a missing id or a wrong
 * type throws and leaves the fields set so far in place. Views that are also fields are fetched
 * untyped, then fetched again with a type from themselves. The untyped reference is kept in a
 * field of this class so unbind can remove the listener. unbind nulls every fragment field and
 * detaches each listener, and a second call throws.
 */
package ir.bratera.app.vendor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.EmojiEditText;
import ir.bratera.app.common.baseold.utils.widget.ConversationFloatBox;
import ir.bratera.app.main.navigation.toolbar.ToolbarBasket;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VendorFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. A null value marks the binding as
     * already undone.
     */
    private VendorFragment target;

    /**
     * The sort view, kept untyped so unbind can remove its click listener.
     */
    public View sortView;

    public VendorFragment_ViewBinding(final VendorFragment target, View source) {
        this.target = target;

        // The quoted text names the field and the method only for the error message. Looking up
        // the same id from view returns view itself, so the second call just checks that it is a
        // MaterialButton.
        View view = Utils.findRequiredView(source, R.id.fragment_vendor_content_description_Conversation_Button, "field 'conversation' and method 'goToConversation'");
        target.conversation = Utils.findRequiredViewAsType(view, R.id.fragment_vendor_content_description_Conversation_Button, "field 'conversation'", MaterialButton.class);
        // Kept in this class's own field. The fragment's conversation field holds the same view,
        // but only this reference is used to detach the listener.
        conversationButton = view;
        // Each anonymous listener captures the final target, so the view keeps the fragment
        // reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToConversation();
            }
        });
        // Same lookup pattern: the btnFollow field and the followOwner handler share one view.
        View view2 = Utils.findRequiredView(source, R.id.fragment_vendor_content_description_Follow_Button, "field 'btnFollow' and method 'followOwner'");
        target.btnFollow = Utils.findRequiredViewAsType(view2, R.id.fragment_vendor_content_description_Follow_Button, "field 'btnFollow'", MaterialButton.class);
        followButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.followOwner();
            }
        });
        // The unfollow button, bound the same way; its taps go to unfollowOwner.
        View view3 = Utils.findRequiredView(source, R.id.fragment_vendor_content_description_Unfollow_Button, "field 'btnUnfollow' and method 'unfollowOwner'");
        target.btnUnfollow = Utils.findRequiredViewAsType(view3, R.id.fragment_vendor_content_description_Unfollow_Button, "field 'btnUnfollow'", MaterialButton.class);
        unfollowButton = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.unfollowOwner();
            }
        });
        // pbFollow, tvHasWareHouseProducts and the other field-only views below get no listener
        // and no kept reference here; unbind only nulls them.
        target.pbFollow = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_description_Follow_Progress, "field 'pbFollow'", CircularProgressIndicator.class);
        target.tvHasWareHouseProducts = Utils.findRequiredViewAsType(source, R.id.some_products_from_warehouse_title, "field 'tvHasWareHouseProducts'", TextView.class);
        // The float box is both a field and the click target for onConversationFloatBoxClick, and
        // the cast checks that it is a ConversationFloatBox.
        View view4 = Utils.findRequiredView(source, R.id.fragment_vendor_ConversationFloatBox, "field 'conversationFloatBox' and method 'onConversationFloatBoxClick'");
        target.conversationFloatBox = Utils.findRequiredViewAsType(view4, R.id.fragment_vendor_ConversationFloatBox, "field 'conversationFloatBox'", ConversationFloatBox.class);
        conversationFloatBoxView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConversationFloatBoxClick();
            }
        });
        // progressBar must be a ContentLoadingProgressBar; the class argument makes the lookup
        // fail on any other type.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_progress_contnetloadingprogressbar, "field 'progressBar'", ContentLoadingProgressBar.class);
        // content and the include views are bound as plain View, with no type check.
        target.content = Utils.findRequiredView(source, R.id.fragment_vendor_Content_include, "field 'content'");
        target.includeDescription = Utils.findRequiredView(source, R.id.include_owner_content_description, "field 'includeDescription'");
        // The description section: owner avatar and name, cover image with its two gradient
        // layers, vendor logo, name, intro and location.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_description_owner_image_circularimageview, "field 'avatar'", CircularImageView.class);
        target.ownerName = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_description_owner_name_textview, "field 'ownerName'", TextView.class);
        target.coverImg = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_description_vendor_cover_imageview, "field 'coverImg'", ImageView.class);
        target.coverTopGradient = Utils.findRequiredView(source, R.id.top_to_bottom_gradient_layer, "field 'coverTopGradient'");
        target.coverBottomGradient = Utils.findRequiredView(source, R.id.bottom_to_top_gradient_layer, "field 'coverBottomGradient'");
        target.vendorLogo = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_description_vendor_logo_imageview, "field 'vendorLogo'", ImageView.class);
        target.vendorName = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_description_vendor_name_textview, "field 'vendorName'", TextView.class);
        target.intro = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_description_intro_textview, "field 'intro'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_description_location_textview, "field 'location'", TextView.class);
        target.txtPresenceAndProductCount = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_description_presence_and_product_count, "field 'txtPresenceAndProductCount'", TextView.class);
        // Response time, send guarantee and customer satisfaction each bind a value view and a
        // separate title view.
        target.txtOwnerResponseTime = Utils.findRequiredViewAsType(source, R.id.response_time, "field 'txtOwnerResponseTime'", TextView.class);
        target.txtOwnerResponseTimeTitle = Utils.findRequiredViewAsType(source, R.id.response_time_title, "field 'txtOwnerResponseTimeTitle'", TextView.class);
        target.tvVendorSendGuarantee = Utils.findRequiredViewAsType(source, R.id.send_guarantee, "field 'tvVendorSendGuarantee'", TextView.class);
        target.tvVendorSendGuaranteeTitle = Utils.findRequiredViewAsType(source, R.id.send_guarantee_title, "field 'tvVendorSendGuaranteeTitle'", TextView.class);
        target.tvCustomerSatisfaction = Utils.findRequiredViewAsType(source, R.id.customer_satisfaction, "field 'tvCustomerSatisfaction'", TextView.class);
        target.tvCustomerSatisfactionTitle = Utils.findRequiredViewAsType(source, R.id.customer_satisfaction_title, "field 'tvCustomerSatisfactionTitle'", TextView.class);
        target.includeOwnerDescription = Utils.findRequiredView(source, R.id.include_owner_content_owner_description, "field 'includeOwnerDescription'");
        target.ownerDescription = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_owner_description_textview, "field 'ownerDescription'", TextView.class);
        // The share text view is both a field and the trigger for onClickShare.
        View view5 = Utils.findRequiredView(source, R.id.fragment_vendor_content_share_textview, "field 'tvshare' and method 'onClickShare'");
        target.tvshare = Utils.findRequiredViewAsType(view5, R.id.fragment_vendor_content_share_textview, "field 'tvshare'", TextView.class);
        shareView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare();
            }
        });
        target.includeSearch = Utils.findRequiredView(source, R.id.include_owner_content_search, "field 'includeSearch'");
        // searchClear and searchSubmit are only bound as fields; no click listener is attached to
        // them here.
        target.searchClear = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_search_clear_imageview, "field 'searchClear'", ImageView.class);
        target.searchSubmit = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_search_submit_imageview, "field 'searchSubmit'", ImageView.class);
        // The lookup throws unless this view is an EmojiEditText.
        target.searchEdt = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_search_text_textview, "field 'searchEdt'", EmojiEditText.class);
        target.includeProducts = Utils.findRequiredView(source, R.id.include_owner_content_products, "field 'includeProducts'");
        // availableSwitch gets no listener from this binding; it is only assigned.
        target.availableSwitch = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_products_available_switch, "field 'availableSwitch'", Switch.class);
        // The view at this id must be a ConstraintLayout or the typed lookup throws; taps on it go
        // to onClick.
        View view6 = Utils.findRequiredView(source, R.id.fragment_vendor_content_products_sort_imageview, "field 'sortItems' and method 'onClick'");
        target.sortItems = Utils.findRequiredViewAsType(view6, R.id.fragment_vendor_content_products_sort_imageview, "field 'sortItems'", ConstraintLayout.class);
        sortView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // The product RecyclerView is only assigned; nothing here sets its adapter or layout
        // manager.
        target.productList = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_products_list_recyclerview, "field 'productList'", RecyclerView.class);
        // The all-products button is assigned to allProducts and wired to setAllProducts.
        View view7 = Utils.findRequiredView(source, R.id.fragment_vendor_content_products_all_button, "field 'allProducts' and method 'setAllProducts'");
        target.allProducts = Utils.findRequiredViewAsType(view7, R.id.fragment_vendor_content_products_all_button, "field 'allProducts'", Button.class);
        allProductsView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setAllProducts();
            }
        });
        // The about section: establishAbout, cover, description, story and social text views, all
        // field-only.
        target.includeAbout = Utils.findRequiredView(source, R.id.include_owner_content_about, "field 'includeAbout'");
        target.establishAbout = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_about_establish_textview, "field 'establishAbout'", TextView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
        target.imgAboutCover = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_about_cover_imageview, "field 'imgAboutCover'", ImageView.class);
        target.aboutDescription = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_about_description_textview, "field 'aboutDescription'", TextView.class);
        target.myStory = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_about_my_story_textview, "field 'myStory'", TextView.class);
        target.story = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_about_story_textview, "field 'story'", TextView.class);
        target.telegram = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_about_telegram_textview, "field 'telegram'", TextView.class);
        target.twitter = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_about_twitter_textview, "field 'twitter'", TextView.class);
        target.surfOnInternet = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_content_about_surf_on_internet_textview, "field 'surfOnInternet'", TextView.class);
        // Toolbar views: ivBackToolbar and toolbarBasket are stored as fields but get no listener
        // here.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_title_toolbar_textview, "field 'tvTitleToolbar'", TextView.class);
        target.ivBackToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_Back_imageview, "field 'ivBackToolbar'", ImageView.class);
        target.toolbarBasket = Utils.findRequiredViewAsType(source, R.id.toolbar_basket_constrain, "field 'toolbarBasket'", ToolbarBasket.class);
        target.constraintLayoutScore = Utils.findRequiredViewAsType(source, R.id.constraintLayoutScore, "field 'constraintLayoutScore'", ConstraintLayout.class);
        // The toolbar conversation and share icons have handlers but no fragment field, so this
        // class's own field is the only reference kept to them.
        View view8 = Utils.findRequiredView(source, R.id.toolbar_conversation_imageview, "method 'goToConversationToolbar'");
        toolbarConversationView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToConversationToolbar();
            }
        });
        // This is the last lookup. Only after it succeeds is every kept view non-null, and unbind
        // relies on that when it calls setOnClickListener without null checks.
        View view9 = Utils.findRequiredView(source, R.id.toolbar_share_imageview, "method 'onClickShareToolbar'");
        toolbarShareView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShareToolbar();
            }
        });
    }

    /**
     * Declared after the constructor but still set by it: these fields have no initializers, so
     * only unbind resets them after the constructor body runs.
     */
    public View conversationButton;

    /**
     * The follow button; unbind detaches its followOwner listener.
     */
    public View followButton;

    /**
     * The unfollow button; unbind detaches its unfollowOwner listener.
     */
    public View unfollowButton;

    /**
     * The conversation float box; its listener calls onConversationFloatBoxClick.
     */
    public View conversationFloatBoxView;

    /**
     * The share text view; its listener calls onClickShare.
     */
    public View shareView;

    /**
     * The all-products button; its listener calls setAllProducts.
     */
    public View allProductsView;

    /**
     * The toolbar conversation icon, held only here; its listener calls goToConversationToolbar.
     */
    public View toolbarConversationView;

    /**
     * The toolbar share icon, held only here; its listener calls onClickShareToolbar.
     */
    public View toolbarShareView;

    /**
     * Clears every target field and detaches the listeners, so neither the views nor the fragment
     * stay reachable from one another. Unbinding twice throws.
     */
    @Override
    public void unbind() {
        // Read into a local before the field is cleared, so the rest of the method can still reach
        // the fragment.
        VendorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call throws above.
        this.target = null;

        // Nulling each field means the fragment no longer holds the page's views.
        target.conversation = null;
        target.btnFollow = null;
        target.btnUnfollow = null;
        target.pbFollow = null;
        target.tvHasWareHouseProducts = null;
        target.conversationFloatBox = null;
        target.progressBar = null;
        target.content = null;
        target.includeDescription = null;
        target.avatar = null;
        target.ownerName = null;
        target.coverImg = null;
        target.coverTopGradient = null;
        target.coverBottomGradient = null;
        target.vendorLogo = null;
        target.vendorName = null;
        target.intro = null;
        target.location = null;
        target.txtPresenceAndProductCount = null;
        target.txtOwnerResponseTime = null;
        target.txtOwnerResponseTimeTitle = null;
        target.tvVendorSendGuarantee = null;
        target.tvVendorSendGuaranteeTitle = null;
        target.tvCustomerSatisfaction = null;
        target.tvCustomerSatisfactionTitle = null;
        target.includeOwnerDescription = null;
        target.ownerDescription = null;
        target.tvshare = null;
        target.includeSearch = null;
        target.searchClear = null;
        target.searchSubmit = null;
        target.searchEdt = null;
        target.includeProducts = null;
        target.availableSwitch = null;
        target.sortItems = null;
        target.productList = null;
        target.allProducts = null;
        target.includeAbout = null;
        target.establishAbout = null;
        target.constraintLayout = null;
        target.imgAboutCover = null;
        target.aboutDescription = null;
        target.myStory = null;
        target.story = null;
        target.telegram = null;
        target.twitter = null;
        target.surfOnInternet = null;
        target.appBarLayout = null;
        target.tvTitleToolbar = null;
        target.ivBackToolbar = null;
        target.toolbarBasket = null;
        target.constraintLayoutScore = null;

        // Removing the listeners covers the other direction: each listener captured target, so
        // without this the views would still reference the fragment.
        conversationButton.setOnClickListener(null);
        conversationButton = null;
        followButton.setOnClickListener(null);
        followButton = null;
        unfollowButton.setOnClickListener(null);
        unfollowButton = null;
        conversationFloatBoxView.setOnClickListener(null);
        conversationFloatBoxView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        sortView.setOnClickListener(null);
        sortView = null;
        allProductsView.setOnClickListener(null);
        allProductsView = null;
        toolbarConversationView.setOnClickListener(null);
        toolbarConversationView = null;
        toolbarShareView.setOnClickListener(null);
        toolbarShareView = null;
    }
}
