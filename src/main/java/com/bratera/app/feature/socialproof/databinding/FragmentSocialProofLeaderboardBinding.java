/*
 * Binds the social proof leaderboard layout to typed fields, so callers reach its list, header,
 * banner, toolbar and two titles without their own id lookups. Either inflate overload inflates
 * the layout and passes the root to bind. bind can also be called on a root that is already
 * inflated. It finds each required child by id and builds the binding only when all of them are
 * present, so a returned binding has every field set.
 */
package com.bratera.app.feature.socialproof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bratera.app.feature.socialproof.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;

@SuppressWarnings("NullableProblems")
public final class FragmentSocialProofLeaderboardBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to LinearLayout, so a layout whose root is
     * another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EpoxyRecyclerView epoxyList;

    @NonNull
    public final FrameLayout frmlytHeader;

    @NonNull
    public final AppCompatImageView imgBanner;

    @NonNull
    public final BSToolbar toolbar;

    @NonNull
    public final BSTextView txtCategoryTitle;

    @NonNull
    public final BSTextView txtLeaderboardTitle;

    private FragmentSocialProofLeaderboardBinding(@NonNull LinearLayout rootView,
            @NonNull EpoxyRecyclerView epoxyList, @NonNull FrameLayout frmlytHeader,
            @NonNull AppCompatImageView imgBanner, @NonNull BSToolbar toolbar,
            @NonNull BSTextView txtCategoryTitle, @NonNull BSTextView txtLeaderboardTitle) {
        this.rootView = rootView;
        this.epoxyList = epoxyList;
        this.frmlytHeader = frmlytHeader;
        this.imgBanner = imgBanner;
        this.toolbar = toolbar;
        this.txtCategoryTitle = txtCategoryTitle;
        this.txtLeaderboardTitle = txtLeaderboardTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSocialProofLeaderboardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSocialProofLeaderboardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root its layout params, and passing false makes inflate return
        // the layout root rather than parent. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_social_proof_leaderboard, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSocialProofLeaderboardBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Each step sets id before it searches, so a break leaves id naming the view that failed.
        // For example, if epoxy_list is found but frmlyt_header is not, the exception names
        // frmlyt_header and the later ids are never checked.
        missingId: {
            id = R.id.epoxy_list;
            // Only children of rootView and their descendants are searched, never rootView itself.
            // A view with this id but of another type makes the assignment throw
            // ClassCastException instead of breaking.
            EpoxyRecyclerView epoxyList = ViewBindings.findChildViewById(rootView, id);
            if (epoxyList == null) {
                break missingId;
            }

            id = R.id.frmlyt_header;
            FrameLayout frmlytHeader = ViewBindings.findChildViewById(rootView, id);
            if (frmlytHeader == null) {
                break missingId;
            }

            id = R.id.img_banner;
            AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_category_title;
            BSTextView txtCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCategoryTitle == null) {
                break missingId;
            }

            id = R.id.txt_leaderboard_title;
            BSTextView txtLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtLeaderboardTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups have found their views.
            return new FragmentSocialProofLeaderboardBinding((LinearLayout) rootView, epoxyList,
                    frmlytHeader, imgBanner, toolbar, txtCategoryTitle, txtLeaderboardTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
