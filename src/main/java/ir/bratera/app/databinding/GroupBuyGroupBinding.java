package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomButtonLayout;

/**
 * Holds typed references to the views of group_buy_group.
 */
public final class GroupBuyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView firstAvatar;

  @NonNull
  public final ImageView secondAvatar;

  @NonNull
  public final ImageView thirdAvatar;

  @NonNull
  public final LinearLayout timerLinearLayout;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final CustomButtonLayout productGroupBuyGroupItemClickAppCompatTextView;

  private GroupBuyGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView statusText, @NonNull TextView hintText, @NonNull ImageView firstAvatar, @NonNull ImageView secondAvatar, @NonNull ImageView thirdAvatar, @NonNull LinearLayout timerLinearLayout, @NonNull TextView hourText, @NonNull TextView minuteText, @NonNull TextView secondText, @NonNull CustomButtonLayout productGroupBuyGroupItemClickAppCompatTextView) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.hintText = hintText;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.timerLinearLayout = timerLinearLayout;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.productGroupBuyGroupItemClickAppCompatTextView = productGroupBuyGroupItemClickAppCompatTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_buy_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.firstAvatar;
      ImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.secondAvatar;
      ImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = R.id.thirdAvatar;
      ImageView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatar == null) {
        break missingId;
      }

      id = R.id.timerLinearLayout;
      LinearLayout timerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLinearLayout == null) {
        break missingId;
      }

      id = R.id.hourText;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minuteText;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.productGroupBuyGroupItemClickAppCompatTextView;
      CustomButtonLayout productGroupBuyGroupItemClickAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyGroupItemClickAppCompatTextView == null) {
        break missingId;
      }

      return new GroupBuyGroupBinding((LinearLayout) rootView, statusText, hintText, firstAvatar, secondAvatar, thirdAvatar, timerLinearLayout, hourText, minuteText, secondText, productGroupBuyGroupItemClickAppCompatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
