/*
 * Wraps the inflated new_item_product_metro layout, holding the root ConstraintLayout and a typed
 * reference to each of its seventeen looked-up child views. Callers either call inflate, which
 * builds the view and hands it to bind, or pass an existing view straight to bind. bind resolves
 * every child id in a fixed order. It then either builds the binding through the private
 * constructor or throws an exception naming the first id it could not find, so a returned instance
 * never holds a null view.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class NewItemProductMetroBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * with a root of another type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addToCartLinearLayoutGroupBuy;

  @NonNull
  public final LoadingCustomView addToCartProgressBar;

  @NonNull
  public final ImageView adsImageView;

  @NonNull
  public final TextView finishedTextView;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final LinearLayout moreLinearLayout;

  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final View pictureGradientView;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productTitleTextView;

  @NonNull
  public final TextView specialSaleTextView;

  @NonNull
  public final ImageView tomanImageView;

  @NonNull
  public final TextView unavailableTextView;

  @NonNull
  public final ImageView videoImageView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null when it is stored.
   */
  private NewItemProductMetroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addToCartLinearLayoutGroupBuy,
      @NonNull LoadingCustomView addToCartProgressBar, @NonNull ImageView adsImageView,
      @NonNull TextView finishedTextView, @NonNull FrameLayout layoutProgress,
      @NonNull ImageView moreImageView, @NonNull LinearLayout moreLinearLayout,
      @NonNull CardView parentCardView, @NonNull ConstraintLayout parentConstrain,
      @NonNull View pictureGradientView, @NonNull AppCompatImageView pictureImageView,
      @NonNull TextView priceTextView, @NonNull TextView productTitleTextView,
      @NonNull TextView specialSaleTextView, @NonNull ImageView tomanImageView,
      @NonNull TextView unavailableTextView, @NonNull ImageView videoImageView) {
    this.rootView = rootView;
    this.addToCartLinearLayoutGroupBuy = addToCartLinearLayoutGroupBuy;
    this.addToCartProgressBar = addToCartProgressBar;
    this.adsImageView = adsImageView;
    this.finishedTextView = finishedTextView;
    this.layoutProgress = layoutProgress;
    this.moreImageView = moreImageView;
    this.moreLinearLayout = moreLinearLayout;
    this.parentCardView = parentCardView;
    this.parentConstrain = parentConstrain;
    this.pictureGradientView = pictureGradientView;
    this.pictureImageView = pictureImageView;
    this.priceTextView = priceTextView;
    this.productTitleTextView = productTitleTextView;
    this.specialSaleTextView = specialSaleTextView;
    this.tomanImageView = tomanImageView;
    this.unavailableTextView = unavailableTextView;
    this.videoImageView = videoImageView;
  }

  /**
   * Returns the same view that was passed to bind, which is the view to add to a hierarchy when
   * inflate was called with attachToParent false.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout attributes
   * against, and the view comes back unattached.
   */
  @NonNull
  public static NewItemProductMetroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemProductMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root, which is
    // what bind needs. Passing parent still lets the inflater create layout params for that root
    // from the XML.
    View root = inflater.inflate(R.layout.new_item_product_metro, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemProductMetroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block. Any failed lookup breaks out with id still holding the id it was searching
    // for, skips the constructor and falls through to the throw below. Lookups run in field order,
    // so if both priceTextView and videoImageView were absent, the message would name
    // priceTextView only.
    missingId: {
      id = R.id.addToCartLinearLayoutGroupBuy;
      LinearLayout addToCartLinearLayoutGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLinearLayoutGroupBuy == null) {
        break missingId;
      }

      id = R.id.addToCartProgressBar;
      LoadingCustomView addToCartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addToCartProgressBar == null) {
        break missingId;
      }

      id = R.id.adsImageView;
      ImageView adsImageView = ViewBindings.findChildViewById(rootView, id);
      if (adsImageView == null) {
        break missingId;
      }

      id = R.id.finishedTextView;
      TextView finishedTextView = ViewBindings.findChildViewById(rootView, id);
      if (finishedTextView == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.moreLinearLayout;
      LinearLayout moreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLinearLayout == null) {
        break missingId;
      }

      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      // The XML id here is parent_constrain while the field is parentConstrain, so searching the
      // layout for the field name will not find this view.
      id = R.id.parent_constrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      id = R.id.pictureGradientView;
      View pictureGradientView = ViewBindings.findChildViewById(rootView, id);
      if (pictureGradientView == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      TextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.specialSaleTextView;
      TextView specialSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialSaleTextView == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      id = R.id.unavailableTextView;
      TextView unavailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableTextView == null) {
        break missingId;
      }

      id = R.id.videoImageView;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups returned non-null. The cast assumes the layout's
      // root element is a ConstraintLayout.
      return new NewItemProductMetroBinding((ConstraintLayout) rootView,
          addToCartLinearLayoutGroupBuy, addToCartProgressBar, adsImageView, finishedTextView,
          layoutProgress, moreImageView, moreLinearLayout, parentCardView, parentConstrain,
          pictureGradientView, pictureImageView, priceTextView, productTitleTextView,
          specialSaleTextView, tomanImageView, unavailableTextView, videoImageView);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller can never receive a partially bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
