/*
 * Binds the home_item_story layout, whose root is a ConstraintLayout, to typed fields. inflate
 * creates the tree and passes it to bind. bind takes the root by cast, resolves the picture and
 * title children by id, and either returns the holder or throws naming the first id it could not
 * find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * A view binding class for the layout 'home_item_story'.
 */
public final class HomeItemStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  @NonNull
  public final AppCompatImageView storyPicImageview;

  @NonNull
  public final TextView storyTitleTextview;

  private HomeItemStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout,
      @NonNull AppCompatImageView storyPicImageview, @NonNull TextView storyTitleTextview) {
    this.rootView = rootView;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
    this.storyPicImageview = storyPicImageview;
    this.storyTitleTextview = storyTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params. attachToParent then
    // decides whether the new view is added to parent before bind runs.
    View root = inflater.inflate(R.layout.home_item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked.
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

      // Picture first, then title. If both are absent, only storyPicImageview is named in the
      // exception.
      id = R.id.storyPicImageview;
      AppCompatImageView storyPicImageview = ViewBindings.findChildViewById(rootView, id);
      if (storyPicImageview == null) {
        break missingId;
      }

      id = R.id.storyTitleTextview;
      TextView storyTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (storyTitleTextview == null) {
        break missingId;
      }

      return new HomeItemStoryBinding((ConstraintLayout) rootView,
          itemCategoriesParentLinearlayout, storyPicImageview, storyTitleTextview);
    }
    // id still holds the lookup that failed, and its full resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
