/*
 * Binds the item_category_first_level layout to typed view references. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up the category icon, the arrow
 * image and the title, and fails at once if any of them is absent. Callers reach the row through
 * getRoot and fill it through the public fields.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemCategoryFirstLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCategoryIcon;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView txtTitle;

  private ItemCategoryFirstLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCategoryIcon, @NonNull ImageView imgNext, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCategoryIcon = imgCategoryIcon;
    this.imgNext = imgNext;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params for the root without
    // adding it. The root is added below only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_first_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryFirstLevelBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of this block leaves it on the first missing
    // view. The lookups run in field order: icon, arrow, title.
    missingId: {
      id = R.id.img_category_icon;
      ImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIcon == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemCategoryFirstLevelBinding((ConstraintLayout) rootView, imgCategoryIcon,
          imgNext, txtTitle);
    }
    // For example, if img_next is missing the message ends with a resource name of the form
    // package:id/img_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
