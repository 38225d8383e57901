/*
 * Binds the photo picker header layout, exposing its ConstraintLayout root and a single
 * AppCompatImageView named div. Both inflate overloads call bind, so the lookup of div and its
 * failure path are the same whether the view was inflated here or elsewhere.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class PhotoPickerHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView div;

  private PhotoPickerHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView div) {
    this.rootView = rootView;
    this.div = div;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPickerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPickerHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater size the root for that parent
    // without attaching it. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.photo_picker_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPickerHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the throw after this block can only name div.
    missingId: {
      id = R.id.div;
      AppCompatImageView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new PhotoPickerHeaderViewBinding((ConstraintLayout) rootView, div);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
