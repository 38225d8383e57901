/*
 * Wraps an inflated product_capabality_view layout as one object holding three LinearLayout
 * children for chat, payment and product-return sections. Either inflate overload inflates the
 * layout, attaches it only when asked, and passes the root to bind. bind finds each of the three
 * by ID in declaration order. If one is absent, bind stops and throws with that view's resource
 * name instead of returning a partly filled object. The root must be a ConstraintLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ProductCapabalityViewBinding implements ViewBinding {
  /**
   * Holds the inflated or supplied root; getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatGuideLinearLayout;

  @NonNull
  public final LinearLayout paymentGuideLinearLayout;

  @NonNull
  public final LinearLayout productReturnGuideLinearLayout;

  private ProductCapabalityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chatGuideLinearLayout,
      @NonNull LinearLayout paymentGuideLinearLayout,
      @NonNull LinearLayout productReturnGuideLinearLayout) {
    this.rootView = rootView;
    this.chatGuideLinearLayout = chatGuideLinearLayout;
    this.paymentGuideLinearLayout = paymentGuideLinearLayout;
    this.productReturnGuideLinearLayout = productReturnGuideLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCapabalityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller adds getRoot() to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCapabalityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.product_capabality_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCapabalityViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // The labelled block lets any failed lookup skip construction; id carries the failing ID out
    // of the block.
    missingId: {
      id = R.id.chatGuideLinearLayout;
      // A view under this ID that is not a LinearLayout throws ClassCastException on assignment,
      // not the missing-view error.
      LinearLayout chatGuideLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGuideLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentGuideLinearLayout;
      LinearLayout paymentGuideLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentGuideLinearLayout == null) {
        break missingId;
      }

      id = R.id.productReturnGuideLinearLayout;
      LinearLayout productReturnGuideLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productReturnGuideLinearLayout == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root.
      return new ProductCapabalityViewBinding((ConstraintLayout) rootView, chatGuideLinearLayout,
          paymentGuideLinearLayout, productReturnGuideLinearLayout);
    }
    // Turns the failing numeric ID into its full resource name; for example, a missing payment
    // section names the paymentGuideLinearLayout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
