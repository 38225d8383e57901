/*
 * Binds the vendor_banner_layout: a ConstraintLayout root holding next and previous image buttons,
 * a page indicator and a SlowViewPager. inflate creates the tree and calls bind. bind finds four
 * children by id and reuses the root itself as rootLayout. A missing child stops the binding with
 * an exception that names its id.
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

import com.rd.PageIndicatorView;

import ir.bratera.app.R;
import ir.bratera.app.explore.utils.SlowViewPager;

public final class VendorBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SlowViewPager viewPager;

  private VendorBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnPrevious,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ConstraintLayout rootLayout,
      @NonNull SlowViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.pageIndicatorView = pageIndicatorView;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. Attaching is done by addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vendor_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups before the root cast run in the order btnNext, btnPrevious,
    // pageIndicatorView; viewPager is searched after the cast.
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

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly and id is not updated, so the error message can
      // never name the root. If the root is not a ConstraintLayout, ClassCastException is thrown
      // before viewPager is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      // Example: if only viewPager is missing, the three earlier lookups and the cast succeed, and
      // the message names viewPager.
      SlowViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object, so both fields hold the root.
      return new VendorBannerLayoutBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          pageIndicatorView, rootLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
