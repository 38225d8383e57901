/*
 * Binds the share bottom-sheet layout to typed fields. inflate expands the layout without
 * attaching it, adds it to the parent if asked, and then calls bind. bind finds the guideline,
 * header image, sharing-methods list and title by id. It throws a NullPointerException naming the
 * first id it cannot find, so removing or renaming one of these views in the layout fails at
 * inflation rather than at a later use.
 */
package com.bratera.app.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.share.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class FragmentShareBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView rvSharingMethods;

  @NonNull
  public final BSTextView tvTitle;

  private FragmentShareBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView ivHeader,
      @NonNull RecyclerView rvSharingMethods, @NonNull BSTextView tvTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivHeader = ivHeader;
    this.rvSharingMethods = rvSharingMethods;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately means bind receives the
    // inflated root itself; passing true to inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_share_bottom_sheet, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id that was not found; for
    // example, a missing ivHeader leaves id equal to R.id.ivHeader.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rvSharingMethods;
      RecyclerView rvSharingMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvSharingMethods == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentShareBottomSheetBinding((ConstraintLayout) rootView, guideline1, ivHeader,
          rvSharingMethods, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
