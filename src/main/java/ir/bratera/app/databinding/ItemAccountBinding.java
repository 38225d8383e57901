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
import ir.bratera.app.account.utils.CreditTextView;

/**
 * A view binding class for the layout 'item_account'; the LinearLayout root is also
 * itemAccountParentLinear.
 */
public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final ConstraintLayout itemAccountConstrainlayout;

  @NonNull
  public final CreditTextView itemAccountCreditTextview;

  @NonNull
  public final View itemAccountDiv;

  @NonNull
  public final ImageView itemAccountLineImageview;

  @NonNull
  public final ImageView itemAccountNextImageview;

  @NonNull
  public final LinearLayout itemAccountParentLinear;

  @NonNull
  public final TextView itemAccountTitleTextview;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView txtHint;

  private ItemAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeTextView,
      @NonNull ConstraintLayout itemAccountConstrainlayout,
      @NonNull CreditTextView itemAccountCreditTextview,
      @NonNull View itemAccountDiv,
      @NonNull ImageView itemAccountLineImageview,
      @NonNull ImageView itemAccountNextImageview,
      @NonNull LinearLayout itemAccountParentLinear,
      @NonNull TextView itemAccountTitleTextview,
      @NonNull ImageView itemImage,
      @NonNull TextView txtHint) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.itemAccountConstrainlayout = itemAccountConstrainlayout;
    this.itemAccountCreditTextview = itemAccountCreditTextview;
    this.itemAccountDiv = itemAccountDiv;
    this.itemAccountLineImageview = itemAccountLineImageview;
    this.itemAccountNextImageview = itemAccountNextImageview;
    this.itemAccountParentLinear = itemAccountParentLinear;
    this.itemAccountTitleTextview = itemAccountTitleTextview;
    this.itemImage = itemImage;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_text_view;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.itemAccountConstrainlayout;
      ConstraintLayout itemAccountConstrainlayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountConstrainlayout == null) {
        break missingId;
      }

      id = R.id.itemAccountCreditTextview;
      CreditTextView itemAccountCreditTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountCreditTextview == null) {
        break missingId;
      }

      id = R.id.itemAccountDiv;
      View itemAccountDiv = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountDiv == null) {
        break missingId;
      }

      id = R.id.itemAccountLineImageview;
      ImageView itemAccountLineImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountLineImageview == null) {
        break missingId;
      }

      id = R.id.itemAccountNextImageview;
      ImageView itemAccountNextImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountNextImageview == null) {
        break missingId;
      }

      LinearLayout itemAccountParentLinear = (LinearLayout) rootView;

      id = R.id.itemAccountTitleTextview;
      TextView itemAccountTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountTitleTextview == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      return new ItemAccountBinding((LinearLayout) rootView, badgeTextView, itemAccountConstrainlayout, itemAccountCreditTextview, itemAccountDiv, itemAccountLineImageview, itemAccountNextImageview, itemAccountParentLinear, itemAccountTitleTextview, itemImage, txtHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
