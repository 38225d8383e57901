package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Holds the views of item_referral_step: a referral step's number, title and text.
 */
public final class ItemReferralStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referralStepDescription;

  @NonNull
  public final TextView referralStepNumber;

  @NonNull
  public final TextView referralStepTitle;

  private ItemReferralStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView referralStepDescription, @NonNull TextView referralStepNumber,
      @NonNull TextView referralStepTitle) {
    this.rootView = rootView;
    this.referralStepDescription = referralStepDescription;
    this.referralStepNumber = referralStepNumber;
    this.referralStepTitle = referralStepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_referral_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.referral_step_description;
      TextView referralStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralStepDescription == null) {
        break missingId;
      }

      id = R.id.referral_step_number;
      TextView referralStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (referralStepNumber == null) {
        break missingId;
      }

      id = R.id.referral_step_title;
      TextView referralStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralStepTitle == null) {
        break missingId;
      }

      return new ItemReferralStepBinding((LinearLayout) rootView, referralStepDescription,
          referralStepNumber, referralStepTitle);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
