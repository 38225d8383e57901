/*
 * Binds a layout whose views are inflated straight into a caller's container, so the binding's
 * root is that container and not a new view. Only txt_product_attributes is held, and a missing
 * one ends in a NullPointerException naming it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ProductAttributesViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtProductAttributes;

  private ProductAttributesViewBinding(@NonNull View rootView,
      @NonNull TextView txtProductAttributes) {
    this.rootView = rootView;
    this.txtProductAttributes = txtProductAttributes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAttributesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own to return, so parent is required; this check turns a null
    // into a NullPointerException with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent without an attach flag adds the inflated views to it. Binding parent then
    // searches all of its children, so if it already holds another view with this id, the first
    // one found is taken.
    inflater.inflate(R.layout.product_attributes_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductAttributesViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_product_attributes;
      TextView txtProductAttributes = ViewBindings.findChildViewById(rootView, id);
      if (txtProductAttributes == null) {
        break missingId;
      }

      // rootView is kept as given, without a cast, because any view can act as the container.
      return new ProductAttributesViewBinding(rootView, txtProductAttributes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
