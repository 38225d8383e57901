/*
 * Binds the fragment_core2 layout: a NestedScrollView with a LinearLayout and a reset button as
 * required children. Both inflate overloads create the tree and pass its root to bind. bind finds
 * the two children by id and returns an immutable holder with them and the root. The fields give
 * direct handles to the container and the button, with no searching by id.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.button.BSButton;

public final class FragmentCore2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final BSButton resetBtn;

  private FragmentCore2Binding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linearLayout, @NonNull BSButton resetBtn) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCore2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached scroll view inflated without any container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The row of code below adds the root, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_core2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCore2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      BSButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root, and it runs only after both children were
      // found.
      return new FragmentCore2Binding((NestedScrollView) rootView, linearLayout, resetBtn);
    }
    // The linear layout is checked before the reset button, so a layout missing both reports
    // linearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
