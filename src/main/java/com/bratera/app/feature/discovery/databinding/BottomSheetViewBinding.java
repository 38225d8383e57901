/*
 * Wraps the bottom_sheet_view layout with typed access to its LinearLayoutCompat root, its content
 * FrameLayout and its line ImageView. inflate creates the view tree, and bind looks up the two
 * children and fails fast if either is absent.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;

public final class BottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final ImageView line;

  private BottomSheetViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameLayoutContent, @NonNull ImageView line) {
    this.rootView = rootView;
    this.frameLayoutContent = frameLayoutContent;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout root rather than the
    // parent, then attaches it with addView. Passing attachToParent true with a null parent throws
    // a NullPointerException here.
    View root = inflater.inflate(R.layout.bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetViewBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.frameLayoutContent;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat. Otherwise this cast throws
      // ClassCastException even though both children were found.
      return new BottomSheetViewBinding((LinearLayoutCompat) rootView, frameLayoutContent, line);
    }
    // Reports the name of the first missing ID, checked in the order frameLayoutContent then line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
