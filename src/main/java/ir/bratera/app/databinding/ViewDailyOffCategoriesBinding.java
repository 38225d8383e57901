/*
 * Binds the view_daily_off_categories layout: a LinearLayoutCompat root with two RecyclerViews and
 * a separator view. Instances come only from bind, reached directly or through the inflate
 * overloads. bind finds all three children by id before building the object.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ViewDailyOffCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final RecyclerView recyclerProducts;

  /**
   * Typed as plain View, so the layout may use any view class for the separator without breaking
   * bind.
   */
  @NonNull
  public final View separator;

  private ViewDailyOffCategoriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerCategories, @NonNull RecyclerView recyclerProducts,
      @NonNull View separator) {
    this.rootView = rootView;
    this.recyclerCategories = recyclerCategories;
    this.recyclerProducts = recyclerProducts;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyOffCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyOffCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below rather than by the inflater, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.view_daily_off_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyOffCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order recyclerCategories, recyclerProducts, separator. A tree
    // missing both recyclers reports recyclerCategories, since id is not advanced past the first
    // failure.
    missingId: {
      id = R.id.recyclerCategories;
      RecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      id = R.id.recyclerProducts;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; a different root type throws ClassCastException here.
      return new ViewDailyOffCategoriesBinding((LinearLayoutCompat) rootView, recyclerCategories,
          recyclerProducts, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
