/*
 * Holds typed references for the review-labels layout: its root, a title, a LinearLayoutCompat for
 * the labels, and a view named alphaView. The class is abstract, and
 * FragmentReviewLabelsBindingImpl passes the mapped views to its constructor. The inflate
 * overloads go to ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind
 * with the fragment_review_labels layout. The shorter forms supply DataBindingUtil's default
 * component.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public abstract class FragmentReviewLabelsBinding extends ViewDataBinding {
  /**
   * This is typed only as View, so anything beyond View's methods needs a cast.
   */
  @NonNull
  public final View alphaView;

  @NonNull
  public final ConstraintLayout parentConstrainLayout;

  @NonNull
  public final LinearLayoutCompat tableLayoutReviewLabels;

  @NonNull
  public final TextView titleTextView;

  /**
   * Fields are set once here. The Impl passes 0 for _localFieldCount because nothing is observed.
   */
  public FragmentReviewLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alphaView, ConstraintLayout parentConstrainLayout,
      LinearLayoutCompat tableLayoutReviewLabels, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaView = alphaView;
    this.parentConstrainLayout = parentConstrainLayout;
    this.tableLayoutReviewLabels = tableLayoutReviewLabels;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentReviewLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the two-argument form, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<FragmentReviewLabelsBinding>inflateInternal(inflater, R.layout.fragment_review_labels, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReviewLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewLabelsBinding>inflateInternal(inflater, R.layout.fragment_review_labels, null, false, component);
  }

  public static FragmentReviewLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (FragmentReviewLabelsBinding)bind(component, view, R.layout.fragment_review_labels);
  }
}
