/*
 * Binds the new_banner_slider_explore_layout layout. Its ConstraintLayout root holds a banner
 * RecyclerView, a Material TabLayout named sliderIndicator, previous and next image buttons and an
 * inner ConstraintLayout. inflate builds the tree and delegates to bind, which checks the children
 * in a fixed order and throws on the first one missing. The root itself is exposed twice: through
 * getRoot and as the rootLayout field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public final class NewBannerSliderExploreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final ConstraintLayout parentConstrain;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root view rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final TabLayout sliderIndicator;

  private NewBannerSliderExploreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnPrevious,
      @NonNull ConstraintLayout parentConstrain, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvBanners, @NonNull TabLayout sliderIndicator) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.parentConstrain = parentConstrain;
    this.rootLayout = rootLayout;
    this.rvBanners = rvBanners;
    this.sliderIndicator = sliderIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBannerSliderExploreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBannerSliderExploreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. Attaching is left to the step below,
    // so the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.new_banner_slider_explore_layout, parent, false);
    if (attachToParent) {
      // Calling inflate(inflater, null, true) cannot work, because this line uses the parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBannerSliderExploreLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      AppCompatImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      // No lookup is done for rootLayout. findChildViewById searches below the given root, so the
      // root view is cast and reused instead. A root of the wrong type fails here with
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvBanners;
      RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvBanners == null) {
        break missingId;
      }

      id = R.id.sliderIndicator;
      TabLayout sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootLayout, so both fields
      // hold the same instance.
      return new NewBannerSliderExploreLayoutBinding((ConstraintLayout) rootView, btnNext,
          btnPrevious, parentConstrain, rootLayout, rvBanners, sliderIndicator);
    }
    // For a layout missing rvBanners, id was last set to R.id.rvBanners, so that view's resource
    // name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
