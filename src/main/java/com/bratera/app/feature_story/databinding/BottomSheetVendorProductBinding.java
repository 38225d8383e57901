/*
 * Wraps the vendor product sheet: a search field, a close image, a loading view, a product list
 * and a title, all under a RelativeLayout. inflate builds the tree from
 * R.layout.bottom_sheet_vendor_product and passes its root to bind. bind resolves the five
 * children and stores them in public final fields. Several ids are in snake case while the fields
 * are camel case, so R.id.image_close is read through imageClose.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.loading.BSLoading;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetVendorProductBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout so callers can use its layout API directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final BSLoading progressLoading;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Called only from bind after all five lookups succeed.
   */
  private BottomSheetVendorProductBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editSearch, @NonNull AppCompatImageView imageClose,
      @NonNull BSLoading progressLoading, @NonNull RecyclerView recyclerProducts,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageClose = imageClose;
    this.progressLoading = progressLoading;
    this.recyclerProducts = recyclerProducts;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent-derived layout params.
   */
  @NonNull
  public static BottomSheetVendorProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied with addView instead. That
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_vendor_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVendorProductBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first miss ends the block. For example, if editSearch
    // resolves but image_close does not, id is R.id.image_close and the later three are never
    // searched.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      BSLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recycler_products;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BottomSheetVendorProductBinding((RelativeLayout) rootView, editSearch, imageClose,
          progressLoading, recyclerProducts, textTitle);
    }
    // Converts the failing id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
