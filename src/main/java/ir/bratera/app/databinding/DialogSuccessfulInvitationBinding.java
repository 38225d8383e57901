/*
 * Holds typed references to the successful-invitation dialog's root LinearLayout and its four
 * required children: a Lottie animation view, a continue button, and a title and a body text.
 * inflate always inflates the layout detached and hands it to bind. bind resolves every child by
 * id and either returns a fully populated binding or throws naming the first missing id, since the
 * private constructor is reached only from bind.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.bratera.app.R;

/**
 * A view binding class for the layout {@code dialog_successful_invitation}.
 */
public final class DialogSuccessfulInvitationBinding implements ViewBinding {
  /**
   * A root view that contains all views in the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewSuccessful;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final AppCompatTextView textSuccessful;

  @NonNull
  public final AppCompatTextView titleSuccessful;

  private DialogSuccessfulInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationViewSuccessful, @NonNull Button buttonContinue,
      @NonNull AppCompatTextView textSuccessful, @NonNull AppCompatTextView titleSuccessful) {
    this.rootView = rootView;
    this.animationViewSuccessful = animationViewSuccessful;
    this.buttonContinue = buttonContinue;
    this.textSuccessful = textSuccessful;
    this.titleSuccessful = titleSuccessful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfulInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root comes back standalone and its layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfulInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root as the layout's
    // own LinearLayout, not the parent. Passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_successful_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulInvitationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, animation, button, text, title, so with several views
      // missing only the first in this order is reported.
      id = R.id.animationViewSuccessful;
      LottieAnimationView animationViewSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (animationViewSuccessful == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.text_successful;
      AppCompatTextView textSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessful == null) {
        break missingId;
      }

      id = R.id.title_successful;
      AppCompatTextView titleSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccessful == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; the four children
      // are already known to be non-null here.
      return new DialogSuccessfulInvitationBinding((LinearLayout) rootView,
          animationViewSuccessful, buttonContinue, textSuccessful, titleSuccessful);
    }
    // getResourceName expands the failing id into a package:type/entry string, for example one
    // ending in id/title_successful if the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
