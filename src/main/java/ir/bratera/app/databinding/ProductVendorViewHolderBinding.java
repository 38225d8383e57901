/*
 * Abstract data binding for the product_vendor_view_holder layout, keeping the layout's views as
 * final fields and the vendor model as its one bindable variable. The subclass in this package
 * supplies setVendorModel and the work of copying model values into views, writing the protected
 * model field that this class reads back. The static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil, which return the concrete binding for the layout; the
 * overloads without a component pass the default one.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import ir.bratera.app.product.data.ProductVendorModelView;

public abstract class ProductVendorViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final MaterialButton btnConversation;

  @NonNull
  public final MaterialButton btnMoreInfo;

  @NonNull
  public final AppCompatImageView imgAvatarVendor;

  @NonNull
  public final ShapeableImageView imgStatus;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final TextView txtLastActivity;

  @NonNull
  public final ShimmerFrameLayout txtLastActivityLoading;

  @NonNull
  public final BSTextView txtVendor;

  /**
   * Null until setVendorModel is called; getVendorModel returns it exactly as stored.
   */
  @Bindable
  protected ProductVendorModelView mVendorModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks.
   */
  public ProductVendorViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout badgesContainer, MaterialButton btnConversation, MaterialButton btnMoreInfo,
      AppCompatImageView imgAvatarVendor, ShapeableImageView imgStatus, LinearLayout linName,
      TextView txtLastActivity, ShimmerFrameLayout txtLastActivityLoading, BSTextView txtVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgesContainer = badgesContainer;
    this.btnConversation = btnConversation;
    this.btnMoreInfo = btnMoreInfo;
    this.imgAvatarVendor = imgAvatarVendor;
    this.imgStatus = imgStatus;
    this.linName = linName;
    this.txtLastActivity = txtLastActivity;
    this.txtLastActivityLoading = txtLastActivityLoading;
    this.txtVendor = txtVendor;
  }

  /**
   * The implementation stores the model and schedules a rebind, so the views change on the next
   * binding pass, not during this call.
   */
  public abstract void setVendorModel(@Nullable ProductVendorModelView vendorModel);

  @Nullable
  public ProductVendorModelView getVendorModel() {
    return mVendorModel;
  }

  @NonNull
  public static ProductVendorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, the same path the deprecated overloads take with an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductVendorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductVendorViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductVendorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step; with attachToRoot true, the inflated view is
    // added to root.
    return ViewDataBinding.<ProductVendorViewHolderBinding>inflateInternal(inflater, R.layout.product_vendor_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductVendorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, whatever component is passed.
    return ViewDataBinding.<ProductVendorViewHolderBinding>inflateInternal(inflater, R.layout.product_vendor_view_holder, null, false, component);
  }

  @Deprecated
  public static ProductVendorViewHolderBinding bind(@NonNull View view, @Nullable Object component)
      {
    // The base bind returns a ViewDataBinding, which is cast to this type here.
    return (ProductVendorViewHolderBinding)bind(component, view, R.layout.product_vendor_view_holder);
  }
}
