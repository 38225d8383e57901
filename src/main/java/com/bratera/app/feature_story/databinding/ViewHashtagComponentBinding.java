/*
 * Binds the hashtag component layout: a FrameLayout root holding a border frame, a BSTextView, two
 * ImageViews and a LinearLayout, each exposed as a final public field. inflate creates the view
 * tree detached, optionally adds it to a parent, and passes it to bind. bind resolves the five
 * children by id, stops at the first absent one and throws with its resource name. Once built, the
 * binding cannot be changed, so callers read views through the fields and the root through
 * getRoot.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

/**
 * A view binding class for the layout {@code R.layout.view_hashtag_component} in a
 * resource directory and its alternatives (e.g. {@code res/layout-land/view_hashtag_component.xml}).
 */
public final class ViewHashtagComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final BSTextView hashTagTextView;

  @NonNull
  public final ImageView hashtagImageView;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  /**
   * Despite its name this is not rootView: it is a LinearLayout child found by R.id.root, while
   * getRoot returns the outer FrameLayout.
   */
  @NonNull
  public final LinearLayout root;

  private ViewHashtagComponentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull BSTextView hashTagTextView,
      @NonNull ImageView hashtagImageView, @NonNull ImageView imgPhotoEditorClose,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.hashTagTextView = hashTagTextView;
    this.hashtagImageView = hashtagImageView;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHashtagComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHashtagComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that attaching happens in one place, the addView
    // call below, and only when requested.
    View root = inflater.inflate(R.layout.view_hashtag_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHashtagComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: frmBorder, hashTagTextView, hashtagImageView,
      // imgPhotoEditorClose, root; only the first missing one is reported.
      id = R.id.frmBorder;
      FrameLayout frmBorder = ViewBindings.findChildViewById(rootView, id);
      if (frmBorder == null) {
        break missingId;
      }

      id = R.id.hashTagTextView;
      BSTextView hashTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (hashTagTextView == null) {
        break missingId;
      }

      id = R.id.hashtagImageView;
      ImageView hashtagImageView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagImageView == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorClose;
      ImageView imgPhotoEditorClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorClose == null) {
        break missingId;
      }

      id = R.id.root;
      // findChildViewById searches the children of rootView, so this looks for a descendant with
      // id root rather than matching rootView itself.
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the inflated root to be a FrameLayout in every layout
      // variant.
      return new ViewHashtagComponentBinding((FrameLayout) rootView, frmBorder, hashTagTextView,
          hashtagImageView, imgPhotoEditorClose, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
