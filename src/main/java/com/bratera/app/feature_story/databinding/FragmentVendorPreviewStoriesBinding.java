/*
 * Gives typed access to the fragment_vendor_preview_stories layout, which holds a toolbar, a
 * RecyclerView, three BSButtons and a LinearLayout. inflate builds the tree and hands it to bind.
 * bind finds six required children in field order and takes the root itself as constrainParent. It
 * returns a binding with every field set, or throws for the first view it cannot find.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;

public final class FragmentVendorPreviewStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton cancelSelectedItemButton;

  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final BSButton createStoryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BSButton removeSelectedItemButton;

  @NonNull
  public final LinearLayout selectedItemLayout;

  @NonNull
  public final BSToolbar toolbar;

  private FragmentVendorPreviewStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton cancelSelectedItemButton, @NonNull ConstraintLayout constrainParent,
      @NonNull BSButton createStoryButton, @NonNull RecyclerView recyclerView,
      @NonNull BSButton removeSelectedItemButton, @NonNull LinearLayout selectedItemLayout,
      @NonNull BSToolbar toolbar) {
    this.rootView = rootView;
    this.cancelSelectedItemButton = cancelSelectedItemButton;
    this.constrainParent = constrainParent;
    this.createStoryButton = createStoryButton;
    this.recyclerView = recyclerView;
    this.removeSelectedItemButton = removeSelectedItemButton;
    this.selectedItemLayout = selectedItemLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorPreviewStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorPreviewStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vendor_preview_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorPreviewStoriesBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return straight to the error path, with id
    // still holding the resource that was searched for last.
    missingId: {
      id = R.id.cancelSelectedItemButton;
      BSButton cancelSelectedItemButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSelectedItemButton == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a root that is not a ConstraintLayout and also
      // lacks cancelSelectedItemButton reports the missing view instead of a ClassCastException.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

      id = R.id.createStoryButton;
      BSButton createStoryButton = ViewBindings.findChildViewById(rootView, id);
      if (createStoryButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.removeSelectedItemButton;
      BSButton removeSelectedItemButton = ViewBindings.findChildViewById(rootView, id);
      if (removeSelectedItemButton == null) {
        break missingId;
      }

      id = R.id.selectedItemLayout;
      LinearLayout selectedItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as constrainParent.
      return new FragmentVendorPreviewStoriesBinding((ConstraintLayout) rootView,
          cancelSelectedItemButton, constrainParent, createStoryButton, recyclerView,
          removeSelectedItemButton, selectedItemLayout, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the failing id; e.g. for a missing
    // toolbar the text ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
