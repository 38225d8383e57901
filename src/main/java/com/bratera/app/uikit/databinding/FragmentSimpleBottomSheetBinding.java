/*
 * Binds the fragment_simple_bottom_sheet layout: a LinearLayout root holding a bottom sheet footer
 * view and header view. The inflate overloads build the tree and pass its root to bind. bind
 * requires both views by id and returns them, with the root, in final fields. A sheet built on
 * this holder can fill its header and footer through the fields and show getRoot as its content.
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

public final class FragmentSimpleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSBottomSheetFooterView footerView;

  @NonNull
  public final BSBottomSheetHeaderView headerView;

  private FragmentSimpleBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BSBottomSheetFooterView footerView, @NonNull BSBottomSheetHeaderView headerView) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the sheet content without a parent, so no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; the explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_simple_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The footer is checked before the header, so a layout missing both views reports footerView
      // first.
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

      // The root must be a LinearLayout for this cast to succeed; other root types throw
      // ClassCastException.
      return new FragmentSimpleBottomSheetBinding((LinearLayout) rootView, footerView, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
