/*
 * Gives typed access to the home_item_icon layout, a ConstraintLayout root holding an image view
 * and a title text view. inflate creates the tree detached, attaches it to parent only on request,
 * and passes the root to bind. bind takes the root itself as one field and looks up the other two
 * views by id, failing on the first one that is absent.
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

public final class HomeItemIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  @NonNull
  public final ImageView itemIconHomePicImageview;

  @NonNull
  public final TextView itemIconHomeTitleTextview;

  private HomeItemIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout,
      @NonNull ImageView itemIconHomePicImageview,
      @NonNull TextView itemIconHomeTitleTextview) {
    this.rootView = rootView;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
    this.itemIconHomePicImageview = itemIconHomePicImageview;
    this.itemIconHomeTitleTextview = itemIconHomeTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not the parent; a true
    // attachToParent then calls addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.home_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemIconBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // No lookup is needed because this field is the root itself, so it and getRoot return the
      // same object and it can never be missing; a root of another type throws ClassCastException.
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

      id = R.id.itemIconHomePicImageview;
      ImageView itemIconHomePicImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemIconHomePicImageview == null) {
        break missingId;
      }

      id = R.id.itemIconHomeTitleTextview;
      // If the image is found but this lookup fails, id holds R.id.itemIconHomeTitleTextview at
      // the break, and the message names the title view.
      TextView itemIconHomeTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemIconHomeTitleTextview == null) {
        break missingId;
      }

      return new HomeItemIconBinding((ConstraintLayout) rootView, itemCategoriesParentLinearlayout,
          itemIconHomePicImageview, itemIconHomeTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
