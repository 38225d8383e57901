/*
 * Binds the fragment_complex layout, a NestedScrollView holding a preview product card and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind requires both children
 * by id and returns a holder with them and the root. A fragment can use getRoot as its content
 * view and reach both children through the fields.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.preview.component.ProductCardPreviewComponent2;

public final class FragmentComplexBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProductCardPreviewComponent2 p1;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentComplexBinding(@NonNull NestedScrollView rootView,
      @NonNull ProductCardPreviewComponent2 p1, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.p1 = p1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplexBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the scroll view is inflated with no container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the check below, not by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.p1;
      ProductCardPreviewComponent2 p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a root of any other type throws ClassCastException
      // here.
      return new FragmentComplexBinding((NestedScrollView) rootView, p1, recyclerView);
    }
    // If p1 is missing, the RecyclerView is never looked up, so only p1 is named even when both
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
