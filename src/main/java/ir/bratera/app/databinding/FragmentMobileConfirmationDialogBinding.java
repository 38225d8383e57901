/*
 * Binds the four text views of the mobile confirmation dialog layout, whose root is a
 * RelativeLayout, to typed public fields. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up the cancel, description, OK and title views in that order. It then
 * returns a filled instance or throws with the resource name of the first view it did not find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Every field is final and is set only through the private constructor that bind calls after all
 * four lookups succeed.
 */
public final class FragmentMobileConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentMobileConfirmationDialogCancelTextview;

  @NonNull
  public final TextView fragmentMobileConfirmationDialogDescTextview;

  @NonNull
  public final TextView fragmentMobileConfirmationDialogOkTextview;

  @NonNull
  public final TextView fragmentMobileConfirmationDialogTitleTextview;

  /**
   * Assigns the references without checks, relying on bind having rejected any null lookup.
   */
  private FragmentMobileConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentMobileConfirmationDialogCancelTextview,
      @NonNull TextView fragmentMobileConfirmationDialogDescTextview,
      @NonNull TextView fragmentMobileConfirmationDialogOkTextview,
      @NonNull TextView fragmentMobileConfirmationDialogTitleTextview) {
    this.rootView = rootView;
    this.fragmentMobileConfirmationDialogCancelTextview = fragmentMobileConfirmationDialogCancelTextview;
    this.fragmentMobileConfirmationDialogDescTextview = fragmentMobileConfirmationDialogDescTextview;
    this.fragmentMobileConfirmationDialogOkTextview = fragmentMobileConfirmationDialogOkTextview;
    this.fragmentMobileConfirmationDialogTitleTextview = fragmentMobileConfirmationDialogTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is inflated with no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent, when given, only supplies layout params, and attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_mobile_confirmation_dialog, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileConfirmationDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block to the throw, skipping the return. id then holds
    // the ID that was not found.
    missingId: {
      id = R.id.fragment_mobile_confirmation_dialog_cancel_textview;
      TextView fragmentMobileConfirmationDialogCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMobileConfirmationDialogCancelTextview == null) {
        break missingId;
      }

      id = R.id.fragment_mobile_confirmation_dialog_desc_textview;
      TextView fragmentMobileConfirmationDialogDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMobileConfirmationDialogDescTextview == null) {
        break missingId;
      }

      id = R.id.fragment_mobile_confirmation_dialog_ok_textview;
      TextView fragmentMobileConfirmationDialogOkTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMobileConfirmationDialogOkTextview == null) {
        break missingId;
      }

      id = R.id.fragment_mobile_confirmation_dialog_title_textview;
      TextView fragmentMobileConfirmationDialogTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMobileConfirmationDialogTitleTextview == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a RelativeLayout throws
      // ClassCastException here, after all four lookups have passed.
      return new FragmentMobileConfirmationDialogBinding((RelativeLayout) rootView,
          fragmentMobileConfirmationDialogCancelTextview, fragmentMobileConfirmationDialogDescTextview, fragmentMobileConfirmationDialogOkTextview, fragmentMobileConfirmationDialogTitleTextview);
    }
    // Converts the numeric ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller gets a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
