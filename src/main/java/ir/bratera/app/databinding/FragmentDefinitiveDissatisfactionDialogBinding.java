/*
 * Holds typed references to the seven id-bearing views of the definitive dissatisfaction dialog
 * layout. It offers static factories that either inflate that layout or wrap a view that is
 * already inflated. Every factory ends in a ViewDataBinding call keyed by
 * R.layout.fragment_definitive_dissatisfaction_dialog, and that call builds the concrete subclass.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * Subclasses pass the views they locate to the constructor, which stores them in final fields, so
 * each reference stays fixed for the life of the binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

/**
 * Abstract so that a layout-specific subclass finds the views and supplies the binding behaviour,
 * while callers depend only on these fields and factories.
 */
public abstract class FragmentDefinitiveDissatisfactionDialogBinding extends ViewDataBinding {
  /**
   * Each public field is assigned once in the constructor from a view the subclass located, so
   * callers read it directly instead of searching by id.
   */
  @NonNull
  public final AppCompatTextView fragmentDefinitiveDissatisfactionDialogAmountDescription;

  @NonNull
  public final AppCompatTextView fragmentDefinitiveDissatisfactionDialogDescriptionText;

  @NonNull
  public final AppCompatTextView fragmentDefinitiveDissatisfactionDialogDescriptionTitle;

  @NonNull
  public final AppCompatTextView fragmentDefinitiveDissatisfactionDialogTitleTextview;

  @NonNull
  public final AppCompatTextView fragmentDefinitiveDissatisfactionDialogWarning;

  @NonNull
  public final LinearLayout fragmentDefinitiveDissatisfactionDialogYesLayout;

  @NonNull
  public final ImageView line6;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the Impl in this
   * package passes 0, so no observable fields are tracked.
   */
  public FragmentDefinitiveDissatisfactionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView fragmentDefinitiveDissatisfactionDialogAmountDescription,
      AppCompatTextView fragmentDefinitiveDissatisfactionDialogDescriptionText,
      AppCompatTextView fragmentDefinitiveDissatisfactionDialogDescriptionTitle,
      AppCompatTextView fragmentDefinitiveDissatisfactionDialogTitleTextview,
      AppCompatTextView fragmentDefinitiveDissatisfactionDialogWarning,
      LinearLayout fragmentDefinitiveDissatisfactionDialogYesLayout, ImageView line6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDefinitiveDissatisfactionDialogAmountDescription = fragmentDefinitiveDissatisfactionDialogAmountDescription;
    this.fragmentDefinitiveDissatisfactionDialogDescriptionText = fragmentDefinitiveDissatisfactionDialogDescriptionText;
    this.fragmentDefinitiveDissatisfactionDialogDescriptionTitle = fragmentDefinitiveDissatisfactionDialogDescriptionTitle;
    this.fragmentDefinitiveDissatisfactionDialogTitleTextview = fragmentDefinitiveDissatisfactionDialogTitleTextview;
    this.fragmentDefinitiveDissatisfactionDialogWarning = fragmentDefinitiveDissatisfactionDialogWarning;
    this.fragmentDefinitiveDissatisfactionDialogYesLayout = fragmentDefinitiveDissatisfactionDialogYesLayout;
    this.line6 = line6;
  }

  @NonNull
  public static FragmentDefinitiveDissatisfactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters; with true, the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDefinitiveDissatisfactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDefinitiveDissatisfactionDialogBinding>inflateInternal(inflater, R.layout.fragment_definitive_dissatisfaction_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDefinitiveDissatisfactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDefinitiveDissatisfactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned binding's root detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentDefinitiveDissatisfactionDialogBinding>inflateInternal(inflater, R.layout.fragment_definitive_dissatisfaction_dialog, null, false, component);
  }

  public static FragmentDefinitiveDissatisfactionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDefinitiveDissatisfactionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding type mapped to this layout id for the
    // given view.
    return (FragmentDefinitiveDissatisfactionDialogBinding)bind(component, view, R.layout.fragment_definitive_dissatisfaction_dialog);
  }
}
