/*
 * Binds the product_specification_view_holder layout, exposing an ImageView, a LinearLayout, a
 * BSTextView and the ConstraintLayout root itself as specificationLayout. Inflation goes through
 * bind, which resolves the three children by id and reuses the root for specificationLayout. It
 * throws a NullPointerException naming the first child id that is absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class ProductSpecificationViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowSpec;

  @NonNull
  public final LinearLayout linProductAttributes;

  @NonNull
  public final ConstraintLayout specificationLayout;

  @NonNull
  public final BSTextView txtTitle;

  private ProductSpecificationViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowSpec, @NonNull LinearLayout linProductAttributes,
      @NonNull ConstraintLayout specificationLayout, @NonNull BSTextView txtTitle) {
    this.rootView = rootView;
    this.imgArrowSpec = imgArrowSpec;
    this.linProductAttributes = linProductAttributes;
    this.specificationLayout = specificationLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSpecificationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSpecificationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's root. attachToParent then adds it to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.product_specification_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSpecificationViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only at descendants of rootView, so these ids must sit below the
      // root. The first lookup that returns null ends the block with id still set to it.
      id = R.id.img_arrow_spec;
      ImageView imgArrowSpec = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowSpec == null) {
        break missingId;
      }

      id = R.id.lin_product_attributes;
      LinearLayout linProductAttributes = ViewBindings.findChildViewById(rootView, id);
      if (linProductAttributes == null) {
        break missingId;
      }

      // The root is used as specificationLayout without a lookup, since findChildViewById skips
      // the root. This cast cannot hit the missing-id exit and makes specificationLayout the same
      // object as rootView.
      ConstraintLayout specificationLayout = (ConstraintLayout) rootView;

      id = R.id.txt_title;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ProductSpecificationViewHolderBinding((ConstraintLayout) rootView,
          imgArrowSpec, linProductAttributes, specificationLayout, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
