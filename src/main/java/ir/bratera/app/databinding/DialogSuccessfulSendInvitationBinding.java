/*
 * Holds typed references to the successful-send-invitation dialog's root RelativeLayout and four
 * required children. These are a plain TextView used as the continue control, an image, and a
 * title and a body text. inflate builds the layout detached and passes it to bind, which looks up
 * each child by id. bind returns a complete binding or throws naming the first id it could not
 * find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * A view binding class for the layout {@code dialog_successful_send_invitation}.
 */
public final class DialogSuccessfulSendInvitationBinding implements ViewBinding {
  /**
   * A root view that contains all views in the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textSuccessful;

  @NonNull
  public final TextView titleSuccessful;

  private DialogSuccessfulSendInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonContinue, @NonNull ImageView image,
      @NonNull TextView textSuccessful, @NonNull TextView titleSuccessful) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.image = image;
    this.textSuccessful = textSuccessful;
    this.titleSuccessful = titleSuccessful;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfulSendInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root is returned on its own and its layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfulSendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent by hand, so the returned binding
    // always wraps the layout's root. Passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_successful_send_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulSendInvitationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // buttonContinue is looked up as a TextView, so this layout's continue control only needs to
      // be a TextView or a subclass of it.
      id = R.id.buttonContinue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_successful;
      TextView textSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessful == null) {
        break missingId;
      }

      id = R.id.title_successful;
      TextView titleSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccessful == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new DialogSuccessfulSendInvitationBinding((RelativeLayout) rootView, buttonContinue,
          image, textSuccessful, titleSuccessful);
    }
    // id holds the last id tried, which is the one that was missing, and getResourceName turns it
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
