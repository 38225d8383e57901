/*
 * Binds the sort_vendor_products layout to a close image, a text view and a RecyclerView. inflate
 * builds the layout and passes its root to bind, which finds those three children by id.
 * linearLayout4 is not looked up: it is the root view itself, so it and getRoot return the same
 * object.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class SortVendorProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  /**
   * Same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final RecyclerView recyclerview;

  private SortVendorProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBottomSheet, @NonNull ConstraintLayout linearLayout4,
      @NonNull MaterialTextView materialTextView, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.linearLayout4 = linearLayout4;
    this.materialTextView = materialTextView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortVendorProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortVendorProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the addView below is the only attach, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.sort_vendor_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach comes first, so a failed lookup in bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SortVendorProductsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it has no null check. This cast throws
      // ClassCastException for a non-ConstraintLayout root, after close_bottom_sheet is found but
      // before materialTextView and recyclerview are checked.
      ConstraintLayout linearLayout4 = (ConstraintLayout) rootView;

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; both casts yield the same
      // object.
      return new SortVendorProductsBinding((ConstraintLayout) rootView, closeBottomSheet,
          linearLayout4, materialTextView, recyclerview);
    }
    // id can hold only close_bottom_sheet, materialTextView or recyclerview here, never anything
    // for linearLayout4, because that field has no lookup that could fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
