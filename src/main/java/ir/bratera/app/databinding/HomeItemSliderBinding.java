/*
 * Wraps the home_item_slider layout, a single image, a TabLayout and a SlowViewPager inside a
 * ConstraintLayout root, in typed final fields. Both inflate overloads end in bind, which checks
 * the three ids in a fixed order and throws on the first that is absent. A binding therefore
 * exists only when all three views were found.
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

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;
import ir.bratera.app.explore.utils.SlowViewPager;

public final class HomeItemSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final TabLayout sliderIndicator;

  @NonNull
  public final SlowViewPager sliderViewpager;

  private HomeItemSliderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView singleImage,
      @NonNull TabLayout sliderIndicator, @NonNull SlowViewPager sliderViewpager) {
    this.rootView = rootView;
    this.singleImage = singleImage;
    this.sliderIndicator = sliderIndicator;
    this.sliderViewpager = sliderViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.home_item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. If singleImage and
    // sliderIndicator are found but sliderViewpager is not, id is R.id.sliderViewpager.
    missingId: {
      id = R.id.singleImage;
      ImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.sliderIndicator;
      // The found view is cast to TabLayout on assignment, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      TabLayout sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.sliderViewpager;
      SlowViewPager sliderViewpager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewpager == null) {
        break missingId;
      }

      // Only after all three lookups succeed is the root cast; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new HomeItemSliderBinding((ConstraintLayout) rootView, singleImage, sliderIndicator,
          sliderViewpager);
    }
    // getResourceName converts the id into a package:id/name string, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
