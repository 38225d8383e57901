/*
 * Binds item_category_second_level, whose root is a LinearLayout, to a title, a show-more text, a
 * details image, an inner category LinearLayout and a RecyclerView. inflate parses the layout and
 * passes the root to bind. bind finds the five children one by one and throws an exception naming
 * the first one that is absent. Callers get the root through getRoot and the child views through
 * the public fields.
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

public final class ItemCategorySecondLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShowDetails;

  @NonNull
  public final LinearLayout lnlytCategory;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtShowMore;

  @NonNull
  public final TextView txtTitle;

  private ItemCategorySecondLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShowDetails, @NonNull LinearLayout lnlytCategory,
      @NonNull RecyclerView recycler, @NonNull TextView txtShowMore, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgShowDetails = imgShowDetails;
    this.lnlytCategory = lnlytCategory;
    this.recycler = recycler;
    this.txtShowMore = txtShowMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with parent gives the root layout params from the parent without attaching it.
    // The explicit addView attaches it only when asked, and in that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySecondLevelBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order img_show_details, lnlyt_category, recycler, txt_show_more,
    // txt_title. Each break leaves id set to the view that was not found, which the code after the
    // block reports.
    missingId: {
      id = R.id.img_show_details;
      ImageView imgShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgShowDetails == null) {
        break missingId;
      }

      id = R.id.lnlyt_category;
      LinearLayout lnlytCategory = ViewBindings.findChildViewById(rootView, id);
      if (lnlytCategory == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txt_show_more;
      TextView txtShowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtShowMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all five children exist.
      return new ItemCategorySecondLevelBinding((LinearLayout) rootView, imgShowDetails,
          lnlytCategory, recycler, txtShowMore, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
