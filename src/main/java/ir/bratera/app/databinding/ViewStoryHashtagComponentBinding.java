/*
 * Binds the view_story_hashtag_component layout, a FrameLayout top view with five required
 * descendants found by id. Either inflate overload inflates the layout and passes its top view to
 * bind. bind checks the views in declaration order and either builds the binding or throws with
 * the name of the first one not found. All fields are final and set only by the private
 * constructor.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ViewStoryHashtagComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final TextView hashTagTextView;

  @NonNull
  public final ImageView hashtagImageView;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  /**
   * Despite the name, this is a descendant whose id is root, not the layout's top view; getRoot()
   * returns the private FrameLayout field instead.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewStoryHashtagComponentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull TextView hashTagTextView,
      @NonNull ImageView hashtagImageView, @NonNull ImageView imgPhotoEditorClose,
      @NonNull ConstraintLayout root) {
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
  public static ViewStoryHashtagComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryHashtagComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated top view and is unrelated to the root field. false keeps
    // LayoutInflater from returning the parent, and attaching, which requires a non-null parent,
    // follows.
    View root = inflater.inflate(R.layout.view_story_hashtag_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryHashtagComponentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each break leaves this block with id naming the failed lookup, so control reaches the throw
    // below instead of the return.
    missingId: {
      FrameLayout frmBorder = ViewBindings.findChildViewById(rootView, R.id.frmBorder);
      if (frmBorder == null) {
        id = R.id.frmBorder;
        break missingId;
      }

      TextView hashTagTextView = ViewBindings.findChildViewById(rootView, R.id.hashTagTextView);
      if (hashTagTextView == null) {
        id = R.id.hashTagTextView;
        break missingId;
      }

      ImageView hashtagImageView = ViewBindings.findChildViewById(rootView, R.id.hashtagImageView);
      if (hashtagImageView == null) {
        id = R.id.hashtagImageView;
        break missingId;
      }

      ImageView imgPhotoEditorClose = ViewBindings.findChildViewById(rootView, R.id.imgPhotoEditorClose);
      if (imgPhotoEditorClose == null) {
        id = R.id.imgPhotoEditorClose;
        break missingId;
      }

      // Looked up last, so it is reported only when every earlier view was found.
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, R.id.root);
      if (root == null) {
        id = R.id.root;
        break missingId;
      }

      // This throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ViewStoryHashtagComponentBinding((FrameLayout) rootView, frmBorder, hashTagTextView,
          hashtagImageView, imgPhotoEditorClose, root);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
