/*
 * Declares the data-binding wrapper for the product_detail_view layout: typed references to its
 * named child views plus one bindable ProductDetailModel. The class is abstract;
 * ProductDetailViewBindingImpl supplies setData, stores the model, marks itself dirty and later
 * writes model fields into views. All static inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, each with
 * this layout's resource. DataBindingUtil's default component is used when none is given.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import ir.bratera.app.product.data.ProductDetailModel;

public abstract class ProductDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imgDiscount;

  /**
   * Binding of an included layout, so its own child views are reached through this field rather
   * than directly on this class.
   */
  @NonNull
  public final ItemProductLeaderboardViewBinding layoutLeaderboardItem;

  @NonNull
  public final ConstraintLayout layoutSocialProof;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linPriceWithDiscount;

  @NonNull
  public final LinearLayout linRating;

  @NonNull
  public final LinearLayout llFaqCount;

  @NonNull
  public final ShimmerFrameLayout priceLoading;

  @NonNull
  public final RelativeLayout realDiscountContainer;

  @NonNull
  public final View realDiscountDivider;

  @NonNull
  public final RecyclerView rvSliderSocialProof;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final BSTextView titlePart1;

  @NonNull
  public final BSTextView titlePart3;

  @NonNull
  public final BSTextView tvQuestionCount;

  @NonNull
  public final AppCompatTextView txtInventory;

  @NonNull
  public final TextView txtNotExist;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtPreviousPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final BSTextView txtRealDiscountTimer;

  @NonNull
  public final BSTextView txtRealDiscountTitle;

  /**
   * Current model, read by the implementation each time it refreshes the views; it stays null
   * until setData is called, and each later call replaces it.
   */
  @Bindable
  protected ProductDetailModel mData;

  /**
   * Receives views already located by the implementation's mapping step; the implementation passes
   * 0 for _localFieldCount, so the base class tracks no observable fields.
   */
  public ProductDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView imgDiscount,
      ItemProductLeaderboardViewBinding layoutLeaderboardItem,
      ConstraintLayout layoutSocialProof, LinearLayout linPrice,
      LinearLayout linPriceWithDiscount, LinearLayout linRating, LinearLayout llFaqCount,
      ShimmerFrameLayout priceLoading, RelativeLayout realDiscountContainer,
      View realDiscountDivider, RecyclerView rvSliderSocialProof, LinearLayout titleContainer,
      BSTextView titlePart1, BSTextView titlePart3, BSTextView tvQuestionCount,
      AppCompatTextView txtInventory, TextView txtNotExist, TextView txtPercent,
      TextView txtPreviousPrice, TextView txtProductName, BSTextView txtRealDiscountTimer,
      BSTextView txtRealDiscountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imgDiscount = imgDiscount;
    this.layoutLeaderboardItem = layoutLeaderboardItem;
    this.layoutSocialProof = layoutSocialProof;
    this.linPrice = linPrice;
    this.linPriceWithDiscount = linPriceWithDiscount;
    this.linRating = linRating;
    this.llFaqCount = llFaqCount;
    this.priceLoading = priceLoading;
    this.realDiscountContainer = realDiscountContainer;
    this.realDiscountDivider = realDiscountDivider;
    this.rvSliderSocialProof = rvSliderSocialProof;
    this.titleContainer = titleContainer;
    this.titlePart1 = titlePart1;
    this.titlePart3 = titlePart3;
    this.tvQuestionCount = tvQuestionCount;
    this.txtInventory = txtInventory;
    this.txtNotExist = txtNotExist;
    this.txtPercent = txtPercent;
    this.txtPreviousPrice = txtPreviousPrice;
    this.txtProductName = txtProductName;
    this.txtRealDiscountTimer = txtRealDiscountTimer;
    this.txtRealDiscountTitle = txtRealDiscountTitle;
  }

  /**
   * The implementation stores the model in mData, sets a dirty bit and requests a rebind. Null is
   * accepted, and the next refresh then writes null texts to the views.
   */
  public abstract void setData(@Nullable ProductDetailModel data);

  @Nullable
  public ProductDetailModel getData() {
    return mData;
  }

  @NonNull
  public static ProductDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component, so a component set
    // globally through DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attach flag are fixed to null and false, so this form never attaches the view.
    return ViewDataBinding.<ProductDetailViewBinding>inflateInternal(inflater, R.layout.product_detail_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ProductDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailViewBinding>inflateInternal(inflater, R.layout.product_detail_view, root, attachToRoot, component);
  }

  public static ProductDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from product_detail_view, since the base
    // bind resolves its binding from that layout resource.
    return (ProductDetailViewBinding)bind(component, view, R.layout.product_detail_view);
  }
}
