/*
 * Declares the typed view references for the fragment_category layout and the static entry points
 * that create a binding for it. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.fragment_category, and bind goes through
 * ViewDataBinding.bind with the same layout id. In both cases the library returns the concrete
 * binding registered for that layout. The shorter overloads supply DataBindingUtil's default
 * component, and the nine public fields are set once in the constructor.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorLinearLayout;

  @NonNull
  public final Guideline fragmentCategoryGuildline;

  @NonNull
  public final LoadingCustomView fragmentCategoryLoadingProgressbar;

  @NonNull
  public final RecyclerView fragmentCategoryRecyclerView;

  @NonNull
  public final TextView fragmentCategoryShowMoreTextView;

  @NonNull
  public final RecyclerView fragmentSubCategoryRecyclerView;

  @NonNull
  public final TextView fragmentSubCategoryTitleTextView;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final Button retryButton;

  /**
   * Called by a subclass with views it has already found in the tree; _localFieldCount is handed
   * to ViewDataBinding as the number of observable fields the layout tracks.
   */
  public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorLinearLayout, Guideline fragmentCategoryGuildline,
      LoadingCustomView fragmentCategoryLoadingProgressbar,
      RecyclerView fragmentCategoryRecyclerView, TextView fragmentCategoryShowMoreTextView,
      RecyclerView fragmentSubCategoryRecyclerView, TextView fragmentSubCategoryTitleTextView,
      ImageView notSuccessIcon, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLinearLayout = errorLinearLayout;
    this.fragmentCategoryGuildline = fragmentCategoryGuildline;
    this.fragmentCategoryLoadingProgressbar = fragmentCategoryLoadingProgressbar;
    this.fragmentCategoryRecyclerView = fragmentCategoryRecyclerView;
    this.fragmentCategoryShowMoreTextView = fragmentCategoryShowMoreTextView;
    this.fragmentSubCategoryRecyclerView = fragmentSubCategoryRecyclerView;
    this.fragmentSubCategoryTitleTextView = fragmentSubCategoryTitleTextView;
    this.notSuccessIcon = notSuccessIcon;
    this.retryButton = retryButton;
  }

  /**
   * Same as the four-argument overload, using whatever component DataBindingUtil currently holds
   * as its default.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, attaching is left to inflateInternal, which receives
    // root and attachToRoot as given.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached and gets no container layout params.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component for the lookup.
   */
  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding for R.layout.fragment_category from the view, and
    // the result is cast to this type.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
