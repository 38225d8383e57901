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

import z2.b_2;
import z2.c_2;

/**
 * Wires VendorFragment's views. Typed fields are assigned on target, clickable views also get a
 * listener, and those views are kept in this binding's own fields. Every target field set here
 * must stay non-private.
 */
public class VendorFragment_ViewBinding implements Unbinder {
    public View sortView;

    public VendorFragment_ViewBinding(final VendorFragment target, View source) {
        // One View object feeds the conversation field, conversationButton and the listener;
        // follow, unfollow, float box, share, sort and all-products repeat this pattern.
        View view = c_2.c(source, R.id.fragment_vendor_content_description_Conversation_Button, "field 'conversation' and method 'goToConversation'");
        target.conversation = c_2.a(view, R.id.fragment_vendor_content_description_Conversation_Button, "field 'conversation'", MaterialButton.class);
        conversationButton = view;
        // Each anonymous listener captures target, so the view keeps the fragment reachable while
        // the listener stays set.
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.goToConversation();
            }
        });
        // Follow and unfollow are separate views with separate handlers; this binding does not
        // choose which one is visible.
        View view2 = c_2.c(source, R.id.fragment_vendor_content_description_Follow_Button, "field 'btnFollow' and method 'followOwner'");
        target.btnFollow = c_2.a(view2, R.id.fragment_vendor_content_description_Follow_Button, "field 'btnFollow'", MaterialButton.class);
        followButton = view2;
        view2.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.followOwner();
            }
        });
        View view3 = c_2.c(source, R.id.fragment_vendor_content_description_Unfollow_Button, "field 'btnUnfollow' and method 'unfollowOwner'");
        target.btnUnfollow = c_2.a(view3, R.id.fragment_vendor_content_description_Unfollow_Button, "field 'btnUnfollow'", MaterialButton.class);
        unfollowButton = view3;
        view3.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.unfollowOwner();
            }
        });
        // Like every field here without a method, pbFollow gets no listener.
        target.pbFollow = c_2.d(source, R.id.fragment_vendor_content_description_Follow_Progress, "field 'pbFollow'", CircularProgressIndicator.class);
        target.tvHasWareHouseProducts = c_2.d(source, R.id.some_products_from_warehouse_title, "field 'tvHasWareHouseProducts'", TextView.class);
        // Conversation is reachable from three views: the description button, this float box and
        // the toolbar icon, each with its own handler.
        View view4 = c_2.c(source, R.id.fragment_vendor_ConversationFloatBox, "field 'conversationFloatBox' and method 'onConversationFloatBoxClick'");
        target.conversationFloatBox = c_2.a(view4, R.id.fragment_vendor_ConversationFloatBox, "field 'conversationFloatBox'", ConversationFloatBox.class);
        conversationFloatBoxView = view4;
        view4.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onConversationFloatBoxClick();
            }
        });
        target.progressBar = c_2.d(source, R.id.fragment_vendor_progress_contnetloadingprogressbar, "field 'progressBar'", ContentLoadingProgressBar.class);
        // The include containers are assigned as plain View, so code using them cannot rely on a
        // narrower type.
        target.content = c_2.c(source, R.id.fragment_vendor_Content_include, "field 'content'");
        target.includeDescription = c_2.c(source, R.id.include_owner_content_description, "field 'includeDescription'");
        target.avatar = c_2.d(source, R.id.fragment_vendor_content_description_owner_image_circularimageview, "field 'avatar'", CircularImageView.class);
        target.ownerName = c_2.d(source, R.id.fragment_vendor_content_description_owner_name_textview, "field 'ownerName'", TextView.class);
        target.coverImg = c_2.d(source, R.id.fragment_vendor_content_description_vendor_cover_imageview, "field 'coverImg'", ImageView.class);
        target.coverTopGradient = c_2.c(source, R.id.top_to_bottom_gradient_layer, "field 'coverTopGradient'");
        target.coverBottomGradient = c_2.c(source, R.id.bottom_to_top_gradient_layer, "field 'coverBottomGradient'");
        target.vendorLogo = c_2.d(source, R.id.fragment_vendor_content_description_vendor_logo_imageview, "field 'vendorLogo'", ImageView.class);
        target.vendorName = c_2.d(source, R.id.fragment_vendor_content_description_vendor_name_textview, "field 'vendorName'", TextView.class);
        target.intro = c_2.d(source, R.id.fragment_vendor_content_description_intro_textview, "field 'intro'", TextView.class);
        target.location = c_2.d(source, R.id.fragment_vendor_content_description_location_textview, "field 'location'", TextView.class);
        target.txtPresenceAndProductCount = c_2.d(source, R.id.fragment_vendor_content_description_presence_and_product_count, "field 'txtPresenceAndProductCount'", TextView.class);
        target.txtOwnerResponseTime = c_2.d(source, R.id.response_time, "field 'txtOwnerResponseTime'", TextView.class);
        target.txtOwnerResponseTimeTitle = c_2.d(source, R.id.response_time_title, "field 'txtOwnerResponseTimeTitle'", TextView.class);
        target.tvVendorSendGuarantee = c_2.d(source, R.id.send_guarantee, "field 'tvVendorSendGuarantee'", TextView.class);
        target.tvVendorSendGuaranteeTitle = c_2.d(source, R.id.send_guarantee_title, "field 'tvVendorSendGuaranteeTitle'", TextView.class);
        target.tvCustomerSatisfaction = c_2.d(source, R.id.customer_satisfaction, "field 'tvCustomerSatisfaction'", TextView.class);
        target.tvCustomerSatisfactionTitle = c_2.d(source, R.id.customer_satisfaction_title, "field 'tvCustomerSatisfactionTitle'", TextView.class);
        target.includeOwnerDescription = c_2.c(source, R.id.include_owner_content_owner_description, "field 'includeOwnerDescription'");
        target.ownerDescription = c_2.d(source, R.id.fragment_vendor_owner_description_textview, "field 'ownerDescription'", TextView.class);
        // The share text view calls onClickShare; the toolbar share icon calls onClickShareToolbar
        // instead.
        View view5 = c_2.c(source, R.id.fragment_vendor_content_share_textview, "field 'tvshare' and method 'onClickShare'");
        target.tvshare = c_2.a(view5, R.id.fragment_vendor_content_share_textview, "field 'tvshare'", TextView.class);
        shareView = view5;
        view5.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onClickShare();
            }
        });
        target.includeSearch = c_2.c(source, R.id.include_owner_content_search, "field 'includeSearch'");
        target.searchClear = c_2.d(source, R.id.fragment_vendor_content_search_clear_imageview, "field 'searchClear'", ImageView.class);
        target.searchSubmit = c_2.d(source, R.id.fragment_vendor_content_search_submit_imageview, "field 'searchSubmit'", ImageView.class);
        target.searchEdt = c_2.d(source, R.id.fragment_vendor_content_search_text_textview, "field 'searchEdt'", EmojiEditText.class);
        target.includeProducts = c_2.c(source, R.id.include_owner_content_products, "field 'includeProducts'");
        // availableSwitch and productList get no listeners from this binding.
        target.availableSwitch = c_2.d(source, R.id.fragment_vendor_content_products_available_switch, "field 'availableSwitch'", Switch.class);
        // The element for this id must be a ConstraintLayout; its taps go to the generic onClick
        // method.
        View view6 = c_2.c(source, R.id.fragment_vendor_content_products_sort_imageview, "field 'sortItems' and method 'onClick'");
        target.sortItems = c_2.a(view6, R.id.fragment_vendor_content_products_sort_imageview, "field 'sortItems'", ConstraintLayout.class);
        sortView = view6;
        view6.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.productList = c_2.d(source, R.id.fragment_vendor_content_products_list_recyclerview, "field 'productList'", RecyclerView.class);
        View view7 = c_2.c(source, R.id.fragment_vendor_content_products_all_button, "field 'allProducts' and method 'setAllProducts'");
        target.allProducts = c_2.a(view7, R.id.fragment_vendor_content_products_all_button, "field 'allProducts'", Button.class);
        allProductsView = view7;
        view7.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.setAllProducts();
            }
        });
        target.includeAbout = c_2.c(source, R.id.include_owner_content_about, "field 'includeAbout'");
        target.establishAbout = c_2.d(source, R.id.fragment_vendor_content_about_establish_textview, "field 'establishAbout'", TextView.class);
        target.constraintLayout = c_2.d(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
        target.imgAboutCover = c_2.d(source, R.id.fragment_vendor_content_about_cover_imageview, "field 'imgAboutCover'", ImageView.class);
        target.aboutDescription = c_2.d(source, R.id.fragment_vendor_content_about_description_textview, "field 'aboutDescription'", TextView.class);
        target.myStory = c_2.d(source, R.id.fragment_vendor_content_about_my_story_textview, "field 'myStory'", TextView.class);
        target.story = c_2.d(source, R.id.fragment_vendor_content_about_story_textview, "field 'story'", TextView.class);
        target.telegram = c_2.d(source, R.id.fragment_vendor_content_about_telegram_textview, "field 'telegram'", TextView.class);
        target.twitter = c_2.d(source, R.id.fragment_vendor_content_about_twitter_textview, "field 'twitter'", TextView.class);
        target.surfOnInternet = c_2.d(source, R.id.fragment_vendor_content_about_surf_on_internet_textview, "field 'surfOnInternet'", TextView.class);
        target.appBarLayout = c_2.d(source, R.id.fragment_vendor_appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.tvTitleToolbar = c_2.d(source, R.id.fragment_vendor_title_toolbar_textview, "field 'tvTitleToolbar'", TextView.class);
        target.ivBackToolbar = c_2.d(source, R.id.toolbar_Back_imageview, "field 'ivBackToolbar'", ImageView.class);
        target.toolbarBasket = c_2.d(source, R.id.toolbar_basket_constrain, "field 'toolbarBasket'", ToolbarBasket.class);
        target.constraintLayoutScore = c_2.d(source, R.id.constraintLayoutScore, "field 'constraintLayoutScore'", ConstraintLayout.class);
        // The toolbar conversation and share views have no target field; toolbarConversationView
        // and toolbarShareView are the only references kept to them.
        View view8 = c_2.c(source, R.id.toolbar_conversation_imageview, "method 'goToConversationToolbar'");
        toolbarConversationView = view8;
        view8.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.goToConversationToolbar();
            }
        });
        View view9 = c_2.c(source, R.id.toolbar_share_imageview, "method 'onClickShareToolbar'");
        toolbarShareView = view9;
        view9.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onClickShareToolbar();
            }
        });
    }

    /**
     * Declared after the constructor but still set by it: these fields have no initializers, so
     * nothing resets them after the constructor body runs.
     */
    public View conversationButton;

    public View followButton;

    public View unfollowButton;

    public View conversationFloatBoxView;

    public View shareView;

    public View allProductsView;

    public View toolbarConversationView;

    public View toolbarShareView;

    /**
     * Clears nothing: listeners, with their reference to target, and all fields stay set after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
