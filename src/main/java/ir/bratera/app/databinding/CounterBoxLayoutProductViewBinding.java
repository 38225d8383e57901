/*
 * Binds the counter_box_layout_product_view layout: a ConstraintLayout root holding a ProgressBar,
 * an AppCompatImageView, two ImageViews and a TextView. The inflate overloads create the tree and
 * forward its root to bind. bind can also be called on a root inflated elsewhere. bind finds all
 * five children by id and builds the binding only when every one is present, otherwise it throws.
 * The fields are final and never reassigned after construction.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class CounterBoxLayoutProductViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cartProgress;

  /**
   * Narrower type than imgMinus and imgPlus: the view under imgDelete must be an
   * AppCompatImageView, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final TextView txtCounter;

  /**
   * Private, so the only way to get an instance is through bind, after each view has been checked
   * against null.
   */
  private CounterBoxLayoutProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar cartProgress, @NonNull AppCompatImageView imgDelete,
      @NonNull ImageView imgMinus, @NonNull ImageView imgPlus, @NonNull TextView txtCounter) {
    this.rootView = rootView;
    this.cartProgress = cartProgress;
    this.imgDelete = imgDelete;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.txtCounter = txtCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterBoxLayoutProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterBoxLayoutProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so bind receives the layout's own root rather than the parent. The parent
    // only supplies layout params, and attaching is done by the addView step that follows.
    View root = inflater.inflate(R.layout.counter_box_layout_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterBoxLayoutProductViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: cartProgress, imgDelete, imgMinus, imgPlus, txtCounter. id is
    // updated before each one, so a null result breaks out with the id of the first missing view.
    // For example, if imgMinus and imgPlus are both absent, only imgMinus is named.
    missingId: {
      id = R.id.cartProgress;
      ProgressBar cartProgress = ViewBindings.findChildViewById(rootView, id);
      if (cartProgress == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // passed view is not a ConstraintLayout.
      return new CounterBoxLayoutProductViewBinding((ConstraintLayout) rootView, cartProgress,
          imgDelete, imgMinus, imgPlus, txtCounter);
    }
    // Converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
