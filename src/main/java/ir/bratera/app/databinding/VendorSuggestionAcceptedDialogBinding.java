/*
 * Wraps the vendor_suggestion_accepted_dialog layout and exposes its button, title and tick image
 * as typed final fields. Both inflate overloads end in bind, which finds each required child by id
 * and throws if any is absent, so every instance holds all three views.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

public final class VendorSuggestionAcceptedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton iKnowButton;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView topTickImage;

  private VendorSuggestionAcceptedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton iKnowButton, @NonNull TextView textTitle,
      @NonNull ImageView topTickImage) {
    this.rootView = rootView;
    this.iKnowButton = iKnowButton;
    this.textTitle = textTitle;
    this.topTickImage = topTickImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorSuggestionAcceptedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorSuggestionAcceptedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The view is added afterwards, so the root returned is the
    // layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vendor_suggestion_accepted_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorSuggestionAcceptedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Each failure breaks out of this block with id still set to the
    // missing view's id, so the message names the first absent one. For example, a tree lacking
    // i_know_button reports that id even if others are also missing.
    missingId: {
      id = R.id.i_know_button;
      MaterialButton iKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (iKnowButton == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.top_tick_image;
      ImageView topTickImage = ViewBindings.findChildViewById(rootView, id);
      if (topTickImage == null) {
        break missingId;
      }

      return new VendorSuggestionAcceptedDialogBinding((ConstraintLayout) rootView, iKnowButton,
          textTitle, topTickImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
