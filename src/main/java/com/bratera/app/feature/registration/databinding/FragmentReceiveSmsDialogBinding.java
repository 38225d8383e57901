/*
 * Gives typed access to the views of the fragment_receive_sms_dialog layout: a RelativeLayout root
 * with four required TextViews bound by the fragment_permission_dialog ids for cancel,
 * description, ok and title. inflate creates the tree and forwards it to bind. bind resolves each
 * id in a fixed order and either constructs the binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.bratera.app.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.registration.R;

public final class FragmentReceiveSmsDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to RelativeLayout.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveSmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than parent, yet
    // it still uses parent, when given, for layout params.
    View root = inflater.inflate(R.layout.fragment_receive_sms_dialog, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveSmsDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The lookup order is cancel, desc, ok, title, so only the first absent view in that order is
    // reported.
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

      // This cast fails with a ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentReceiveSmsDialogBinding((RelativeLayout) rootView,
          fragmentPermissionDialogCancelTextview, fragmentPermissionDialogDescTextview,
          fragmentPermissionDialogOkTextview, fragmentPermissionDialogTitleTextview);
    }
    // id holds the failed lookup's id. For example, a missing title TextView, after the other
    // three were found, is reported as fragment_permission_dialog_title_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
