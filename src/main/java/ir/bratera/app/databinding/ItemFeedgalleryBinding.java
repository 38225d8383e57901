/*
 * Binds the item_feedgallery layout: inflate builds the view tree, and bind wraps its root and one
 * image view in an instance. The root is stored twice, as rootView and as
 * itemFeedgalleryConstrainlayout, because the root layout is itself one of the bound views. Only
 * the image view is looked up, and if it is absent bind ends with a NullPointerException naming
 * its id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemFeedgalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout itemFeedgalleryConstrainlayout;

  @NonNull
  public final ImageView itemFeedgalleryImageview;

  private ItemFeedgalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemFeedgalleryConstrainlayout,
      @NonNull ImageView itemFeedgalleryImageview) {
    this.rootView = rootView;
    this.itemFeedgalleryConstrainlayout = itemFeedgalleryConstrainlayout;
    this.itemFeedgalleryImageview = itemFeedgalleryImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedgalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedgalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the returned view is
    // the item root, not the parent.
    View root = inflater.inflate(R.layout.item_feedgallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedgalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException before the image view is checked.
      ConstraintLayout itemFeedgalleryConstrainlayout = (ConstraintLayout) rootView;

      id = R.id.item_feedgallery_imageview;
      ImageView itemFeedgalleryImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedgalleryImageview == null) {
        break missingId;
      }

      return new ItemFeedgalleryBinding((ConstraintLayout) rootView,
          itemFeedgalleryConstrainlayout, itemFeedgalleryImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
