/*
 * Holds typed references to the views of an inflated R.layout.item_subcategory tree: a
 * LinearLayout root plus five children. Both inflate overloads lead into bind. bind looks up every
 * required child by id in a fixed order. It builds the object only when all of them are found, and
 * otherwise throws, naming the first id that was not found. Every field is final and set once in
 * the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSubcategoryDownImageView;

  @NonNull
  public final TextView itemSubcategoryMoreTextview;

  @NonNull
  public final LinearLayout itemSubcategoryParentLinearlayout;

  @NonNull
  public final RecyclerView itemSubcategorySubcategoryRecyclerview;

  @NonNull
  public final TextView itemSubcategoryTitleTextView;

  /**
   * Only bind calls this, and only after each argument has passed its null check.
   */
  private ItemSubcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSubcategoryDownImageView,
      @NonNull TextView itemSubcategoryMoreTextview,
      @NonNull LinearLayout itemSubcategoryParentLinearlayout,
      @NonNull RecyclerView itemSubcategorySubcategoryRecyclerview,
      @NonNull TextView itemSubcategoryTitleTextView) {
    this.rootView = rootView;
    this.itemSubcategoryDownImageView = itemSubcategoryDownImageView;
    this.itemSubcategoryMoreTextview = itemSubcategoryMoreTextview;
    this.itemSubcategoryParentLinearlayout = itemSubcategoryParentLinearlayout;
    this.itemSubcategorySubcategoryRecyclerview = itemSubcategorySubcategoryRecyclerview;
    this.itemSubcategoryTitleTextView = itemSubcategoryTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, inflate would return parent rather
    // than the new root, and bind would then search the wrong tree. Passing parent still lets the
    // root take its layout params from it.
    View root = inflater.inflate(R.layout.item_subcategory, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. The lookups stop
    // at the first miss, so at most one missing view is reported.
    missingId: {
      id = R.id.itemSubcategoryDownImageView;
      ImageView itemSubcategoryDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSubcategoryDownImageView == null) {
        break missingId;
      }

      id = R.id.itemSubcategoryMoreTextview;
      TextView itemSubcategoryMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSubcategoryMoreTextview == null) {
        break missingId;
      }

      id = R.id.itemSubcategoryParentLinearlayout;
      LinearLayout itemSubcategoryParentLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSubcategoryParentLinearlayout == null) {
        break missingId;
      }

      id = R.id.itemSubcategorySubcategoryRecyclerview;
      RecyclerView itemSubcategorySubcategoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemSubcategorySubcategoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.itemSubcategoryTitleTextView;
      TextView itemSubcategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSubcategoryTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemSubcategoryBinding((LinearLayout) rootView, itemSubcategoryDownImageView,
          itemSubcategoryMoreTextview, itemSubcategoryParentLinearlayout,
          itemSubcategorySubcategoryRecyclerview, itemSubcategoryTitleTextView);
    }
    // getResourceName gives a name of the form package:type/entry. For example, a missing title
    // view yields a message ending in id/itemSubcategoryTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
