/*
 * Binds the fragment_product_category layout into a parent the caller must supply. inflate
 * attaches the inflated layout to that parent and then binds against the parent itself, so getRoot
 * returns the caller's parent. The three fields are looked up among the parent's descendants. bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentProductCategoryBinding implements ViewBinding {
  /**
   * Declared as a plain View rather than a layout type because it is whatever parent the caller
   * passed to inflate, or whatever view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView productCategoryImageView;

  @NonNull
  public final TextView productCategoryTextView;

  @NonNull
  public final ConstraintLayout productCategoryView;

  private FragmentProductCategoryBinding(@NonNull View rootView,
      @NonNull ImageView productCategoryImageView, @NonNull TextView productCategoryTextView,
      @NonNull ConstraintLayout productCategoryView) {
    this.rootView = rootView;
    this.productCategoryImageView = productCategoryImageView;
    this.productCategoryTextView = productCategoryTextView;
    this.productCategoryView = productCategoryView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless overload, because the layout is attached to parent and parent becomes
    // the root, so a null parent is rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the result to parent, so the views are
    // already in the hierarchy when bind searches parent.
    inflater.inflate(R.layout.fragment_product_category, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentProductCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.productCategoryImageView;
      ImageView productCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryImageView == null) {
        break missingId;
      }

      id = R.id.productCategoryTextView;
      TextView productCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryTextView == null) {
        break missingId;
      }

      id = R.id.productCategoryView;
      ConstraintLayout productCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryView == null) {
        break missingId;
      }

      return new FragmentProductCategoryBinding(rootView, productCategoryImageView,
          productCategoryTextView, productCategoryView);
    }
    // For example, if the image view is found but productCategoryTextView is not, id still holds
    // R.id.productCategoryTextView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
