/*
 * Binds view_expandable_category, a LinearLayout root holding three images, a nested RecyclerView
 * and two text views. inflate creates the tree and hands it to bind. bind looks up six child ids
 * in a fixed order and either builds the binding or throws on the first absent id. layoutParent is
 * the root itself, so it and getRoot return the same LinearLayout.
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

public final class ViewExpandableCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageChecked;

  @NonNull
  public final AppCompatImageView imageExpand;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RecyclerView recyclerSubCategory;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textcount;

  private ViewExpandableCategoryBinding(@NonNull LinearLayout rootView,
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
  public static ViewExpandableCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root while still letting the parent supply layout
    // params. attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_expandable_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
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

      // The resource id is img_select while the field is imgSelect, so the layout must declare
      // img_select for this lookup to succeed.
      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // Never a lookup and never a cause of a break. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout layoutParent = (LinearLayout) rootView;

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

      return new ViewExpandableCategoryBinding((LinearLayout) rootView, imageChecked, imageExpand,
          imgSelect, layoutParent, recyclerSubCategory, textTitle, textcount);
    }
    // id holds the first failed lookup. For example, if the three images and recyclerSubCategory
    // are found but textTitle is not, the message reports R.id.textTitle and textcount goes
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
