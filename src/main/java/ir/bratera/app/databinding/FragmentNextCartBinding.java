/*
 * Declares the typed view fields for the fragment_next_cart data-binding layout and static
 * factories that delegate to the data-binding library. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with the layout id. Each bind overload resolves to
 * ViewDataBinding.bind. The overloads without a component parameter use
 * DataBindingUtil.getDefaultComponent. The concrete object returned is a subclass built by the
 * library, which fills the fields through the constructor.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.swipeprogress.SwipeProgressErrorView;

public abstract class FragmentNextCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAllTextView;

  @NonNull
  public final TextView nextCartCountTextView;

  @NonNull
  public final RecyclerView nextCartRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwipeProgressErrorView swipeProgressErrorView;

  /**
   * _localFieldCount tells the base class how many observable fields to track for this binding;
   * subclasses pass it through.
   */
  public FragmentNextCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAllTextView, TextView nextCartCountTextView, RecyclerView nextCartRecyclerView,
      SwipeRefreshLayout swipeRefresh, SwipeProgressErrorView swipeProgressErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAllTextView = addAllTextView;
    this.nextCartCountTextView = nextCartCountTextView;
    this.nextCartRecyclerView = nextCartRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.swipeProgressErrorView = swipeProgressErrorView;
  }

  @NonNull
  public static FragmentNextCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNextCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNextCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the library-built binding for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentNextCartBinding>inflateInternal(inflater, R.layout.fragment_next_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNextCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNextCartBinding>inflateInternal(inflater, R.layout.fragment_next_cart, null, false, component);
  }

  public static FragmentNextCartBinding bind(@NonNull View view) {
    // Uses the default component, the same one the component-less inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNextCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from fragment_next_cart.
    return (FragmentNextCartBinding)ViewDataBinding.bind(component, view, R.layout.fragment_next_cart);
  }
}
