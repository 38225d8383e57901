/*
 * Wraps the preview manager fragment layout, whose ConstraintLayout root holds a ViewPager2.
 * inflate builds the tree from R.layout.fragment_preview_manager and hands its root to bind. In
 * the returned binding, rootView and constrainParent are the same object, and only itemViewPager
 * is found by lookup.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bratera.app.feature_story.R;

public final class FragmentPreviewManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final ViewPager2 itemViewPager;

  /**
   * Private; bind passes the same root for both rootView and constrainParent.
   */
  private FragmentPreviewManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull ViewPager2 itemViewPager) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.itemViewPager = itemViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_preview_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewManagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the constrainParent view, so it is taken by cast, not by lookup. A root
      // of another type throws ClassCastException here, before any search.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

      // The only lookup that can trigger the break, so any NullPointerException from bind names
      // R.id.itemViewPager.
      id = R.id.itemViewPager;
      ViewPager2 itemViewPager = ViewBindings.findChildViewById(rootView, id);
      if (itemViewPager == null) {
        break missingId;
      }

      // rootView is cast again, so getRoot and constrainParent return the same instance.
      return new FragmentPreviewManagerBinding((ConstraintLayout) rootView, constrainParent,
          itemViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
