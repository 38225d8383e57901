/*
 * Binds the confirm bottom sheet layout: a header view, a description text and a footer view under
 * a LinearLayout root. The inflate methods build the tree and pass it to bind, which can also be
 * called with an existing root. bind finds the three children in order and builds the instance, or
 * throws naming the first missing id.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetFooterView;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class FragmentConfirmBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSBottomSheetFooterView footerView;

  @NonNull
  public final BSBottomSheetHeaderView headerView;

  @NonNull
  public final BSTextView txtDescription;

  /**
   * Only bind calls this, once all three children are found, so no field can be null.
   */
  private FragmentConfirmBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BSBottomSheetFooterView footerView, @NonNull BSBottomSheetHeaderView headerView,
      @NonNull BSTextView txtDescription) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_confirm_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // The footer is checked before the header, so a layout missing both reports the footer's id.
      id = R.id.footerView;
      BSBottomSheetFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      BSBottomSheetHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The id uses an underscore and the field uses camelCase. A view with this id but another
      // class throws ClassCastException on assignment.
      id = R.id.txt_description;
      BSTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root is reported as ClassCastException only
      // after every child lookup has passed.
      return new FragmentConfirmBottomSheetBinding((LinearLayout) rootView, footerView, headerView,
          txtDescription);
    }
    // The message carries the full resource name, for example one ending in id/txt_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
