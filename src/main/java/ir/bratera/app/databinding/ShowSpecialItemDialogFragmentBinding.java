/*
 * Binds the show_special_item_dialog_fragment layout, a LinearLayout holding an image and three
 * text views for price, product name and vendor name. inflate creates the tree, and bind resolves
 * the four children by ID in the order image, price, product_name, vendor_name before building the
 * immutable binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ShowSpecialItemDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView vendorName;

  private ShowSpecialItemDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView price, @NonNull TextView productName,
      @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.image = image;
    this.price = price;
    this.productName = productName;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSpecialItemDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSpecialItemDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so a null parent is fine only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.show_special_item_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSpecialItemDialogFragmentBinding bind(@NonNull View rootView) {
    // Because id is updated before each lookup, a layout missing both price and vendor_name
    // reports price, the first one checked.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root is cast to LinearLayout
      // without a check.
      return new ShowSpecialItemDialogFragmentBinding((LinearLayout) rootView, image, price,
          productName, vendorName);
    }
    // Throws instead of returning null, so callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
