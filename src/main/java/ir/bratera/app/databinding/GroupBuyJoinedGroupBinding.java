package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomButtonLayout;

/**
 * Holds typed references to the views of group_buy_joined_group.
 */
public final class GroupBuyJoinedGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButtonLayout copyCouponButton;

  @NonNull
  public final ConstraintLayout couponClickConstraintLayout;

  @NonNull
  public final TextView couponTextView;

  @NonNull
  public final ImageView groupCompleteImageView;

  @NonNull
  public final TextView remainingUsersTextView;

  @NonNull
  public final TextView joinedCountTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView fragmentGroupBuyRecyclerView;

  @NonNull
  public final LinearLayout timerLinearLayout;

  @NonNull
  public final TextView hourTextView;

  @NonNull
  public final TextView minuteTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final FrameLayout shareFrameLayout;

  @NonNull
  public final ConstraintLayout completeConstraintLayout;

  private GroupBuyJoinedGroupBinding(@NonNull LinearLayout rootView, @NonNull CustomButtonLayout copyCouponButton, @NonNull ConstraintLayout couponClickConstraintLayout, @NonNull TextView couponTextView, @NonNull ImageView groupCompleteImageView, @NonNull TextView remainingUsersTextView, @NonNull TextView joinedCountTextView, @NonNull ProgressBar progressBar, @NonNull RecyclerView fragmentGroupBuyRecyclerView, @NonNull LinearLayout timerLinearLayout, @NonNull TextView hourTextView, @NonNull TextView minuteTextView, @NonNull TextView secondTextView, @NonNull FrameLayout shareFrameLayout, @NonNull ConstraintLayout completeConstraintLayout) {
    this.rootView = rootView;
    this.copyCouponButton = copyCouponButton;
    this.couponClickConstraintLayout = couponClickConstraintLayout;
    this.couponTextView = couponTextView;
    this.groupCompleteImageView = groupCompleteImageView;
    this.remainingUsersTextView = remainingUsersTextView;
    this.joinedCountTextView = joinedCountTextView;
    this.progressBar = progressBar;
    this.fragmentGroupBuyRecyclerView = fragmentGroupBuyRecyclerView;
    this.timerLinearLayout = timerLinearLayout;
    this.hourTextView = hourTextView;
    this.minuteTextView = minuteTextView;
    this.secondTextView = secondTextView;
    this.shareFrameLayout = shareFrameLayout;
    this.completeConstraintLayout = completeConstraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyJoinedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyJoinedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_buy_joined_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyJoinedGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copyCouponButton;
      CustomButtonLayout copyCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (copyCouponButton == null) {
        break missingId;
      }

      id = R.id.couponClickConstraintLayout;
      ConstraintLayout couponClickConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponClickConstraintLayout == null) {
        break missingId;
      }

      id = R.id.couponTextView;
      TextView couponTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTextView == null) {
        break missingId;
      }

      id = R.id.groupCompleteImageView;
      ImageView groupCompleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupCompleteImageView == null) {
        break missingId;
      }

      id = R.id.remainingUsersTextView;
      TextView remainingUsersTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingUsersTextView == null) {
        break missingId;
      }

      id = R.id.joinedCountTextView;
      TextView joinedCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinedCountTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fragmentGroupBuyRecyclerView;
      RecyclerView fragmentGroupBuyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupBuyRecyclerView == null) {
        break missingId;
      }

      id = R.id.timerLinearLayout;
      LinearLayout timerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLinearLayout == null) {
        break missingId;
      }

      id = R.id.hourTextView;
      TextView hourTextView = ViewBindings.findChildViewById(rootView, id);
      if (hourTextView == null) {
        break missingId;
      }

      id = R.id.minuteTextView;
      TextView minuteTextView = ViewBindings.findChildViewById(rootView, id);
      if (minuteTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.shareFrameLayout;
      FrameLayout shareFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareFrameLayout == null) {
        break missingId;
      }

      id = R.id.completeConstraintLayout;
      ConstraintLayout completeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeConstraintLayout == null) {
        break missingId;
      }

      return new GroupBuyJoinedGroupBinding((LinearLayout) rootView, copyCouponButton, couponClickConstraintLayout, couponTextView, groupCompleteImageView, remainingUsersTextView, joinedCountTextView, progressBar, fragmentGroupBuyRecyclerView, timerLinearLayout, hourTextView, minuteTextView, secondTextView, shareFrameLayout, completeConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
