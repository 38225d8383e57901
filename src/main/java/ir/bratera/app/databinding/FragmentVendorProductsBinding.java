/*
 * Wraps the fragment_vendor_products layout in typed references to its retry button, search box,
 * filter row, product list, loading view and error widgets. Both inflate methods build the view
 * tree and pass it to bind. bind looks up each required child by id and creates the instance
 * through the private constructor. Callers then reach views through the public final fields and
 * the root through getRoot. lnlytContent and the root are the same LinearLayout object, so a
 * change made through either one affects a single view.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentVendorProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final HorizontalScrollView filterScrollView;

  @NonNull
  public final ImageView imgArrangementLayout;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgSubmitSearch;

  @NonNull
  public final LinearLayout layoutMoreFilter;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout lnlytContent;

  @NonNull
  public final LinearLayout lnlytError;

  @NonNull
  public final LoadingCustomView progressBar;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final TextView txtError;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private FragmentVendorProductsBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull EditText edtSearch, @NonNull HorizontalScrollView filterScrollView,
      @NonNull ImageView imgArrangementLayout, @NonNull ImageView imgError,
      @NonNull ImageView imgSubmitSearch, @NonNull LinearLayout layoutMoreFilter,
      @NonNull LinearLayout lnlytContent, @NonNull LinearLayout lnlytError,
      @NonNull LoadingCustomView progressBar, @NonNull RecyclerView recyclerProducts,
      @NonNull TextView txtError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.edtSearch = edtSearch;
    this.filterScrollView = filterScrollView;
    this.imgArrangementLayout = imgArrangementLayout;
    this.imgError = imgError;
    this.imgSubmitSearch = imgSubmitSearch;
    this.layoutMoreFilter = layoutMoreFilter;
    this.lnlytContent = lnlytContent;
    this.lnlytError = lnlytError;
    this.progressBar = progressBar;
    this.recyclerProducts = recyclerProducts;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into
    // LayoutParams. Use the three-argument form when a container is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is used only to build LayoutParams and the view is
    // added by hand below. Passing attachToParent true with a null parent reaches addView on null,
    // so a parent is required in that case.
    View root = inflater.inflate(R.layout.fragment_vendor_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws after the view is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVendorProductsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. When a lookup fails and breaks out of the block, it
    // still names that id for the message below.
    int id;
    // The eleven lookups run in a fixed order and the first null leaves the block, so only the
    // first missing view is reported even if several are absent.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.filterScrollView;
      HorizontalScrollView filterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.imgArrangementLayout;
      ImageView imgArrangementLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgArrangementLayout == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.img_submit_search;
      ImageView imgSubmitSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSubmitSearch == null) {
        break missingId;
      }

      id = R.id.layout_more_filter;
      LinearLayout layoutMoreFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreFilter == null) {
        break missingId;
      }

      // The content container is the root itself, so it is cast rather than searched for. A root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout lnlytContent = (LinearLayout) rootView;

      id = R.id.lnlyt_error;
      LinearLayout lnlytError = ViewBindings.findChildViewById(rootView, id);
      if (lnlytError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LoadingCustomView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_products;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field.
      return new FragmentVendorProductsBinding((LinearLayout) rootView, btnRetry, edtSearch,
          filterScrollView, imgArrangementLayout, imgError, imgSubmitSearch, layoutMoreFilter,
          lnlytContent, lnlytError, progressBar, recyclerProducts, txtError);
    }
    // Example: if edt_search were absent, id would still equal R.id.edt_search, and the message
    // would end with a resource name of the form package:id/edt_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
