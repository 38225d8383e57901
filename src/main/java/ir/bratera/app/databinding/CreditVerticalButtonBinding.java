/*
 * Declares the typed views of the credit_vertical_button layout and the factory methods for it,
 * using AndroidX data binding rather than plain view binding. The class is abstract. Instances
 * come from ViewDataBinding.inflateInternal or from ViewDataBinding's bind, which use the layout
 * id to create the concrete binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent, and the overloads that take a component are marked
 * deprecated.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public abstract class CreditVerticalButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picImageview;

  @NonNull
  public final TextView titleTextView;

  /**
   * A LinearLayoutCompat found by id inside the layout, separate from verticalButtonContainer.
   */
  @NonNull
  public final LinearLayoutCompat verticalButtonClickable;

  /**
   * In the shown subclass this field is filled from binding slot 0, the layout's root.
   */
  @NonNull
  public final LinearLayoutCompat verticalButtonContainer;

  /**
   * The first three arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  public CreditVerticalButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picImageview, TextView titleTextView,
      LinearLayoutCompat verticalButtonClickable, LinearLayoutCompat verticalButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picImageview = picImageview;
    this.titleTextView = titleTextView;
    this.verticalButtonClickable = verticalButtonClickable;
    this.verticalButtonContainer = verticalButtonContainer;
  }

  @NonNull
  public static CreditVerticalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditVerticalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditVerticalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal handles both inflation and the optional attachment. Unlike the view-binding
    // classes here, it does not call addView by hand.
    return ViewDataBinding.<CreditVerticalButtonBinding>inflateInternal(inflater, R.layout.credit_vertical_button, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CreditVerticalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<CreditVerticalButtonBinding>inflateInternal(inflater, R.layout.credit_vertical_button, null, false, component);
  }

  public static CreditVerticalButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditVerticalButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so data binding can check the view against this layout and create the
    // matching binding.
    return (CreditVerticalButtonBinding)bind(component, view, R.layout.credit_vertical_button);
  }
}
