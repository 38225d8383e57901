/*
 * Binds the empty-state layout for real stories: a ConstraintLayout root holding a TextView and a
 * RecyclerView. inflate creates the view tree, and bind resolves the two children by id. If a
 * child is missing, bind throws a NullPointerException with the resource name of the first missing
 * one. The root is exposed twice, through getRoot and through itemCategoriesParentLinearlayout,
 * and both refer to the same object.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemEmptyStateRealStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedView;

  /**
   * Holds the root ConstraintLayout itself, the same object getRoot returns; bind fills it by
   * cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  private ItemEmptyStateRealStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedView,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout,
      @NonNull RecyclerView itemsRecyclerView) {
    this.rootView = rootView;
    this.feedView = feedView;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
    this.itemsRecyclerView = itemsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyStateRealStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyStateRealStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_state_real_story, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since the view is added to parent
      // here and not by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyStateRealStoryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.feedView;
      TextView feedView = ViewBindings.findChildViewById(rootView, id);
      if (feedView == null) {
        break missingId;
      }

      // The child search does not include the root itself, so the root is cast here. A root that
      // is not a ConstraintLayout fails with ClassCastException once feedView has been found.
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

      // If only this lookup fails, id holds R.id.itemsRecyclerView, and the message names that id
      // rather than feedView.
      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      return new ItemEmptyStateRealStoryBinding((ConstraintLayout) rootView, feedView,
          itemCategoriesParentLinearlayout, itemsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
