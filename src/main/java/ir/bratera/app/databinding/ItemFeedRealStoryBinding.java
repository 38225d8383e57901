/*
 * Binds the item_feed_real_story layout, whose ConstraintLayout root is exposed twice: through
 * getRoot and as itemCategoriesParentLinearlayout. One text view is found by id. inflate hands the
 * new tree to bind, which resolves that text view or throws naming its id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemFeedRealStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind sets both from the root itself.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  @NonNull
  public final TextView textView;

  private ItemFeedRealStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedRealStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedRealStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_real_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedRealStoryBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when textView is also missing. The root is taken directly because
    // findChildViewById searches only descendants and could never return it.
    ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both constructor arguments receive the same root object, just typed by two separate casts.
      return new ItemFeedRealStoryBinding((ConstraintLayout) rootView,
          itemCategoriesParentLinearlayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
