/*
 * Base binding for the promotion_fragment layout: it holds the six views a subclass pulls from the
 * inflated tree and offers static factories that inflate or bind that layout through the data
 * binding runtime. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.promotion_fragment and casts the result to this type, so the runtime must map that
 * layout id to a subclass of this class. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are deprecated.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public abstract class PromotionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final TextView errorResultTextview;

  /**
   * Binding of an included layout rather than a single view; the concrete subclass passes null
   * here when the include's root is not found.
   */
  @NonNull
  public final InAppSignUpViewBinding inAppSignUpView;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, forwarded unchanged to
   * ViewDataBinding; the view arguments are stored as given.
   */
  public PromotionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorLinearlayout, TextView errorResultTextview,
      InAppSignUpViewBinding inAppSignUpView, LoadingCustomView loadingProgressbar,
      RecyclerView recyclerview, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLinearlayout = errorLinearlayout;
    this.errorResultTextview = errorResultTextview;
    this.inAppSignUpView = inAppSignUpView;
    this.loadingProgressbar = loadingProgressbar;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  public static PromotionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the runtime's mapper returns a subclass of this type for
    // R.layout.promotion_fragment.
    return (PromotionFragmentBinding)bind(component, view, R.layout.promotion_fragment);
  }

  @NonNull
  public static PromotionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PromotionFragmentBinding)inflateInternal(inflater, R.layout.promotion_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no layout params from a parent and
    // stays detached.
    return (PromotionFragmentBinding)inflateInternal(inflater, R.layout.promotion_fragment, null, false, component);
  }
}
