/*
 * Wraps the new_explore_product_slider_layout view tree in typed fields, so callers reach the
 * previous/next buttons, the title container, the title text and the SlowViewPager without
 * repeated lookups. Both inflate overloads inflate the layout detached, add it to the parent
 * themselves when asked, then pass the root to bind. bind resolves each child by id and either
 * builds the immutable holder or throws, naming the first absent id. The root must be a
 * ConstraintLayout, and it is exposed twice: through getRoot and as rootLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.explore.utils.SlowViewPager;

public final class NewExploreProductSliderLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; rootLayout holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNextVideo;

  @NonNull
  public final AppCompatImageView btnPreviousVideo;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout parentConstrain;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same instance as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SlowViewPager sliderViewpager;

  @NonNull
  public final AppCompatTextView title;

  private NewExploreProductSliderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNextVideo, @NonNull AppCompatImageView btnPreviousVideo,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout parentConstrain,
      @NonNull ConstraintLayout rootLayout, @NonNull SlowViewPager sliderViewpager,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnNextVideo = btnNextVideo;
    this.btnPreviousVideo = btnPreviousVideo;
    this.layoutTitle = layoutTitle;
    this.parentConstrain = parentConstrain;
    this.rootLayout = rootLayout;
    this.sliderViewpager = sliderViewpager;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExploreProductSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the returned view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExploreProductSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.new_explore_product_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExploreProductSliderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id still holding the id that was not
    // found, so the code after the block can report it. Lookups run in a fixed order, and only the
    // first missing view is reported.
    missingId: {
      id = R.id.btnNextVideo;
      AppCompatImageView btnNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnNextVideo == null) {
        break missingId;
      }

      id = R.id.btnPreviousVideo;
      AppCompatImageView btnPreviousVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousVideo == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      // Cast without a lookup; a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sliderViewpager;
      SlowViewPager sliderViewpager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewpager == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NewExploreProductSliderLayoutBinding((ConstraintLayout) rootView, btnNextVideo,
          btnPreviousVideo, layoutTitle, parentConstrain, rootLayout, sliderViewpager, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
