/*
 * Binds the variation_view layout: a ConstraintLayout root with ten required children. These are
 * five item views, an overlay, a RecyclerView, a title view, a hint text view and a shimmer
 * container. The inflate overloads inflate the layout and delegate to bind. bind searches for the
 * ten ids one after another, builds the binding only when all are found, and otherwise throws an
 * exception that names the first missing one. Because every field is final and non-null, callers
 * can use any of them without checks once they hold a binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class VariationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fifthItem;

  @NonNull
  public final View firstItem;

  @NonNull
  public final View forthItem;

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView recTypeVariation;

  @NonNull
  public final View secondItem;

  @NonNull
  public final View thirdItem;

  @NonNull
  public final View titleTxt;

  @NonNull
  public final BSTextView txtHint;

  @NonNull
  public final ShimmerFrameLayout variationLoading;

  private VariationViewBinding(@NonNull ConstraintLayout rootView, @NonNull View fifthItem,
      @NonNull View firstItem, @NonNull View forthItem, @NonNull View overlay,
      @NonNull RecyclerView recTypeVariation, @NonNull View secondItem, @NonNull View thirdItem,
      @NonNull View titleTxt, @NonNull BSTextView txtHint,
      @NonNull ShimmerFrameLayout variationLoading) {
    this.rootView = rootView;
    this.fifthItem = fifthItem;
    this.firstItem = firstItem;
    this.forthItem = forthItem;
    this.overlay = overlay;
    this.recTypeVariation = recTypeVariation;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.titleTxt = titleTxt;
    this.txtHint = txtHint;
    this.variationLoading = variationLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching is done by addView only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.variation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in the order fifthItem, firstItem, forthItem, overlay, recTypeVariation,
    // secondItem, thirdItem, titleTxt, txtHint, variationLoading. For example, if txtHint is
    // absent, the first eight succeed, id ends as R.id.txtHint, and variationLoading is never
    // searched.
    missingId: {
      id = R.id.fifthItem;
      View fifthItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthItem == null) {
        break missingId;
      }

      id = R.id.firstItem;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.forthItem;
      View forthItem = ViewBindings.findChildViewById(rootView, id);
      if (forthItem == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.recTypeVariation;
      // The result is cast to RecyclerView on assignment. A view with this id of another class
      // throws ClassCastException.
      RecyclerView recTypeVariation = ViewBindings.findChildViewById(rootView, id);
      if (recTypeVariation == null) {
        break missingId;
      }

      id = R.id.secondItem;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      View thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      View titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.txtHint;
      BSTextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.variationLoading;
      ShimmerFrameLayout variationLoading = ViewBindings.findChildViewById(rootView, id);
      if (variationLoading == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and that order must stay in step
      // with it. The root cast is checked only at this point.
      return new VariationViewBinding((ConstraintLayout) rootView, fifthItem, firstItem, forthItem,
          overlay, recTypeVariation, secondItem, thirdItem, titleTxt, txtHint, variationLoading);
    }
    // getResourceName turns the integer id into a readable name such as
    // "ir.bratera.app:id/overlay" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
