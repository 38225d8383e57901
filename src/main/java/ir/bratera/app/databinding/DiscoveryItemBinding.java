/*
 * Gives typed access to the discovery_item layout's views. inflate builds the layout and passes
 * its root to bind, which finds five child views by id in turn and uses the root itself as
 * parentConstrain. As a result, parentConstrain and getRoot return the same ConstraintLayout. A
 * missing id ends the lookups and throws a NullPointerException naming it. Otherwise the private
 * constructor stores the five views, parentConstrain and the root, and the instance holds no other
 * state.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DiscoveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gradiantDown;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView tomanImageView;

  @NonNull
  public final ImageView videoImageView;

  private DiscoveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gradiantDown, @NonNull ConstraintLayout parentConstrain,
      @NonNull AppCompatImageView pictureImageView, @NonNull TextView priceTextView,
      @NonNull ImageView tomanImageView, @NonNull ImageView videoImageView) {
    this.rootView = rootView;
    this.gradiantDown = gradiantDown;
    this.parentConstrain = parentConstrain;
    this.pictureImageView = pictureImageView;
    this.priceTextView = priceTextView;
    this.tomanImageView = tomanImageView;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attach false lets the root take layout params of the
    // parent's type, while the call still returns the layout's root for bind.
    View root = inflater.inflate(R.layout.discovery_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // gradiant_down is checked before the root is cast. A layout missing it therefore reports
      // this id even when rootView is also not a ConstraintLayout.
      id = R.id.gradiant_down;
      ImageView gradiantDown = ViewBindings.findChildViewById(rootView, id);
      if (gradiantDown == null) {
        break missingId;
      }

      // parentConstrain is not a child lookup; the root view is cast directly. A root of another
      // type throws ClassCastException here, after gradiant_down was found but before the other
      // four lookups run.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      id = R.id.videoImageView;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      return new DiscoveryItemBinding((ConstraintLayout) rootView, gradiantDown, parentConstrain,
          pictureImageView, priceTextView, tomanImageView, videoImageView);
    }
    // Reached only by a break, with id naming the first lookup that returned null, e.g.
    // R.id.priceTextView when gradiant_down and pictureImageView were found but the price text was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
