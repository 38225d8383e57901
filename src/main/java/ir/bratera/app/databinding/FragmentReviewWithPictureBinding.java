/*
 * Binds the views of the fragment_review_with_picture layout to typed fields, so callers reach
 * each view without doing their own id lookups. An instance comes from inflate, which inflates the
 * layout and hands its root to bind, or from calling bind directly on a root that was inflated
 * elsewhere. bind looks up each required descendant by id, stops at the first one that is absent,
 * and throws with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor, which stores the references. The reply area is exposed as a nested
 * ItemReviewReplyBinding, and getRoot returns the ConstraintLayout root.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.FlowLayout;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.uikit.CustomRatingBar;
import ir.bratera.app.uikit.LoadingCustomView;
import ir.bratera.app.variation.presenter.ProductVariationListView;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds one final reference per bound view, fixed at construction, and every one is non-null
 * because bind constructs an instance only after all of its lookups have succeeded.
 */
public final class FragmentReviewWithPictureBinding implements ViewBinding {
    /**
     * The inflated layout root, kept private and exposed through getRoot; bind casts the passed
     * view to ConstraintLayout before it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConversation;

    @NonNull
    public final ImageButton btnExpandReview;

    @NonNull
    public final AppCompatImageView btnReportReview;

    @NonNull
    public final CircleIndicator3 circleIndicator;

    /**
     * Refers to the same object as the root, not to a separate child: bind assigns it from the
     * root cast instead of an id lookup, so it has no missing-view check of its own.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ScrollView clReview;

    @NonNull
    public final FlowLayout flowBoxLabel;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageButton ibNext;

    @NonNull
    public final ImageButton ibPrev;

    @NonNull
    public final AppCompatImageView imgLike;

    @NonNull
    public final ShapeableImageView imgUserAvatar;

    @NonNull
    public final ConstraintLayout layoutLike;

    @NonNull
    public final ConstraintLayout layoutUserInfo;

    @NonNull
    public final LoadingCustomView prgLike;

    @NonNull
    public final CustomRatingBar rateBar;

    /**
     * A nested binding rather than a raw view: bind finds the replyView child and wraps it with
     * ItemReviewReplyBinding.bind, so the reply's inner views are reached through this object's
     * fields.
     */
    @NonNull
    public final ItemReviewReplyBinding replyView;

    @NonNull
    public final ProductVariationListView reviewVariationView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final ExpandableTextView txtDescription;

    @NonNull
    public final AppCompatTextView txtLikeCount;

    @NonNull
    public final AppCompatTextView txtReviewDate;

    @NonNull
    public final AppCompatTextView txtUserName;

    @NonNull
    public final View viewSpace;

    @NonNull
    public final ViewPager2 vpReviewPictures;

