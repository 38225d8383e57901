/*
 * Declares the typed view holder for the partial refund dialog layout. It has sixteen final view
 * fields, filled once through the constructor and never reassigned. Instances come only from the
 * static inflate and bind methods, which pass R.layout.fragment_partial_refund_dialog to the data
 * binding library. The non-deprecated overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). As a result, all four inflate paths end in one of two
 * inflateInternal calls, and both bind paths end in the single ViewDataBinding.bind call.
 * FragmentPartialRefundDialogBindingImpl supplies the found views to the constructor.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton;

import ir.bratera.app.R;

public abstract class FragmentPartialRefundDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout denyOfferLayoutBackButton;

  @NonNull
  public final LinearLayout denyOfferLayoutSendButton;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView fragmentDefinitiveDissatisfactionDialogAmountDescription;

  @NonNull
  public final LinearLayout fragmentDefinitiveDissatisfactionDialogButtonsLayout;

  @NonNull
  public final ConstraintLayout fragmentDefinitiveDissatisfactionDialogDenyOfferLayout;

  @NonNull
  public final RadioGroup fragmentDefinitiveDissatisfactionDialogDenyOfferRadioGroup;

  @NonNull
  public final AppCompatTextView fragmentDefinitiveDissatisfactionDialogDescriptionText;

  @NonNull
  public final AppCompatTextView fragmentDefinitiveDissatisfactionDialogDescriptionTitle;

  @NonNull
  public final LinearLayout fragmentDefinitiveDissatisfactionDialogNoLayout;

  @NonNull
  public final AppCompatTextView fragmentDefinitiveDissatisfactionDialogTitleTextview;

  @NonNull
  public final AppCompatTextView fragmentDefinitiveDissatisfactionDialogWarning;

  @NonNull
  public final LinearLayout fragmentDefinitiveDissatisfactionDialogYesLayout;

  @NonNull
  public final ImageView line6;

  @NonNull
  public final BSRadioButton needsBrateraJudgementRadio;

  @NonNull
  public final BSRadioButton notAcceptWithVendorOfferRadio;

  public FragmentPartialRefundDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout denyOfferLayoutBackButton,
      LinearLayout denyOfferLayoutSendButton, View divider,
      AppCompatTextView fragmentDefinitiveDissatisfactionDialogAmountDescription,
      LinearLayout fragmentDefinitiveDissatisfactionDialogButtonsLayout,
      ConstraintLayout fragmentDefinitiveDissatisfactionDialogDenyOfferLayout,
      RadioGroup fragmentDefinitiveDissatisfactionDialogDenyOfferRadioGroup,
      AppCompatTextView fragmentDefinitiveDissatisfactionDialogDescriptionText,
      AppCompatTextView fragmentDefinitiveDissatisfactionDialogDescriptionTitle,
      LinearLayout fragmentDefinitiveDissatisfactionDialogNoLayout,
      AppCompatTextView fragmentDefinitiveDissatisfactionDialogTitleTextview,
      AppCompatTextView fragmentDefinitiveDissatisfactionDialogWarning,
      LinearLayout fragmentDefinitiveDissatisfactionDialogYesLayout, ImageView line6,
      BSRadioButton needsBrateraJudgementRadio, BSRadioButton notAcceptWithVendorOfferRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.denyOfferLayoutBackButton = denyOfferLayoutBackButton;
    this.denyOfferLayoutSendButton = denyOfferLayoutSendButton;
    this.divider = divider;
    this.fragmentDefinitiveDissatisfactionDialogAmountDescription = fragmentDefinitiveDissatisfactionDialogAmountDescription;
    this.fragmentDefinitiveDissatisfactionDialogButtonsLayout = fragmentDefinitiveDissatisfactionDialogButtonsLayout;
    this.fragmentDefinitiveDissatisfactionDialogDenyOfferLayout = fragmentDefinitiveDissatisfactionDialogDenyOfferLayout;
    this.fragmentDefinitiveDissatisfactionDialogDenyOfferRadioGroup = fragmentDefinitiveDissatisfactionDialogDenyOfferRadioGroup;
    this.fragmentDefinitiveDissatisfactionDialogDescriptionText = fragmentDefinitiveDissatisfactionDialogDescriptionText;
    this.fragmentDefinitiveDissatisfactionDialogDescriptionTitle = fragmentDefinitiveDissatisfactionDialogDescriptionTitle;
    this.fragmentDefinitiveDissatisfactionDialogNoLayout = fragmentDefinitiveDissatisfactionDialogNoLayout;
    this.fragmentDefinitiveDissatisfactionDialogTitleTextview = fragmentDefinitiveDissatisfactionDialogTitleTextview;
    this.fragmentDefinitiveDissatisfactionDialogWarning = fragmentDefinitiveDissatisfactionDialogWarning;
    this.fragmentDefinitiveDissatisfactionDialogYesLayout = fragmentDefinitiveDissatisfactionDialogYesLayout;
    this.line6 = line6;
    this.needsBrateraJudgementRadio = needsBrateraJudgementRadio;
    this.notAcceptWithVendorOfferRadio = notAcceptWithVendorOfferRadio;
  }

  /**
   * Uses standard LayoutInflater semantics. When attachToRoot is true, the inflated layout is
   * added to root. When it is false, root only supplies layout params, and the caller must add
   * getRoot() itself.
   */
  @NonNull
  public static FragmentPartialRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartialRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding mapped to it. component is
    // passed through unchanged and may be null.
    return ViewDataBinding.<FragmentPartialRefundDialogBinding>inflateInternal(inflater, R.layout.fragment_partial_refund_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentPartialRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartialRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the same as the one-argument inflate, only with an explicit component.
    return ViewDataBinding.<FragmentPartialRefundDialogBinding>inflateInternal(inflater, R.layout.fragment_partial_refund_dialog, null, false, component);
  }

  public static FragmentPartialRefundDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartialRefundDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the static helper returns the base ViewDataBinding type, even
    // though it is keyed by this layout id.
    return (FragmentPartialRefundDialogBinding)bind(component, view, R.layout.fragment_partial_refund_dialog);
  }
}
