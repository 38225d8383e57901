/*
 * Binds the product_gallery_view layout: a ConstraintLayout root plus nine required descendants,
 * among them a ViewPager2, a TabLayout, a MaterialCardView and several image and text views. The
 * root is exposed twice, through getRoot and through constraintLayoutViewPagerData, because bind
 * takes that field straight from the root instead of searching for it. Both inflate overloads end
 * in bind, which checks the other nine IDs in order and throws with the first missing resource
 * name, so no binding is ever built with a null field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bratera.app.common.features.old.uikit.textview.caption.CaptionMediumTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public final class ProductGalleryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind assigns the root here without any ID lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutViewPagerData;

  @NonNull
  public final ConstraintLayout fragmentProductGalleryHolder;

  @NonNull
  public final TabLayout fragmentProductGalleryIndicatorTab;

  @NonNull
  public final ViewPager2 fragmentProductGalleryViewpager;

  @NonNull
  public final TextView fragmentProductVideoCounter;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final MaterialCardView likeLayout;

  @NonNull
  public final TextView txtFreeShippingLabel;

  @NonNull
  public final CaptionMediumTextView txtLikeCount;

  @NonNull
  public final AppCompatTextView txtTooltipLike;

  /**
   * Private so every instance comes from bind; the argument order must match that call, since
   * three ConstraintLayout and two TextView parameters share types and a swap would still compile.
   */
  private ProductGalleryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutViewPagerData,
      @NonNull ConstraintLayout fragmentProductGalleryHolder,
      @NonNull TabLayout fragmentProductGalleryIndicatorTab,
      @NonNull ViewPager2 fragmentProductGalleryViewpager,
      @NonNull TextView fragmentProductVideoCounter, @NonNull ImageView imgLike,
      @NonNull MaterialCardView likeLayout, @NonNull TextView txtFreeShippingLabel,
      @NonNull CaptionMediumTextView txtLikeCount, @NonNull AppCompatTextView txtTooltipLike) {
    this.rootView = rootView;
    this.constraintLayoutViewPagerData = constraintLayoutViewPagerData;
    this.fragmentProductGalleryHolder = fragmentProductGalleryHolder;
    this.fragmentProductGalleryIndicatorTab = fragmentProductGalleryIndicatorTab;
    this.fragmentProductGalleryViewpager = fragmentProductGalleryViewpager;
    this.fragmentProductVideoCounter = fragmentProductVideoCounter;
    this.imgLike = imgLike;
    this.likeLayout = likeLayout;
    this.txtFreeShippingLabel = txtFreeShippingLabel;
    this.txtLikeCount = txtLikeCount;
    this.txtTooltipLike = txtTooltipLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.product_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGalleryViewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked so the error path can name it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists; no ID check applies here because the root
      // itself is this view.
      ConstraintLayout constraintLayoutViewPagerData = (ConstraintLayout) rootView;

      id = R.id.fragmentProductGalleryHolder;
      // findChildViewById searches only below rootView, which is why the root's own view is taken
      // by the cast above rather than looked up.
      ConstraintLayout fragmentProductGalleryHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductGalleryHolder == null) {
        break missingId;
      }

      id = R.id.fragmentProductGalleryIndicatorTab;
      TabLayout fragmentProductGalleryIndicatorTab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductGalleryIndicatorTab == null) {
        break missingId;
      }

      id = R.id.fragmentProductGalleryViewpager;
      ViewPager2 fragmentProductGalleryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductGalleryViewpager == null) {
        break missingId;
      }

      id = R.id.fragmentProductVideoCounter;
      TextView fragmentProductVideoCounter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductVideoCounter == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      MaterialCardView likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.txtFreeShippingLabel;
      TextView txtFreeShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeShippingLabel == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      CaptionMediumTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txtTooltipLike;
      AppCompatTextView txtTooltipLike = ViewBindings.findChildViewById(rootView, id);
      if (txtTooltipLike == null) {
        break missingId;
      }

      // rootView and constraintLayoutViewPagerData receive the same object, so changing one
      // field's view changes what the other refers to.
      return new ProductGalleryViewBinding((ConstraintLayout) rootView,
          constraintLayoutViewPagerData, fragmentProductGalleryHolder,
          fragmentProductGalleryIndicatorTab, fragmentProductGalleryViewpager,
          fragmentProductVideoCounter, imgLike, likeLayout, txtFreeShippingLabel, txtLikeCount,
          txtTooltipLike);
    }
    // Only the first absent ID is reported; IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
