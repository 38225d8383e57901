package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.bratera.app.R;

/**
 * Holds typed references to the views of group_buy_other_group.
 */
public final class GroupBuyOtherGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView vendorNameTextView;

  @NonNull
  public final TextView salesCountTextView;

  @NonNull
  public final TextView discountPercentTextView;

  @NonNull
  public final TextView remainingUsersTextView;

  @NonNull
  public final TextView joinedCountTextView;

  @NonNull
  public final TextView joinDescriptionTextView;

  @NonNull
  public final ImageView firstUserImageView;

  @NonNull
  public final ImageView secondUserImageView;

  @NonNull
  public final TextView moreUsersTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView offPriceTextView;

  @NonNull
  public final TextView fragmentGroupBuyTimeToTextView;

  @NonNull
  public final LinearLayout timerLinearLayout;

  @NonNull
  public final TextView hourTextView;

  @NonNull
  public final TextView minuteTextView;

  @NonNull
  public final TextView secondTextView;

  private GroupBuyOtherGroupBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout productLayout, @NonNull ImageView productImageView, @NonNull TextView productNameTextView, @NonNull TextView vendorNameTextView, @NonNull TextView salesCountTextView, @NonNull TextView discountPercentTextView, @NonNull TextView remainingUsersTextView, @NonNull TextView joinedCountTextView, @NonNull TextView joinDescriptionTextView, @NonNull ImageView firstUserImageView, @NonNull ImageView secondUserImageView, @NonNull TextView moreUsersTextView, @NonNull TextView priceTextView, @NonNull TextView offPriceTextView, @NonNull TextView fragmentGroupBuyTimeToTextView, @NonNull LinearLayout timerLinearLayout, @NonNull TextView hourTextView, @NonNull TextView minuteTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.productLayout = productLayout;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.vendorNameTextView = vendorNameTextView;
    this.salesCountTextView = salesCountTextView;
    this.discountPercentTextView = discountPercentTextView;
    this.remainingUsersTextView = remainingUsersTextView;
    this.joinedCountTextView = joinedCountTextView;
    this.joinDescriptionTextView = joinDescriptionTextView;
    this.firstUserImageView = firstUserImageView;
    this.secondUserImageView = secondUserImageView;
    this.moreUsersTextView = moreUsersTextView;
    this.priceTextView = priceTextView;
    this.offPriceTextView = offPriceTextView;
    this.fragmentGroupBuyTimeToTextView = fragmentGroupBuyTimeToTextView;
    this.timerLinearLayout = timerLinearLayout;
    this.hourTextView = hourTextView;
    this.minuteTextView = minuteTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyOtherGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyOtherGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_buy_other_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyOtherGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productLayout;
      ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.vendorNameTextView;
      TextView vendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      id = R.id.salesCountTextView;
      TextView salesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (salesCountTextView == null) {
        break missingId;
      }

      id = R.id.discountPercentTextView;
      TextView discountPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTextView == null) {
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

      id = R.id.joinDescriptionTextView;
      TextView joinDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.firstUserImageView;
      ImageView firstUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstUserImageView == null) {
        break missingId;
      }

      id = R.id.secondUserImageView;
      ImageView secondUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondUserImageView == null) {
        break missingId;
      }

      id = R.id.moreUsersTextView;
      TextView moreUsersTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreUsersTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.offPriceTextView;
      TextView offPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (offPriceTextView == null) {
        break missingId;
      }

      id = R.id.fragmentGroupBuyTimeToTextView;
      TextView fragmentGroupBuyTimeToTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupBuyTimeToTextView == null) {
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

      return new GroupBuyOtherGroupBinding((LinearLayout) rootView, productLayout, productImageView, productNameTextView, vendorNameTextView, salesCountTextView, discountPercentTextView, remainingUsersTextView, joinedCountTextView, joinDescriptionTextView, firstUserImageView, secondUserImageView, moreUsersTextView, priceTextView, offPriceTextView, fragmentGroupBuyTimeToTextView, timerLinearLayout, hourTextView, minuteTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
