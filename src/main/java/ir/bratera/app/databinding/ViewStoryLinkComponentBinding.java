/*
 * Binds the view_story_link_component layout, a FrameLayout top view with four required
 * descendants: a border frame, a close image, a link text and an inner ConstraintLayout. inflate
 * creates the tree and passes its top view to bind. bind searches for each by id in that order and
 * returns a binding, or throws naming the first id not found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class ViewStoryLinkComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  @NonNull
  public final MaterialTextView linkTextView;

  /**
   * This is a descendant with id root, not the top view; getRoot() returns the FrameLayout field.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewStoryLinkComponentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull ImageView imgPhotoEditorClose,
      @NonNull MaterialTextView linkTextView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.linkTextView = linkTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryLinkComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryLinkComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated top view rather than the parent,
    // which bind needs. Attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_story_link_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryLinkComponentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // A break skips the return and falls through to the throw; id is set before each break so the
    // message identifies the absent view.
    missingId: {
      FrameLayout frmBorder = ViewBindings.findChildViewById(rootView, R.id.frmBorder);
      if (frmBorder == null) {
        id = R.id.frmBorder;
        break missingId;
      }

      ImageView imgPhotoEditorClose = ViewBindings.findChildViewById(rootView, R.id.imgPhotoEditorClose);
      if (imgPhotoEditorClose == null) {
        id = R.id.imgPhotoEditorClose;
        break missingId;
      }

      MaterialTextView linkTextView = ViewBindings.findChildViewById(rootView, R.id.linkTextView);
      if (linkTextView == null) {
        id = R.id.linkTextView;
        break missingId;
      }

      ConstraintLayout root = ViewBindings.findChildViewById(rootView, R.id.root);
      if (root == null) {
        id = R.id.root;
        break missingId;
      }

      // This fails with ClassCastException if the layout's top view is not a FrameLayout.
      return new ViewStoryLinkComponentBinding((FrameLayout) rootView, frmBorder, imgPhotoEditorClose,
          linkTextView, root);
    }
    // For example, if frmBorder and imgPhotoEditorClose are found but linkTextView is not, id is
    // R.id.linkTextView and getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
