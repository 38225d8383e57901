/*
 * Declares the abstract data-binding type for problem_list_custom_tab, exposing its single
 * tab-name TextView. Every inflate and bind overload delegates to the data-binding library for
 * that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

import ir.bratera.app.R;

public abstract class ProblemListCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView problemListTabName;

  /**
   * Subclasses pass the number of observable local fields to the base class; the parent class
   * stores the TextView looked up by the subclass.
   */
  public ProblemListCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView problemListTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.problemListTabName = problemListTabName;
  }

  @NonNull
  public static ProblemListCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component; it ends in the four-argument overload's path
    // with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProblemListCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProblemListCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Works from the layout ID alone; the library creates the concrete binding and casts it to
    // this type.
    return ViewDataBinding.<ProblemListCustomTabBinding>inflateInternal(inflater, R.layout.problem_list_custom_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProblemListCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ProblemListCustomTabBinding>inflateInternal(inflater, R.layout.problem_list_custom_tab, null, false, component);
  }

  public static ProblemListCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProblemListCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from problem_list_custom_tab; the result is cast to this type.
    return (ProblemListCustomTabBinding)bind(component, view, R.layout.problem_list_custom_tab);
  }
}
