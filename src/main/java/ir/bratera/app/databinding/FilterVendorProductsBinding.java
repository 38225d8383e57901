package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

/**
 * A view binding class for the layout file R.layout.filter_vendor_products.
 * This class provides easy access to the views in the layout file through its fields.
 * The bind(View) method can be used to create a new instance of this class.
 */
public final class FilterVendorProductsBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot(). This layout has no public field for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view in the layout file with ID "close_bottom_sheet".
   */
  @NonNull
  public final AppCompatImageView closeBottomSheet;

  /**
   * A view in the layout file with ID "materialTextView2".
   */
  @NonNull
  public final MaterialTextView materialTextView2;

  /**
   * A view in the layout file with ID "swt_discount".
   */
  @NonNull
  public final SwitchCompat swtDiscount;

  /**
   * A view in the layout file with ID "swt_exist".
   */
  @NonNull
  public final SwitchCompat swtExist;

  /**
   * Fields are kept as given. bind() supplies only views whose lookup returned non-null.
   */
  private FilterVendorProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBottomSheet,
      @NonNull MaterialTextView materialTextView2, @NonNull SwitchCompat swtDiscount,
      @NonNull SwitchCompat swtExist) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.materialTextView2 = materialTextView2;
    this.swtDiscount = swtDiscount;
    this.swtExist = swtExist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @return the binding for the inflated layout.
   */
  @NonNull
  public static FilterVendorProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @param parent Optional parent to attach the inflated layout to.
   * @param attachToParent whether to attach the inflated layout to the parent view.
   * @return the binding for the inflated layout.
   */
  @NonNull
  public static FilterVendorProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params. attachToRoot is false so the returned view is the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.filter_vendor_products, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the given view.
   */
  @NonNull
  public static FilterVendorProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first missing one ends the block, and id then names it for
    // the error below.
    missingId: {
      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.swt_discount;
      // The cast to SwitchCompat happens at this assignment. A view with this id of another class
      // throws ClassCastException here.
      SwitchCompat swtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (swtDiscount == null) {
        break missingId;
      }

      id = R.id.swt_exist;
      SwitchCompat swtExist = ViewBindings.findChildViewById(rootView, id);
      if (swtExist == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException only here, after every
      // child lookup has passed.
      return new FilterVendorProductsBinding((ConstraintLayout) rootView, closeBottomSheet,
          materialTextView2, swtDiscount, swtExist);
    }
    // getResourceName throws Resources.NotFoundException if id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
