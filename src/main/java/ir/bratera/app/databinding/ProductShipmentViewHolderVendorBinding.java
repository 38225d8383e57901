/*
 * Binds the product_shipment_view_holder_vendor layout, exposing twelve views found under its
 * ConstraintLayout root: two Guidelines, an ImageView, three TextViews, three LinearLayouts and
 * three BSTextViews. Callers inflate through either overload or pass an existing root to bind.
 * bind resolves each view by id in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. Otherwise it hands all twelve to the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class ProductShipmentViewHolderVendorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final TextView lin1;

  @NonNull
  public final LinearLayout linDelay;

  @NonNull
  public final LinearLayout linFrom;

  @NonNull
  public final LinearLayout linSalesCount;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView sendTitle;

  @NonNull
  public final BSTextView txtOrigin;

  @NonNull
  public final BSTextView txtPreparationDay;

  @NonNull
  public final BSTextView txtSalesCount;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private ProductShipmentViewHolderVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline33, @NonNull Guideline guideline66, @NonNull ImageView imgPlus,
      @NonNull TextView lin1, @NonNull LinearLayout linDelay, @NonNull LinearLayout linFrom,
      @NonNull LinearLayout linSalesCount, @NonNull TextView line2, @NonNull TextView sendTitle,
      @NonNull BSTextView txtOrigin, @NonNull BSTextView txtPreparationDay,
      @NonNull BSTextView txtSalesCount) {
    this.rootView = rootView;
    this.guideline33 = guideline33;
    this.guideline66 = guideline66;
    this.imgPlus = imgPlus;
    this.lin1 = lin1;
    this.linDelay = linDelay;
    this.linFrom = linFrom;
    this.linSalesCount = linSalesCount;
    this.line2 = line2;
    this.sendTitle = sendTitle;
    this.txtOrigin = txtOrigin;
    this.txtPreparationDay = txtPreparationDay;
    this.txtSalesCount = txtSalesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductShipmentViewHolderVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, so
    // callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductShipmentViewHolderVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets this layout's root rather than the parent. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_shipment_view_holder_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductShipmentViewHolderVendorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Guideline is a View, so it is found and null-checked like the other children; removing
      // either guideline from the layout makes binding throw with that guideline's id.
      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline66;
      Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
      if (guideline66 == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      // Lookups run in field order, and each assigns id first. If, say, lin_1 and line_2 are both
      // absent, only lin_1 is reported because the first break ends the block.
      id = R.id.lin_1;
      TextView lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_delay;
      LinearLayout linDelay = ViewBindings.findChildViewById(rootView, id);
      if (linDelay == null) {
        break missingId;
      }

      id = R.id.lin_from;
      LinearLayout linFrom = ViewBindings.findChildViewById(rootView, id);
      if (linFrom == null) {
        break missingId;
      }

      id = R.id.lin_sales_count;
      LinearLayout linSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (linSalesCount == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.sendTitle;
      TextView sendTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendTitle == null) {
        break missingId;
      }

      id = R.id.txtOrigin;
      BSTextView txtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (txtOrigin == null) {
        break missingId;
      }

      id = R.id.txtPreparationDay;
      BSTextView txtPreparationDay = ViewBindings.findChildViewById(rootView, id);
      if (txtPreparationDay == null) {
        break missingId;
      }

      id = R.id.txt_salesCount;
      BSTextView txtSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast requires the layout's
      // root to be a ConstraintLayout.
      return new ProductShipmentViewHolderVendorBinding((ConstraintLayout) rootView, guideline33,
          guideline66, imgPlus, lin1, linDelay, linFrom, linSalesCount, line2, sendTitle, txtOrigin,
          txtPreparationDay, txtSalesCount);
    }
    // getResourceName converts the failing int id to a package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
