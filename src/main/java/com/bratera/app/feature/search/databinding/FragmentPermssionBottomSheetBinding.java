/*
 * Binds the inflated permission bottom-sheet layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind resolves the six child views by id and
 * stores them, with the root, in a holder whose fields never change. The root must be a
 * ConstraintLayout and every child must exist, or bind throws before any binding object is made.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

/**
 * Holds final references only, so no view is looked up again after bind and each field keeps the
 * view it had at bind time.
 */
public final class FragmentPermssionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton btnConfirm;

  @NonNull
  public final BSButton btnReject;

  @NonNull
  public final View div;

  @NonNull
  public final BSBottomSheetHeaderView header;

  @NonNull
  public final BSTextView txtDescription;

  @NonNull
  public final BSTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentPermssionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton btnConfirm, @NonNull BSButton btnReject, @NonNull View div,
      @NonNull BSBottomSheetHeaderView header, @NonNull BSTextView txtDescription,
      @NonNull BSTextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.div = div;
    this.header = header;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermssionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermssionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the root handed to bind
    // is the layout's own root and never the parent, which inflate(..., true) would return.
    View root = inflater.inflate(R.layout.fragment_permssion_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermssionBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed; reaching the return inside means all six views were found.
    missingId: {
      id = R.id.btn_confirm;
      BSButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      BSButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.header;
      BSBottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      BSTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even when every child was found.
      return new FragmentPermssionBottomSheetBinding((ConstraintLayout) rootView, btnConfirm,
          btnReject, div, header, txtDescription, txtTitle);
    }
    // Turns the numeric id into its resource name, in the form package:id/div for a missing div,
    // which is easier to trace than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
