/*
 * Binds the fragment_cart_shipping_origin layout, a ConstraintLayout root holding a RecyclerView
 * and a plain View named view3, to typed fields. inflate produces the detached root, optionally
 * adds it to the parent, and passes it to bind, which resolves both children by id before building
 * the binding. If either child is absent, bind throws with the missing id's name, so no binding is
 * made with a null field.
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

import ir.bratera.app.R;

public final class FragmentCartShippingOriginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held; any adapter or layout manager has to be set by the
   * caller after binding.
   */
  @NonNull
  public final RecyclerView fragmentCartShippingOriginOriginListRecyclerview;

  @NonNull
  public final View view3;

  private FragmentCartShippingOriginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentCartShippingOriginOriginListRecyclerview,
      @NonNull View view3) {
    this.rootView = rootView;
    this.fragmentCartShippingOriginOriginListRecyclerview = fragmentCartShippingOriginOriginListRecyclerview;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartShippingOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartShippingOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; a true attachToParent
    // is carried out by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart_shipping_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartShippingOriginBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fragment_cart_shipping_origin_OriginList_recyclerview;
      RecyclerView fragmentCartShippingOriginOriginListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingOriginOriginListRecyclerview == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Both lookups passed; the cast requires the layout's root to be a ConstraintLayout.
      return new FragmentCartShippingOriginBinding((ConstraintLayout) rootView,
          fragmentCartShippingOriginOriginListRecyclerview, view3);
    }
    // For example, if the recycler view is found but view3 is not, id equals R.id.view3 here and
    // the message ends with id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
