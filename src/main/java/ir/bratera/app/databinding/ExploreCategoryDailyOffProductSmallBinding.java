/*
 * Binds explore_category_daily_off_product_small, whose only looked-up child is the photo
 * AppCompatImageView; the root ConstraintLayout itself is reused as productViewConstraintLayout.
 * inflate builds the layout and passes its root to bind, and a missing photoImageview id raises a
 * NullPointerException naming it. getRoot and productViewConstraintLayout return the same object.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ExploreCategoryDailyOffProductSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView photoImageview;

  @NonNull
  public final ConstraintLayout productViewConstraintLayout;

  private ExploreCategoryDailyOffProductSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView photoImageview,
      @NonNull ConstraintLayout productViewConstraintLayout) {
    this.rootView = rootView;
    this.photoImageview = photoImageview;
    this.productViewConstraintLayout = productViewConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreCategoryDailyOffProductSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCategoryDailyOffProductSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attach false sets layout params of the parent's type on
    // the root while returning that root; attaching, if requested, is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.explore_category_daily_off_product_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreCategoryDailyOffProductSmallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.photoImageview;
      AppCompatImageView photoImageview = ViewBindings.findChildViewById(rootView, id);
      if (photoImageview == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes productViewConstraintLayout. It is cast after the
      // photo was found, so a root of another type throws ClassCastException here.
      ConstraintLayout productViewConstraintLayout = (ConstraintLayout) rootView;

      return new ExploreCategoryDailyOffProductSmallBinding((ConstraintLayout) rootView,
          photoImageview, productViewConstraintLayout);
    }
    // photoImageview is the only lookup that can break out, so id here always equals
    // R.id.photoImageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
