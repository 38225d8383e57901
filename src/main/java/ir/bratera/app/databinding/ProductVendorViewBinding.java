/*
 * Declares the data-binding base for product_vendor_view, with typed references to the vendor
 * card's views and one bindable variable, vendorModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The library returns
 * a concrete subclass that implements setVendorModel and pushes the model into the views.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;
import ir.bratera.app.product.data.ProductVendorModelView;

public abstract class ProductVendorViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonLayout btnConversation;

  @NonNull
  public final ImageView imgAvatarVendor;

  @NonNull
  public final ShapeableImageView imgStatus;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final TextView txtLastActivity;

  @NonNull
  public final TextView txtTopSeller;

  @NonNull
  public final TextView txtVendor;

  @NonNull
  public final ComposeView vendorComposeView;

  /**
   * Holds the model most recently passed to setVendorModel. getVendorModel returns it unchanged,
   * and it stays null until a model is set.
   */
  @Bindable
  protected ProductVendorModelView mVendorModel;

  /**
   * Receives view references already resolved by the subclass. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  public ProductVendorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonLayout btnConversation, ImageView imgAvatarVendor, ShapeableImageView imgStatus,
      LinearLayout linName, TextView txtLastActivity, TextView txtTopSeller, TextView txtVendor,
      ComposeView vendorComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConversation = btnConversation;
    this.imgAvatarVendor = imgAvatarVendor;
    this.imgStatus = imgStatus;
    this.linName = linName;
    this.txtLastActivity = txtLastActivity;
    this.txtTopSeller = txtTopSeller;
    this.txtVendor = txtVendor;
    this.vendorComposeView = vendorComposeView;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind; the views change
   * only when the bindings are executed.
   */
  public abstract void setVendorModel(@Nullable ProductVendorModelView vendorModel);

  @Nullable
  public ProductVendorModelView getVendorModel() {
    return mVendorModel;
  }

  @NonNull
  public static ProductVendorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductVendorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductVendorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call keyed by R.layout.product_vendor_view, and
    // the type argument fixes the returned binding type.
    return ViewDataBinding.<ProductVendorViewBinding>inflateInternal(inflater, R.layout.product_vendor_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductVendorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductVendorViewBinding>inflateInternal(inflater, R.layout.product_vendor_view, null, false, component);
  }

  public static ProductVendorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductVendorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the given view and layout id, which is cast to
    // this type.
    return (ProductVendorViewBinding)bind(component, view, R.layout.product_vendor_view);
  }
}
