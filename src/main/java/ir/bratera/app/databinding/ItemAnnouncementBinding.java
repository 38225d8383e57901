/*
 * Binds the item_announcement layout, a RelativeLayout root carrying a title bar, time and message
 * text, a dot image, a label list, a coupon area with its text and copy button, and two included
 * sub-layouts. Each included sub-layout is not kept as a raw view but passed to its own binding
 * class's bind, so callers reach its children through a nested binding object. As in the other
 * bindings, inflate ends in bind, and bind either returns a fully populated instance or throws
 * naming the first absent id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.textview.body.BodyMediumTextView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.button.small.SmallOutlinedButtonCenterIcon;

public final class ItemAnnouncementBinding implements ViewBinding {
    /**
     * The root here is a RelativeLayout, so getRoot returns that type rather than
     * ConstraintLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SmallOutlinedButtonCenterIcon buttonCouponCopy;

    @NonNull
    public final RelativeLayout clSecondaryContainer;

    @NonNull
    public final ConstraintLayout clTitleBar;

    /**
     * A nested binding rather than a view, built in bind from the view found under
     * R.id.includeAvatar.
     */
    @NonNull
    public final CommonAvatarOnlineStatusBinding includeAvatar;

    /**
     * Also a nested binding, built from the view found under R.id.includeIcon.
     */
    @NonNull
    public final CommonIconCurveBinding includeIcon;

    @NonNull
    public final AppCompatImageView ivDot;

    @NonNull
    public final LinearLayout relativeCoupon;

    @NonNull
    public final RecyclerView rvLabels;

    @NonNull
    public final BodyMediumTextView textCoupon;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemAnnouncementBinding(@NonNull RelativeLayout rootView,
            @NonNull SmallOutlinedButtonCenterIcon buttonCouponCopy,
            @NonNull RelativeLayout clSecondaryContainer, @NonNull ConstraintLayout clTitleBar,
            @NonNull CommonAvatarOnlineStatusBinding includeAvatar,
            @NonNull CommonIconCurveBinding includeIcon, @NonNull AppCompatImageView ivDot,
            @NonNull LinearLayout relativeCoupon, @NonNull RecyclerView rvLabels,
            @NonNull BodyMediumTextView textCoupon, @NonNull TextView tvMessage,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.buttonCouponCopy = buttonCouponCopy;
        this.clSecondaryContainer = clSecondaryContainer;
        this.clTitleBar = clTitleBar;
        this.includeAvatar = includeAvatar;
        this.includeIcon = includeIcon;
        this.ivDot = ivDot;
        this.relativeCoupon = relativeCoupon;
        this.rvLabels = rvLabels;
        this.textCoupon = textCoupon;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view joins it below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnnouncementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Twelve lookups run in this order, and the first null one ends the block, so later
            // views are never searched once an earlier one is missing.
            id = R.id.buttonCouponCopy;
            SmallOutlinedButtonCenterIcon buttonCouponCopy = ViewBindings.findChildViewById(rootView, id);
            if (buttonCouponCopy == null) {
                break missingId;
            }

            id = R.id.clSecondaryContainer;
            RelativeLayout clSecondaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (clSecondaryContainer == null) {
                break missingId;
            }

            id = R.id.clTitleBar;
            ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null) {
                break missingId;
            }

            id = R.id.includeAvatar;
            // Looked up as a plain View because only its presence is checked here; the typed
            // wrapping happens in the next step.
            View includeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (includeAvatar == null) {
                break missingId;
            }
            // The included view is handed to its own binding class, and that object, not the view,
            // is what the field stores. This runs before the later lookups, so it happens even
            // when a later view is missing and bind then throws.
            CommonAvatarOnlineStatusBinding binding_includeAvatar = CommonAvatarOnlineStatusBinding.bind(includeAvatar);

            id = R.id.includeIcon;
            // id is reassigned here, so a failure after the avatar was bound reports
            // R.id.includeIcon or a later id, never the avatar's.
            View includeIcon = ViewBindings.findChildViewById(rootView, id);
            if (includeIcon == null) {
                break missingId;
            }
            CommonIconCurveBinding binding_includeIcon = CommonIconCurveBinding.bind(includeIcon);

            id = R.id.ivDot;
            AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.relativeCoupon;
            LinearLayout relativeCoupon = ViewBindings.findChildViewById(rootView, id);
            if (relativeCoupon == null) {
                break missingId;
            }

            id = R.id.rvLabels;
            RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
            if (rvLabels == null) {
                break missingId;
            }

            id = R.id.textCoupon;
            BodyMediumTextView textCoupon = ViewBindings.findChildViewById(rootView, id);
            if (textCoupon == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only at this point; a root of another type throws
            // ClassCastException after all lookups succeeded.
            return new ItemAnnouncementBinding((RelativeLayout) rootView, buttonCouponCopy,
                    clSecondaryContainer, clTitleBar, binding_includeAvatar, binding_includeIcon,
                    ivDot, relativeCoupon, rvLabels, textCoupon, tvMessage, tvTime, tvTitle);
        }
        // Example: if every view through rvLabels exists but textCoupon does not, id holds
        // R.id.textCoupon and the message ends with id/textCoupon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
