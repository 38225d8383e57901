/*
 * Wraps an inflated LinearLayout item holding three image views, a nested RecyclerView and two
 * text views. The inflate overloads build the tree and pass it to bind. bind resolves the children
 * in order, reuses the root itself as layoutParent, and either returns the holder or throws naming
 * the first missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DynamicFacetItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageChecked;

  @NonNull
  public final AppCompatImageView imageExpand;

  @NonNull
  public final AppCompatImageView imgSelect;

  /**
   * The same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RecyclerView recyclerSubCategory;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textcount;

  /**
   * Reached only from bind, so every parameter is already non-null and layoutParent is identical
   * to rootView.
   */
  private DynamicFacetItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageChecked, @NonNull AppCompatImageView imageExpand,
      @NonNull AppCompatImageView imgSelect, @NonNull LinearLayout layoutParent,
      @NonNull RecyclerView recyclerSubCategory, @NonNull TextView textTitle,
      @NonNull TextView textcount) {
    this.rootView = rootView;
    this.imageChecked = imageChecked;
    this.imageExpand = imageExpand;
    this.imgSelect = imgSelect;
    this.layoutParent = layoutParent;
    this.recyclerSubCategory = recyclerSubCategory;
    this.textTitle = textTitle;
    this.textcount = textcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFacetItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFacetItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dynamic_facet_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFacetItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageChecked;
      AppCompatImageView imageChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageChecked == null) {
        break missingId;
      }

      id = R.id.imageExpand;
      AppCompatImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      // The resource id is snake case while the field is camel case, so an error for this view
      // names img_select.
      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only descendants and would never match
      // the root's own id. The cast fails with a ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutParent = (LinearLayout) rootView;

      // id is not updated for the cast above, so a failure from here on still names the view that
      // was actually looked up.
      id = R.id.recyclerSubCategory;
      RecyclerView recyclerSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubCategory == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textcount;
      TextView textcount = ViewBindings.findChildViewById(rootView, id);
      if (textcount == null) {
        break missingId;
      }

      return new DynamicFacetItemCategoryBinding((LinearLayout) rootView, imageChecked, imageExpand,
          imgSelect, layoutParent, recyclerSubCategory, textTitle, textcount);
    }
    // Example: all three images are found but recyclerSubCategory is not, so id holds its id and
    // the message ends in "id/recyclerSubCategory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
