/*
 * Binds the common_slider layout: an image, a tab strip and a SlowViewPager, each exposed as a
 * typed field. inflate creates the tree and calls bind. bind looks up the three views in a fixed
 * order and throws NullPointerException naming the first one that is not found. A successful bind
 * returns a holder fixed to those views.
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

public final class CommonSliderBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final TabLayout sliderIndicator;

  /**
   * Typed as the project's SlowViewPager, so the layout's view with this id must be that class for
   * findChildViewById's result to be assigned.
   */
  @NonNull
  public final SlowViewPager sliderViewpager;

  private CommonSliderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView singleImage,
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
  public static CommonSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the optional attachment below is the only place the root
    // is added to a parent. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so a break leaves id set to the view that was absent. For
    // example, a missing tab strip yields R.id.sliderIndicator.
    missingId: {
      id = R.id.singleImage;
      ImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.sliderIndicator;
      TabLayout sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.sliderViewpager;
      SlowViewPager sliderViewpager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewpager == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout.
      return new CommonSliderBinding((ConstraintLayout) rootView, singleImage, sliderIndicator,
          sliderViewpager);
    }
    // The id is converted to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
