/*
 * Declares the typed view fields and static entry points for the tag-filter layout under the data
 * binding library. The overloads without a component argument forward to the deprecated ones,
 * using DataBindingUtil's default component, and those hand the work to ViewDataBinding with
 * R.layout.fragment_tag_filter.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;

/**
 * Abstract, so the static methods are the way to get an instance; ViewDataBinding creates it for
 * this layout id.
 */
public abstract class FragmentTagFilterBinding extends ViewDataBinding {
  /**
   * A nested binding for the included footer, not a raw view.
   */
  @NonNull
  public final FragmentTagFilterFooterBinding footer;

  @NonNull
  public final ImageView fragmentTagFilterBackImageView;

  @NonNull
  public final RecyclerView fragmentTagFilterRecyclerview;

  @NonNull
  public final TextView fragmentTagMoreTextview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores the view
   * references as given without checking them.
   */
  public FragmentTagFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentTagFilterFooterBinding footer, ImageView fragmentTagFilterBackImageView,
      RecyclerView fragmentTagFilterRecyclerview, TextView fragmentTagMoreTextview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.fragmentTagFilterBackImageView = fragmentTagFilterBackImageView;
    this.fragmentTagFilterRecyclerview = fragmentTagFilterRecyclerview;
    this.fragmentTagMoreTextview = fragmentTagMoreTextview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTagFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's return type, so no cast is needed here.
    return ViewDataBinding.<FragmentTagFilterBinding>inflateInternal(inflater, R.layout.fragment_tag_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTagFilterBinding>inflateInternal(inflater, R.layout.fragment_tag_filter, null, false, component);
  }

  @Deprecated
  public static FragmentTagFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the layout id; the cast narrows it to this
    // type.
    return (FragmentTagFilterBinding)bind(component, view, R.layout.fragment_tag_filter);
  }
}
