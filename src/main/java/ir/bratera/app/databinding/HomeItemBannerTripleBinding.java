/*
 * Binds the home_item_banner_triple layout: a ConstraintLayout root with one large banner image, a
 * second ConstraintLayout and two small image views. Both inflate methods build the tree and pass
 * it to bind. bind finds the four children by id in a fixed order and creates the instance, and
 * callers then reach the views through the public fields.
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

public final class HomeItemBannerTripleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeItemBannerBigImageview;

  /**
   * A container found by id below the root, not the root itself. The two small image views are
   * also looked up from the root, not from this container.
   */
  @NonNull
  public final ConstraintLayout homeItemBannerSmallConstrainlayout;

  @NonNull
  public final ImageView homeItemBannerSmallLeftImageview;

  @NonNull
  public final ImageView homeItemBannerSmallRightImageview;

  /**
   * Private: bind is the only caller, and it passes only views it has found.
   */
  private HomeItemBannerTripleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeItemBannerBigImageview,
      @NonNull ConstraintLayout homeItemBannerSmallConstrainlayout,
      @NonNull ImageView homeItemBannerSmallLeftImageview,
      @NonNull ImageView homeItemBannerSmallRightImageview) {
    this.rootView = rootView;
    this.homeItemBannerBigImageview = homeItemBannerBigImageview;
    this.homeItemBannerSmallConstrainlayout = homeItemBannerSmallConstrainlayout;
    this.homeItemBannerSmallLeftImageview = homeItemBannerSmallLeftImageview;
    this.homeItemBannerSmallRightImageview = homeItemBannerSmallRightImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBannerTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBannerTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_item_banner_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerTripleBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so the exception text can name it after a break.
    int id;
    // Checks stop at the first null, so the message names whichever of the four lookups failed
    // first.
    missingId: {
      id = R.id.homeItemBannerBigImageview;
      ImageView homeItemBannerBigImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemBannerBigImageview == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment casts the result to ConstraintLayout. A
      // view of another class with this id fails with ClassCastException rather than returning
      // null.
      id = R.id.homeItemBannerSmallConstrainlayout;
      ConstraintLayout homeItemBannerSmallConstrainlayout = ViewBindings.findChildViewById(rootView, id);
      if (homeItemBannerSmallConstrainlayout == null) {
        break missingId;
      }

      id = R.id.homeItemBannerSmallLeftImageview;
      ImageView homeItemBannerSmallLeftImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemBannerSmallLeftImageview == null) {
        break missingId;
      }

      id = R.id.homeItemBannerSmallRightImageview;
      ImageView homeItemBannerSmallRightImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemBannerSmallRightImageview == null) {
        break missingId;
      }

      return new HomeItemBannerTripleBinding((ConstraintLayout) rootView, homeItemBannerBigImageview,
          homeItemBannerSmallConstrainlayout, homeItemBannerSmallLeftImageview,
          homeItemBannerSmallRightImageview);
    }
    // Example: without the right small image, the first three lookups pass, id is
    // R.id.homeItemBannerSmallRightImageview, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
