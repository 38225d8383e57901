/*
 * Binds the vendor shelf products holder layout: a ConstraintLayout root with a RecyclerView and
 * two text views. inflate builds the tree from R.layout.vendor_shelf_products_holder_layout and
 * passes the root to bind. bind reuses the root as constraintLayoutViewPagerData, looks up
 * rvShelves, seeAll and title in that order, and throws naming the first one absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class VendorShelfProductsHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root itself, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutViewPagerData;

  @NonNull
  public final RecyclerView rvShelves;

  @NonNull
  public final BSTextView seeAll;

  @NonNull
  public final BSTextView title;

  private VendorShelfProductsHolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutViewPagerData, @NonNull RecyclerView rvShelves,
      @NonNull BSTextView seeAll, @NonNull BSTextView title) {
    this.rootView = rootView;
    this.constraintLayoutViewPagerData = constraintLayoutViewPagerData;
    this.rvShelves = rvShelves;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorShelfProductsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorShelfProductsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vendor_shelf_products_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorShelfProductsHolderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root is cast before any ID is checked, so a root that is not a ConstraintLayout fails
      // with ClassCastException and the missing-view message is never built.
      ConstraintLayout constraintLayoutViewPagerData = (ConstraintLayout) rootView;

      id = R.id.rvShelves;
      RecyclerView rvShelves = ViewBindings.findChildViewById(rootView, id);
      if (rvShelves == null) {
        break missingId;
      }

      id = R.id.seeAll;
      BSTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      // R.id.title is the same resource name bound in VendorMessageLayoutBinding; each lookup only
      // searches below its own root, so the shared ID does not clash.
      id = R.id.title;
      BSTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VendorShelfProductsHolderLayoutBinding((ConstraintLayout) rootView,
          constraintLayoutViewPagerData, rvShelves, seeAll, title);
    }
    // If both seeAll and title were absent, id holds R.id.seeAll here, since the lookup for title
    // is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
