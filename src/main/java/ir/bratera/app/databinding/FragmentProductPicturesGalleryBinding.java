/*
 * Gives typed access to the two children of the product pictures gallery layout, a RecyclerView
 * and a ViewPager2, under a ConstraintLayout root. bind checks the RecyclerView first and the
 * pager second, and throws a NullPointerException naming the first one absent; both inflate
 * overloads go through bind.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ir.bratera.app.R;

public final class FragmentProductPicturesGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityGalleryIndicatorRecyclerview;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private FragmentProductPicturesGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityGalleryIndicatorRecyclerview, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.activityGalleryIndicatorRecyclerview = activityGalleryIndicatorRecyclerview;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPicturesGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPicturesGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, then added to parent by hand
    // when requested; a null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.fragment_product_pictures_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPicturesGalleryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The id name is used as declared, including its capital I; a layout id spelled otherwise
      // makes this lookup return null.
      id = R.id.activity_gallery_Indicator_recyclerview;
      RecyclerView activityGalleryIndicatorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryIndicatorRecyclerview == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; a different root class throws ClassCastException.
      return new FragmentProductPicturesGalleryBinding((ConstraintLayout) rootView,
          activityGalleryIndicatorRecyclerview, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
