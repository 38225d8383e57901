/*
 * Connects ProfileFragment's view fields to the views of its layout and disconnects them again.
 * The constructor looks up each view by id in the source view and stores it on the target,
 * covering the tabs and pager, name, bio, follower and following counts, vendor details, avatar,
 * follow and conversation buttons, login and logout layouts, follow suggestions, share icons, and
 * city and last-activity details. unbind nulls exactly the same fields in the same order, so the
 * fragment holds none of these views afterwards; it may run only once per binding.
 */
package ir.bratera.app.profile.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.AvatarView;
import ir.bratera.app.uikit.CustomButtonLayout;

import butterknife.internal.Utils;

public class ProfileFragment_ViewBinding implements Unbinder {
    public ProfileFragment target;

    /**
     * Every lookup is required: the first missing id or wrong type throws IllegalStateException
     * out of the constructor, leaving the fields before it already set and those after it
     * untouched.
     */
    public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
        this.target = target;

        // Each string argument names the field in the exception message, so a failure points to
        // the field rather than only to the id.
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
        target.vendorName = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_vendorName_textview, "field 'vendorName'", TextView.class);
        target.vendorImage = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_vendorImage_imageview, "field 'vendorImage'", ImageView.class);
        // The type check uses the app's own AvatarView class, so any subclass of it also passes.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.fragment_profile_avatar, "field 'avatar'", AvatarView.class);
        target.followerTitle = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_followerTitle_textview, "field 'followerTitle'", TextView.class);
        target.followingTitle = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_followingTitle_textview, "field 'followingTitle'", TextView.class);
        // Follow and conversation are CustomButtonLayout instances, not platform Buttons, unlike
        // loginLogout below.
        target.follow = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_follow_button, "field 'follow'", CustomButtonLayout.class);
        target.conversation = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_conversation_button, "field 'conversation'", CustomButtonLayout.class);
        target.vendorContainer = Utils.findRequiredViewAsType(source, R.id.fragment_profile_detail_vendorContainer_constraintlayout, "field 'vendorContainer'", ConstraintLayout.class);
        // These three are bound untyped, so only their presence is checked, not their class.
        target.loading = Utils.findRequiredView(source, R.id.fragment_profile_loading_view, "field 'loading'");
        target.logoutLayout = Utils.findRequiredView(source, R.id.fragment_profile_LogoutLayout_view, "field 'logoutLayout'");
        target.loginLayout = Utils.findRequiredView(source, R.id.fragment_profile_loginLayout_view, "field 'loginLayout'");
        target.support = Utils.findRequiredViewAsType(source, R.id.fragment_profile_logout_support_cardview, "field 'support'", CardView.class);
        target.loginLogout = Utils.findRequiredViewAsType(source, R.id.fragment_profile_logout_Login_button, "field 'loginLogout'", Button.class);
        target.followSuggestionConstrain = Utils.findRequiredViewAsType(source, R.id.fragment_profile_followsuggestion_constraintlayout, "field 'followSuggestionConstrain'", ConstraintLayout.class);
        // The follow-suggestion list is bound as a RecyclerView; its adapter and layout manager
        // are not set here.
        target.followSuggestionRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_profile_followsuggestion_recycleview, "field 'followSuggestionRecyclerView'", RecyclerView.class);
        // Both share ids are bound as ImageView, so the element with the share text id must also
        // be an ImageView or a subclass of one.
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.fragment_profile_share_textview, "field 'tvShare'", ImageView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.fragment_profile_share_imaegview, "field 'imgShare'", ImageView.class);
        // The city icon, city and last-activity views are required like the rest, so all three ids
        // must be present in the layout whatever their visibility.
        target.ivUserCityIcon = Utils.findRequiredViewAsType(source, R.id.user_city_icon_imageview, "field 'ivUserCityIcon'", ImageView.class);
        target.tvUserCity = Utils.findRequiredViewAsType(source, R.id.user_city_textview, "field 'tvUserCity'", TextView.class);
        target.tvUserLastActivity = Utils.findRequiredViewAsType(source, R.id.user_last_activity_textview, "field 'tvUserLastActivity'", TextView.class);
    }

    /**
     * Call once when the fragment's views are torn down; afterwards every bound field is null, so
     * code that touches them must check first.
     */
    @Override
    public void unbind() {
        ProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call hits the check above instead of
        // nulling the fields twice.
        this.target = null;

        // Each of the thirty fields set in the constructor is nulled here, in the same order.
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
        target.vendorName = null;
        target.vendorImage = null;
        target.avatar = null;
        target.followerTitle = null;
        target.followingTitle = null;
        target.follow = null;
        target.conversation = null;
        target.vendorContainer = null;
        target.loading = null;
        target.logoutLayout = null;
        target.loginLayout = null;
        target.support = null;
        target.loginLogout = null;
        target.followSuggestionConstrain = null;
        target.followSuggestionRecyclerView = null;
        target.tvShare = null;
        target.imgShare = null;
        target.ivUserCityIcon = null;
        target.tvUserCity = null;
        target.tvUserLastActivity = null;
    }
}
