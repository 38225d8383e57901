/*
 * Binds item_category_third_level to its ConstraintLayout root, a category image and a title text.
 * inflate parses the layout, and bind looks up both children, throwing if either is missing.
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

public final class ItemCategoryThirdLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView txtTitle;

  private ItemCategoryThirdLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCategory, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryThirdLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryThirdLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only supplies layout params.
    // Attachment happens next, only when attachToParent is true, and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_category_third_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryThirdLevelBinding bind(@NonNull View rootView) {
    int id;
    // If img_category is missing, id still equals R.id.img_category at the break and the exception
    // names it. txt_title is checked only after that lookup succeeds.
    missingId: {
      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemCategoryThirdLevelBinding((ConstraintLayout) rootView, imgCategory, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
