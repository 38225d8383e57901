package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.bratera.app.R;
import ir.bratera.app.uikit.OffBadgeView;

/**
 * Holds typed references to the views of product_group_buy.
 */
public final class ProductGroupBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout productViewConstraintLayout;

  @NonNull
  public final ImageView productGroupBuyImageView;

  @NonNull
  public final TextView productGroupBuyNameTextView;

  @NonNull
  public final AppCompatTextView productGroupBuyGroupBuyAppCompatTextView;

  @NonNull
  public final OffBadgeView productGroupBuyPercentView;

  @NonNull
  public final TextView productGroupBuyUserSizeTextView;

  @NonNull
  public final TextView productGroupBuyPriceTextView;

  @NonNull
  public final TextView productGroupBuyFinalPriceTextView;

  @NonNull
  public final TextView productGroupBuyShowAllTextView;

  @NonNull
  public final RecyclerView productGroupBuyRecyclerView;

  private ProductGroupBuyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout productViewConstraintLayout, @NonNull ImageView productGroupBuyImageView, @NonNull TextView productGroupBuyNameTextView, @NonNull AppCompatTextView productGroupBuyGroupBuyAppCompatTextView, @NonNull OffBadgeView productGroupBuyPercentView, @NonNull TextView productGroupBuyUserSizeTextView, @NonNull TextView productGroupBuyPriceTextView, @NonNull TextView productGroupBuyFinalPriceTextView, @NonNull TextView productGroupBuyShowAllTextView, @NonNull RecyclerView productGroupBuyRecyclerView) {
    this.rootView = rootView;
    this.productViewConstraintLayout = productViewConstraintLayout;
    this.productGroupBuyImageView = productGroupBuyImageView;
    this.productGroupBuyNameTextView = productGroupBuyNameTextView;
    this.productGroupBuyGroupBuyAppCompatTextView = productGroupBuyGroupBuyAppCompatTextView;
    this.productGroupBuyPercentView = productGroupBuyPercentView;
    this.productGroupBuyUserSizeTextView = productGroupBuyUserSizeTextView;
    this.productGroupBuyPriceTextView = productGroupBuyPriceTextView;
    this.productGroupBuyFinalPriceTextView = productGroupBuyFinalPriceTextView;
    this.productGroupBuyShowAllTextView = productGroupBuyShowAllTextView;
    this.productGroupBuyRecyclerView = productGroupBuyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGroupBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productViewConstraintLayout;
      ConstraintLayout productViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (productViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.productGroupBuyImageView;
      ImageView productGroupBuyImageView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyImageView == null) {
        break missingId;
      }

      id = R.id.productGroupBuyNameTextView;
      TextView productGroupBuyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyNameTextView == null) {
        break missingId;
      }

      id = R.id.productGroupBuyGroupBuyAppCompatTextView;
      AppCompatTextView productGroupBuyGroupBuyAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyGroupBuyAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.productGroupBuyPercentView;
      OffBadgeView productGroupBuyPercentView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyPercentView == null) {
        break missingId;
      }

      id = R.id.productGroupBuyUserSizeTextView;
      TextView productGroupBuyUserSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyUserSizeTextView == null) {
        break missingId;
      }

      id = R.id.productGroupBuyPriceTextView;
      TextView productGroupBuyPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyPriceTextView == null) {
        break missingId;
      }

      id = R.id.productGroupBuyFinalPriceTextView;
      TextView productGroupBuyFinalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyFinalPriceTextView == null) {
        break missingId;
      }

      id = R.id.productGroupBuyShowAllTextView;
      TextView productGroupBuyShowAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyShowAllTextView == null) {
        break missingId;
      }

      id = R.id.productGroupBuyRecyclerView;
      RecyclerView productGroupBuyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyRecyclerView == null) {
        break missingId;
      }

      return new ProductGroupBuyBinding((LinearLayout) rootView, productViewConstraintLayout, productGroupBuyImageView, productGroupBuyNameTextView, productGroupBuyGroupBuyAppCompatTextView, productGroupBuyPercentView, productGroupBuyUserSizeTextView, productGroupBuyPriceTextView, productGroupBuyFinalPriceTextView, productGroupBuyShowAllTextView, productGroupBuyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
