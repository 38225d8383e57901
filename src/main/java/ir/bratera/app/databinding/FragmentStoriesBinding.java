/*
 * Gives typed access to the views of the fragment_stories layout, which are a ViewPager2 and the
 * ConstraintLayout that holds it, on top of the data binding base class. The inflate overloads
 * create R.layout.fragment_stories through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. A concrete subclass
 * finds the views and supplies them through the constructor.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ir.bratera.app.R;

public abstract class FragmentStoriesBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 fragmentStoriesViewpager;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes view references the subclass has already located; _localFieldCount goes to the base
   * class unchanged.
   */
  public FragmentStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 fragmentStoriesViewpager, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentStoriesViewpager = fragmentStoriesViewpager;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is inflated without parent layout params and
    // is left detached.
    return ViewDataBinding.<FragmentStoriesBinding>inflateInternal(inflater, R.layout.fragment_stories, null, false, component);
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoriesBinding>inflateInternal(inflater, R.layout.fragment_stories, root, attachToRoot, component);
  }

  public static FragmentStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the fragment_stories layout id, and its result is cast to this type.
    return (FragmentStoriesBinding)bind(component, view, R.layout.fragment_stories);
  }
}
