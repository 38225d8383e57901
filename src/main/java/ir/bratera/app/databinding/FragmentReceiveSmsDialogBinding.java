/*
 * Binds the four text views of the receive-SMS dialog layout, rooted at a RelativeLayout, to typed
 * public fields. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up the cancel, description, OK and title views in that order, then returns a filled instance or
 * throws naming the first ID it did not find.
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
 * All fields are final and are assigned once by the private constructor, which bind calls only
 * after every lookup succeeds.
 */
public final class FragmentReceiveSmsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentPermissionDialogCancelTextview;

  @NonNull
  public final TextView fragmentPermissionDialogDescTextview;

  @NonNull
  public final TextView fragmentPermissionDialogOkTextview;

  @NonNull
  public final TextView fragmentPermissionDialogTitleTextview;

  /**
   * Stores the references unchecked, because bind has already stopped at any null lookup.
   */
  private FragmentReceiveSmsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentPermissionDialogCancelTextview,
      @NonNull TextView fragmentPermissionDialogDescTextview,
      @NonNull TextView fragmentPermissionDialogOkTextview,
      @NonNull TextView fragmentPermissionDialogTitleTextview) {
    this.rootView = rootView;
    this.fragmentPermissionDialogCancelTextview = fragmentPermissionDialogCancelTextview;
    this.fragmentPermissionDialogDescTextview = fragmentPermissionDialogDescTextview;
    this.fragmentPermissionDialogOkTextview = fragmentPermissionDialogOkTextview;
    this.fragmentPermissionDialogTitleTextview = fragmentPermissionDialogTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveSmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveSmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true. The parent only supplies layout params,
    // and the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_receive_sms_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveSmsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup breaks here to the throw, skipping the return, with id holding the ID that
    // was not found.
    missingId: {
      id = R.id.fragment_permission_dialog_cancel_textview;
      TextView fragmentPermissionDialogCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPermissionDialogCancelTextview == null) {
        break missingId;
      }

      id = R.id.fragment_permission_dialog_desc_textview;
      TextView fragmentPermissionDialogDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPermissionDialogDescTextview == null) {
        break missingId;
      }

      id = R.id.fragment_permission_dialog_ok_textview;
      TextView fragmentPermissionDialogOkTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPermissionDialogOkTextview == null) {
        break missingId;
      }

      id = R.id.fragment_permission_dialog_title_textview;
      TextView fragmentPermissionDialogTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPermissionDialogTitleTextview == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      return new FragmentReceiveSmsDialogBinding((RelativeLayout) rootView,
          fragmentPermissionDialogCancelTextview, fragmentPermissionDialogDescTextview,
          fragmentPermissionDialogOkTextview, fragmentPermissionDialogTitleTextview);
    }
    // Converts the numeric ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
