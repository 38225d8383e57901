/*
 * Gives typed access to the views of the fragment_mobile_confirmation_dialog layout: a
 * RelativeLayout root holding four required TextViews for cancel, description, ok and title. The
 * inflate overloads create the tree and forward it to bind. bind resolves the four ids in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. An already inflated view can also be passed straight to bind.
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
  public static FragmentMobileConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its attributes, so
    // whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root rather than parent, which bind
    // needs because it casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_mobile_confirmation_dialog, parent, false);
    // This requires parent to be non-null whenever attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileConfirmationDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The ids are tried cancel, desc, ok, title; the first one absent stops the block, and the ids
    // after it are never looked up.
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentMobileConfirmationDialogBinding((RelativeLayout) rootView,
          fragmentMobileConfirmationDialogCancelTextview, fragmentMobileConfirmationDialogDescTextview,
          fragmentMobileConfirmationDialogOkTextview, fragmentMobileConfirmationDialogTitleTextview);
    }
    // id still holds the failing id. For example, if cancel and desc are found but the ok TextView
    // is absent, the exception names fragment_mobile_confirmation_dialog_ok_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
