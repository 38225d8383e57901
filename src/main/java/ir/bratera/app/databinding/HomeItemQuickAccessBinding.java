/*
 * Wraps the home_item_quick_access layout, an image and a title inside a ConstraintLayout root, in
 * typed fields. The root itself also serves as itemCategoriesParentLinearlayout, so bind looks up
 * only two children by id. Instances come only from inflate or bind, and bind throws if either
 * child is absent.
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

public final class HomeItemQuickAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  @NonNull
  public final ImageView picImageview;

  @NonNull
  public final TextView titleTextview;

  private HomeItemQuickAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout, @NonNull ImageView picImageview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
    this.picImageview = picImageview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.home_item_quick_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemQuickAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both children are missing.
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;
      id = R.id.picImageview;
      ImageView picImageview = ViewBindings.findChildViewById(rootView, id);
      if (picImageview == null) {
        break missingId;
      }

      // If picImageview was found but titleTextview was not, id now holds R.id.titleTextview, and
      // that is the name the message reports.
      id = R.id.titleTextview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new HomeItemQuickAccessBinding((ConstraintLayout) rootView,
          itemCategoriesParentLinearlayout, picImageview, titleTextview);
    }
    // Turns the numeric id into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
