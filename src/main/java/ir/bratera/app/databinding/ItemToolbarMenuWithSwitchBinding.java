/*
 * Declares the data-binding form of the item_toolbar_menu_with_switch layout: the root
 * RelativeLayout, a material switch and a title text view, handed to the superclass together with
 * a binding component. Each inflate and bind overload without a component fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. The inflate
 * overloads then reach inflateInternal, which inflates the layout and builds the concrete binding.
 * The bind overloads reach the inherited static bind, which builds it for an existing view.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.bratera.app.R;

public abstract class ItemToolbarMenuWithSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views after the superclass constructor has taken the component, root and
   * local field count.
   */
  public ItemToolbarMenuWithSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, SwitchMaterial switchMaterial, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.switchMaterial = switchMaterial;
    this.title = title;
  }

  @NonNull
  public static ItemToolbarMenuWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolbarMenuWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached.
    return ViewDataBinding.<ItemToolbarMenuWithSwitchBinding>inflateInternal(inflater, R.layout.item_toolbar_menu_with_switch, null, false, component);
  }

  @NonNull
  public static ItemToolbarMenuWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolbarMenuWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, attached to root
    // when attachToRoot is true.
    return ViewDataBinding.<ItemToolbarMenuWithSwitchBinding>inflateInternal(inflater, R.layout.item_toolbar_menu_with_switch, root, attachToRoot, component);
  }

  public static ItemToolbarMenuWithSwitchBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolbarMenuWithSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind builds the binding for the view, checked against this layout ID. The
    // result is cast down to this type.
    return (ItemToolbarMenuWithSwitchBinding)bind(component, view, R.layout.item_toolbar_menu_with_switch);
  }
}
