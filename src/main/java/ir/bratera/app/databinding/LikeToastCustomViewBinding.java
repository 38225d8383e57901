/*
 * Binds a small custom toast-style layout made of an image, a title text and an action text inside
 * a ConstraintLayout root. inflate creates the tree from the layout resource and passes it to
 * bind. bind resolves the image and both texts by id and reuses the root itself as parentLayout,
 * then returns an instance whose references never change. getRoot gives the view to show.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.textview.body.BodyMediumTextView;
import com.bratera.app.common.features.old.uikit.textview.caption.CaptionBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

public final class LikeToastCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgToast;

  /**
   * Set from the root by cast rather than found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CaptionBoldTextView txtAction;

  @NonNull
  public final BodyMediumTextView txtTitleToastView;

  private LikeToastCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgToast, @NonNull ConstraintLayout parentLayout,
      @NonNull CaptionBoldTextView txtAction, @NonNull BodyMediumTextView txtTitleToastView) {
    this.rootView = rootView;
    this.imgToast = imgToast;
    this.parentLayout = parentLayout;
    this.txtAction = txtAction;
    this.txtTitleToastView = txtTitleToastView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeToastCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params; the caller decides where to attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeToastCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if requested, is done by addView so that
    // bind always receives this layout's root.
    View root = inflater.inflate(R.layout.like_toast_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeToastCustomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgToast;
      ShapeableImageView imgToast = ViewBindings.findChildViewById(rootView, id);
      if (imgToast == null) {
        break missingId;
      }

      // Needs no id check because it is the root itself; if the root is not a ConstraintLayout,
      // this cast throws a ClassCastException before the text views are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.txtAction;
      CaptionBoldTextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtTitleToastView;
      BodyMediumTextView txtTitleToastView = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToastView == null) {
        break missingId;
      }

      // Root and parentLayout are passed as the same reference, so both fields always point to one
      // view.
      return new LikeToastCustomViewBinding((ConstraintLayout) rootView, imgToast, parentLayout,
          txtAction, txtTitleToastView);
    }
    // getResourceName turns the numeric id of the first absent view into its readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
