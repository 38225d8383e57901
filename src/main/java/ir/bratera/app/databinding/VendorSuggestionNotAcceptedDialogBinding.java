/*
 * Holds typed references to the button, title text and tick image of the
 * vendor_suggestion_not_accepted_dialog layout. It has the same fields and ids as the
 * accepted-dialog binding but a different layout. Inflating goes through bind, which resolves each
 * child by id in turn and throws a NullPointerException naming the first one not found.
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

public final class VendorSuggestionNotAcceptedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton iKnowButton;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView topTickImage;

  private VendorSuggestionNotAcceptedDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static VendorSuggestionNotAcceptedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorSuggestionNotAcceptedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned root the inflated layout
    // itself. parent only supplies layout params unless attachToParent asks for the add.
    View root = inflater.inflate(R.layout.vendor_suggestion_not_accepted_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorSuggestionNotAcceptedDialogBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast requires the tree's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all three lookups succeed.
      return new VendorSuggestionNotAcceptedDialogBinding((ConstraintLayout) rootView,
          iKnowButton, textTitle, topTickImage);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
