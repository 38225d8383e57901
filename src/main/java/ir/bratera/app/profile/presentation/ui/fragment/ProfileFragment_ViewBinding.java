/*
 * Connects the views of the profile layout to the fields of a ProfileFragment and later clears
 * them. The constructor looks up each view under the given root by resource id and assigns it to
 * the matching field. Most lookups are also checked against the field's class. Construction stops
 * at the first view that is missing or of the wrong type. The fields stay set until unbind, which
 * nulls each one and drops the fragment reference, so a second unbind fails.
 */
package ir.bratera.app.profile.presentation.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.AvatarView;

public class ProfileFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind, and its null value is how unbind detects that
     * the bindings were already cleared.
     */
    private ProfileFragment target;

    @UiThread
    public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the quoted field description
        // in the message, when the id is not found under source or the found view is not of the
        // given class.
        target.tab = Utils.findRequiredViewAsType(source, R.id.fragment_profile_tab, "field 'tab'", TabLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_profile_viewPager, "field 'viewPager'", ViewPager.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_name_textview, "field 'tvName'", TextView.class);
        target.ivOfficialAccount = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_official_account_imageview, "field 'ivOfficialAccount'", ImageView.class);
        target.tvOfficialAccount = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_official_account_textview, "field 'tvOfficialAccount'", TextView.class);
        target.tvBio = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_bio_textview, "field 'tvBio'", TextView.class);
        target.tvAboutMe = Utils.findRequiredViewAsType(source, R.id.about_me_profile, "field 'tvAboutMe'", TextView.class);
        target.tvFollowerCount = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_followerCount_textview, "field 'tvFollowerCount'", TextView.class);
        target.tvFollowingCount = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_followingCount_textview, "field 'tvFollowingCount'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.fragment_profile_avatar, "field 'avatar'", AvatarView.class);
        target.followerTitle = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_followerTitle_textview, "field 'followerTitle'", TextView.class);
        target.followingTitle = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_followingTitle_textview, "field 'followingTitle'", TextView.class);
        target.follow = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_follow_button, "field 'follow'", CustomButtonLayout.class);
        target.conversation = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_conversation_button, "field 'conversation'", CustomButtonLayout.class);
        // These three use findRequiredView with no class, so the fields receive a plain View and
        // any view type with the id is accepted.
        target.loading = Utils.findRequiredView(source, R.id.fragment_profile_loading_view, "field 'loading'");
        target.logoutLayout = Utils.findRequiredView(source, R.id.fragment_profile_LogoutLayout_view, "field 'logoutLayout'");
        target.loginLayout = Utils.findRequiredView(source, R.id.fragment_profile_loginLayout_view, "field 'loginLayout'");
        target.support = Utils.findRequiredViewAsType(source, R.id.fragment_profile_logout_support_cardview, "field 'support'", CardView.class);
        target.loginLogout = Utils.findRequiredViewAsType(source, R.id.fragment_profile_logout_Login_button, "field 'loginLogout'", Button.class);
        // The class passed here is ImageView, so the view with this id must be an ImageView or
        // binding fails.
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.fragment_profile_share_textview, "field 'tvShare'", ImageView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.fragment_profile_share_imaegview, "field 'imgShare'", ImageView.class);
        target.ivUserCityIcon = Utils.findRequiredViewAsType(source, R.id.user_city_icon_imageview, "field 'ivUserCityIcon'", ImageView.class);
        target.tvUserCity = Utils.findRequiredViewAsType(source, R.id.user_city_textview, "field 'tvUserCity'", TextView.class);
        target.tvUserLastActivity = Utils.findRequiredViewAsType(source, R.id.user_last_activity_textview, "field 'tvUserLastActivity'", TextView.class);
        // The vendor views are bound like the rest, so the layout must contain all four of these
        // ids even when that section is not shown.
        target.llVendorContainer = Utils.findRequiredViewAsType(source, R.id.llVendorContainer, "field 'llVendorContainer'", LinearLayout.class);
        target.tvVendorName = Utils.findRequiredViewAsType(source, R.id.tvVendorName, "field 'tvVendorName'", TextView.class);
        target.llVendorProductsContainer = Utils.findRequiredViewAsType(source, R.id.llVendorProductsContainer, "field 'llVendorProductsContainer'", LinearLayout.class);
        target.ivOpenVendor = Utils.findRequiredViewAsType(source, R.id.ivOpenVendor, "field 'ivOpenVendor'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileFragment target = this.target;
        // The first call sets target to null, so a second call reaches this check with null and
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The field is cleared at once, and the local copy taken above is used to null the view
        // fields that follow.
        this.target = null;
        // Every field assigned in the constructor is nulled here so the fragment no longer holds
        // its views, and a binding added above needs a matching line in this list.
        target.tab = null;
        target.coordinatorLayout = null;
        target.viewPager = null;
        target.tvName = null;
        target.ivOfficialAccount = null;
        target.tvOfficialAccount = null;
        target.tvBio = null;
        target.tvAboutMe = null;
        target.tvFollowerCount = null;
        target.tvFollowingCount = null;
        target.avatar = null;
        target.followerTitle = null;
        target.followingTitle = null;
        target.follow = null;
        target.conversation = null;
        target.loading = null;
        target.logoutLayout = null;
        target.loginLayout = null;
        target.support = null;
        target.loginLogout = null;
        target.tvShare = null;
        target.imgShare = null;
        target.ivUserCityIcon = null;
        target.tvUserCity = null;
        target.tvUserLastActivity = null;
        target.llVendorContainer = null;
        target.tvVendorName = null;
        target.llVendorProductsContainer = null;
        target.ivOpenVendor = null;
    }
}
