/*
 * Declares the data-binding class for the offer banner dialog: a card, a picture image and a
 * bindable BannerOfferDialog viewmodel that an implementing subclass uses to fill and wire the
 * views. The static inflate and bind methods all pass a layout id and a binding component to
 * ViewDataBinding's own factories. The overloads without a component use DataBindingUtil's default
 * one, so callers can obtain a binding without knowing the concrete subclass.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;
import ir.bratera.app.explore.ui.offerdialog.dialog.BannerOfferDialog;

public abstract class DialogOfferBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView picImageview;

  /**
   * Written only by subclass setViewmodel implementations; getViewmodel returns it as it is, which
   * may be null before anything is set.
   */
  @Bindable
  protected BannerOfferDialog mViewmodel;

  public DialogOfferBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView picImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.picImageview = picImageview;
  }

  /**
   * Implementations must store the value and schedule a rebind so the views reflect the new
   * viewmodel.
   */
  public abstract void setViewmodel(@Nullable BannerOfferDialog viewmodel);

  @Nullable
  public BannerOfferDialog getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which may be null, and defers to the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOfferBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_offer_banner and creates the matching binding through the
    // data-binding mapper, typed here by the explicit generic argument.
    return ViewDataBinding.<DialogOfferBannerBinding>inflateInternal(inflater, R.layout.dialog_offer_banner, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and never attaches, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<DialogOfferBannerBinding>inflateInternal(inflater, R.layout.dialog_offer_banner, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogOfferBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_offer_banner layout, because the binding that comes
    // back is cast to this type.
    return (DialogOfferBannerBinding)bind(component, view, R.layout.dialog_offer_banner);
  }
}
