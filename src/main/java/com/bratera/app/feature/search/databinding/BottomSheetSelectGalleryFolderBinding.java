/*
 * Binds the gallery-folder bottom sheet layout to typed fields. inflate inflates the layout and
 * hands its top view to bind, which looks up the header and the radio group by ID and wraps them,
 * with the root, in a holder whose fields never change. If a layout edit drops or renames either
 * view, bind throws at once instead of leaving a null field to fail later.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;

public final class BottomSheetSelectGalleryFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSBottomSheetHeaderView header;

  @NonNull
  public final RadioGroup radioGroup;

  private BottomSheetSelectGalleryFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSBottomSheetHeaderView header, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.header = header;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectGalleryFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectGalleryFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always left to the next step, so a true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.bottom_sheet_select_gallery_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectGalleryFolderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed; for
    // example, if the header is found but the radio group is not, the message names
    // R.id.radioGroup.
    missingId: {
      id = R.id.header;
      BSBottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new BottomSheetSelectGalleryFolderBinding((ConstraintLayout) rootView, header,
          radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
