/*
 * Holds typed references to the views of the time-based offer dialog layout,
 * R.layout.dialog_offer_timebase, and to the TimebaseOfferDialog bound to them. Instances come
 * from the static inflate methods, which inflate the layout, or from bind, which wraps a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. setViewmodel is
 * abstract, so a subclass stores the model in mViewmodel and refreshes the views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;
import ir.bratera.app.explore.ui.offerdialog.dialog.TimebaseOfferDialog;

public abstract class DialogOfferTimebaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final LinearLayout parentLinear;

  @NonNull
  public final ImageView picImageview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Null until a model is set; getViewmodel returns this field as it is.
   */
  @Bindable
  protected TimebaseOfferDialog mViewmodel;

  /**
   * Each view is stored once in a final field; the subclass supplies the views after locating them
   * in the layout.
   */
  public DialogOfferTimebaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, CardView cv, ConstraintLayout parentConstrain, LinearLayout parentLinear,
      ImageView picImageview, TextView title, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.cv = cv;
    this.parentConstrain = parentConstrain;
    this.parentLinear = parentLinear;
    this.picImageview = picImageview;
    this.title = title;
    this.title2 = title2;
  }

  /**
   * The subclass stores the model in mViewmodel and schedules the views to be refreshed.
   */
  public abstract void setViewmodel(@Nullable TimebaseOfferDialog viewmodel);

  @Nullable
  public TimebaseOfferDialog getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogOfferTimebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOfferTimebaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfferTimebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogOfferTimebaseBinding>inflateInternal(inflater, R.layout.dialog_offer_timebase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOfferTimebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view with no parent.
    return ViewDataBinding.<DialogOfferTimebaseBinding>inflateInternal(inflater, R.layout.dialog_offer_timebase, null, false, component);
  }

  public static DialogOfferTimebaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOfferTimebaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the existing view was inflated from.
    return (DialogOfferTimebaseBinding)bind(component, view, R.layout.dialog_offer_timebase);
  }
}
