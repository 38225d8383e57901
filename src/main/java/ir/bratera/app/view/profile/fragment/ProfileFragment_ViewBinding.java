/*
 * Wires the views of a profile screen into a ProfileFragment by finding each one in a source view.
 * The constructor does all of the work at once. Every lookup goes through ButterKnife's Utils,
 * which searches the source tree by a numeric resource ID and, for most fields, casts the result
 * to the field's declared type. The quoted field name in each call only describes the view in the
 * exception thrown when it is missing or of the wrong type. The class keeps no references after
 * construction, so unbind has nothing to release.
 */
package ir.bratera.app.view.profile.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.view.common.AvatarView;

public class ProfileFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    /**
     * Must run after the fragment's view hierarchy exists, with source as its root. A missing or
     * mistyped view throws and stops construction, so each listed view is required in the layout,
     * and fields are assigned in order up to the first failure.
     */
    public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
        // Each call pairs one field of target with one literal numeric ID rather than an R
        // constant, so these numbers must match the IDs in the layout that source was inflated
        // from.
        target.tab = Utils.findRequiredViewAsType(source, 2131362853, "field 'tab'", TabLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, 2131362159, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, 2131362855, "field 'viewPager'", ViewPager.class);
        target.tvName = Utils.findRequiredViewAsType(source, 2131362833, "field 'tvName'", TextView.class);
        target.tvBio = Utils.findRequiredViewAsType(source, 2131362822, "field 'tvBio'", TextView.class);
        target.tvFollowerCount = Utils.findRequiredViewAsType(source, 2131362828, "field 'tvFollowerCount'", TextView.class);
        target.tvFollowingCount = Utils.findRequiredViewAsType(source, 2131362830, "field 'tvFollowingCount'", TextView.class);
        target.vendorName = Utils.findRequiredViewAsType(source, 2131362836, "field 'vendorName'", TextView.class);
        target.vendorImage = Utils.findRequiredViewAsType(source, 2131362835, "field 'vendorImage'", ImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source, 2131362820, "field 'avatar'", AvatarView.class);
        target.followerTitle = Utils.findRequiredViewAsType(source, 2131362829, "field 'followerTitle'", TextView.class);
        target.followingTitle = Utils.findRequiredViewAsType(source, 2131362831, "field 'followingTitle'", TextView.class);
        target.followContainer = Utils.findRequiredViewAsType(source, 2131362826, "field 'followContainer'", LinearLayout.class);
        target.follow = Utils.findRequiredViewAsType(source, 2131362827, "field 'follow'", AppCompatButton.class);
        target.conversation = Utils.findRequiredViewAsType(source, 2131362824, "field 'conversation'", AppCompatButton.class);
        target.manageMyVendor = Utils.findRequiredViewAsType(source, 2131362832, "field 'manageMyVendor'", TextView.class);
        target.vendorContainer = Utils.findRequiredViewAsType(source, 2131362834, "field 'vendorContainer'", ConstraintLayout.class);
        // loading, logoutLayout, loginLayout and cardViewShare use findRequiredView without a
        // type, so they are stored as plain View and get no cast check.
        target.loading = Utils.findRequiredView(source, 2131362840, "field 'loading'");
        target.logoutLayout = Utils.findRequiredView(source, 2131362819, "field 'logoutLayout'");
        target.loginLayout = Utils.findRequiredView(source, 2131362841, "field 'loginLayout'");
        target.support = Utils.findRequiredViewAsType(source, 2131362845, "field 'support'", CardView.class);
        target.loginLogout = Utils.findRequiredViewAsType(source, 2131362844, "field 'loginLogout'", Button.class);
        target.cardViewShare = Utils.findRequiredView(source, 2131362823, "field 'cardViewShare'");
        target.followSuggestionConstrain = Utils.findRequiredViewAsType(source, 2131362838, "field 'followSuggestionConstrain'", ConstraintLayout.class);
        target.followSuggestionRecyclerView = Utils.findRequiredViewAsType(source, 2131362839, "field 'followSuggestionRecyclerView'", RecyclerView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, 2131362852, "field 'tvShare'", TextView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, 2131362851, "field 'imgShare'", ImageView.class);
        target.imgSetting = Utils.findRequiredViewAsType(source, 2131362850, "field 'imgSetting'", ImageView.class);
    }
}