    /**
     * Private, so every instance comes from bind; it copies the references without checking them
     * because bind has already stopped on any null.
     */
    private FragmentReviewWithPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnConversation, @NonNull ImageButton btnExpandReview,
            @NonNull AppCompatImageView btnReportReview, @NonNull CircleIndicator3 circleIndicator,
            @NonNull ConstraintLayout clMain, @NonNull ScrollView clReview,
            @NonNull FlowLayout flowBoxLabel, @NonNull Guideline guideline1,
            @NonNull Guideline guideline3, @NonNull ImageButton ibClose,
            @NonNull ImageButton ibNext, @NonNull ImageButton ibPrev,
            @NonNull AppCompatImageView imgLike, @NonNull ShapeableImageView imgUserAvatar,
            @NonNull ConstraintLayout layoutLike, @NonNull ConstraintLayout layoutUserInfo,
            @NonNull LoadingCustomView prgLike, @NonNull CustomRatingBar rateBar,
            @NonNull ItemReviewReplyBinding replyView,
            @NonNull ProductVariationListView reviewVariationView, @NonNull Toolbar toolbar,
            @NonNull TextView tvToolbarTitle, @NonNull ExpandableTextView txtDescription,
            @NonNull AppCompatTextView txtLikeCount, @NonNull AppCompatTextView txtReviewDate,
            @NonNull AppCompatTextView txtUserName, @NonNull View viewSpace,
            @NonNull ViewPager2 vpReviewPictures) {
        this.rootView = rootView;
        this.btnConversation = btnConversation;
        this.btnExpandReview = btnExpandReview;
        this.btnReportReview = btnReportReview;
        this.circleIndicator = circleIndicator;
        this.clMain = clMain;
        this.clReview = clReview;
        this.flowBoxLabel = flowBoxLabel;
        this.guideline1 = guideline1;
        this.guideline3 = guideline3;
        this.ibClose = ibClose;
        this.ibNext = ibNext;
        this.ibPrev = ibPrev;
        this.imgLike = imgLike;
        this.imgUserAvatar = imgUserAvatar;
        this.layoutLike = layoutLike;
        this.layoutUserInfo = layoutUserInfo;
        this.prgLike = prgLike;
        this.rateBar = rateBar;
        this.replyView = replyView;
        this.reviewVariationView = reviewVariationView;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.txtDescription = txtDescription;
        this.txtLikeCount = txtLikeCount;
        this.txtReviewDate = txtReviewDate;
        this.txtUserName = txtUserName;
        this.viewSpace = viewSpace;
        this.vpReviewPictures = vpReviewPictures;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same ConstraintLayout that clMain holds, returned with the return type
        // narrowed from View so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentReviewWithPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container and
        // the view is never attached; callers add getRoot() to a container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewWithPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because with true LayoutInflater returns the
        // parent instead of the new root and bind would then search the wrong view. Passing parent
        // still lets the root receive layout params suited to that container.
        View root = inflater.inflate(R.layout.fragment_review_with_picture, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps the returned binding pointed at the new root
            // while still honouring attachToParent; parent must be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewWithPictureBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Each lookup sets id before it searches, so after a break id still names the view that
        // was just missed. Because the lookups run in a fixed order, a root missing both ibNext
        // and ibPrev reports ibNext.
        missingId: {
            id = R.id.btnConversation;
            Button btnConversation = ViewBindings.findChildViewById(rootView, id);
            if (btnConversation == null) {
                break missingId;
            }

            id = R.id.btnExpandReview;
            ImageButton btnExpandReview = ViewBindings.findChildViewById(rootView, id);
            if (btnExpandReview == null) {
                break missingId;
            }

            id = R.id.btnReportReview;
            AppCompatImageView btnReportReview = ViewBindings.findChildViewById(rootView, id);
            if (btnReportReview == null) {
                break missingId;
            }

            id = R.id.circleIndicator;
            CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator == null) {
                break missingId;
            }

            // The root becomes clMain without a lookup, and this cast runs after the first four
            // lookups. A root that is not a ConstraintLayout and also lacks btnConversation
            // reports the missing view; one that has those four children throws ClassCastException
            // here instead.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            id = R.id.clReview;
            ScrollView clReview = ViewBindings.findChildViewById(rootView, id);
            if (clReview == null) {
                break missingId;
            }

            id = R.id.flow_box_label;
            FlowLayout flowBoxLabel = ViewBindings.findChildViewById(rootView, id);
            if (flowBoxLabel == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.ibClose;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.ibNext;
            ImageButton ibNext = ViewBindings.findChildViewById(rootView, id);
            if (ibNext == null) {
                break missingId;
            }

            id = R.id.ibPrev;
            ImageButton ibPrev = ViewBindings.findChildViewById(rootView, id);
            if (ibPrev == null) {
                break missingId;
            }

            id = R.id.imgLike;
            AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
            if (imgLike == null) {
                break missingId;
            }

            id = R.id.imgUserAvatar;
            ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgUserAvatar == null) {
                break missingId;
            }

            id = R.id.layoutLike;
            ConstraintLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
            if (layoutLike == null) {
                break missingId;
            }

            id = R.id.layoutUserInfo;
            ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.prg_like;
            LoadingCustomView prgLike = ViewBindings.findChildViewById(rootView, id);
            if (prgLike == null) {
                break missingId;
            }

            id = R.id.rateBar;
            CustomRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
            if (rateBar == null) {
                break missingId;
            }

            id = R.id.replyView;
            View replyView = ViewBindings.findChildViewById(rootView, id);
            if (replyView == null) {
                break missingId;
            }
            // Only the container's presence is checked at this level; its children are bound
            // through ItemReviewReplyBinding, and the constructor receives that binding, not the
            // View.
            ItemReviewReplyBinding binding_replyView = ItemReviewReplyBinding.bind(replyView);

            id = R.id.reviewVariationView;
            ProductVariationListView reviewVariationView = ViewBindings.findChildViewById(rootView, id);
            if (reviewVariationView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            ExpandableTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_like_count;
            AppCompatTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (txtLikeCount == null) {
                break missingId;
            }

            id = R.id.txt_review_date;
            AppCompatTextView txtReviewDate = ViewBindings.findChildViewById(rootView, id);
            if (txtReviewDate == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            id = R.id.viewSpace;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            id = R.id.vpReviewPictures;
            ViewPager2 vpReviewPictures = ViewBindings.findChildViewById(rootView, id);
            if (vpReviewPictures == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block, so every argument is non-null;
            // the root is cast again because the constructor parameter is typed ConstraintLayout.
            return new FragmentReviewWithPictureBinding((ConstraintLayout) rootView, btnConversation,
                    btnExpandReview, btnReportReview, circleIndicator, clMain, clReview,
                    flowBoxLabel, guideline1, guideline3, ibClose, ibNext, ibPrev, imgLike,
                    imgUserAvatar, layoutLike, layoutUserInfo, prgLike, rateBar, binding_replyView,
                    reviewVariationView, toolbar, tvToolbarTitle, txtDescription, txtLikeCount,
                    txtReviewDate, txtUserName, viewSpace, vpReviewPictures);
        }
        // getResourceName turns the integer id into its full package:type/entry name, such as one
        // ending in id/vpReviewPictures, so the message names the view as written in the layout
        // XML.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: callers get either a complete binding or this exception
        // carrying the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
