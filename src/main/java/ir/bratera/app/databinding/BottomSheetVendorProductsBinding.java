/*
 * Inflates the bottom_sheet_vendor_products layout and binds its RelativeLayout root together with
 * five required descendants, among them a search field, a progress bar and a list. Inflation
 * always goes through bind. bind looks up each child by id in declaration order and either returns
 * a fully populated instance or throws a NullPointerException naming the first id it could not
 * find. The final fields are set once in the private constructor, so every reference stays tied to
 * the tree that was inflated.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class BottomSheetVendorProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Reached only from bind, after all five lookups succeeded.
   */
  private BottomSheetVendorProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editSearch, @NonNull AppCompatImageView imageClose,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView recyclerProducts,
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

  @NonNull
  public static BottomSheetVendorProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and carries no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVendorProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams. Attaching is done by addView
    // below, and with attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_vendor_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVendorProductsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Any null lookup breaks to the error path; the return below runs only when all five views
    // exist.
    missingId: {
      id = R.id.editSearch;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself. A
      // match of a class other than the declared one, such as a view that is not an EditText,
      // throws ClassCastException here.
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
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException if the layout root is not a RelativeLayout, and only after every
      // child has been found.
      return new BottomSheetVendorProductsBinding((RelativeLayout) rootView, editSearch, imageClose,
          progressLoading, recyclerProducts, textTitle);
    }
    // If progress_loading and text_title are both missing, the first two lookups succeed, the
    // third fails, and only progress_loading is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
