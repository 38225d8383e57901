/*
 * Declares the data-binding holder for send_with_delay_request_bottom_sheet, exposing an
 * ImageView, two LinearLayouts and two text views as final fields. The abstract class supplies the
 * static entry points. Each bind or inflate overload uses either DataBindingUtil's default
 * component or a component the caller passes, and goes through ViewDataBinding's bind or
 * inflateInternal; these select the concrete subclass by layout id, and the result is cast back to
 * this type. The constructor receives views that subclass has already resolved.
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

public abstract class SendWithDelayRequestBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView line6;

  @NonNull
  public final LinearLayout llDenyRequest;

  @NonNull
  public final LinearLayout llSendWithDelay;

  @NonNull
  public final AppCompatTextView sendWithDelayDescription;

  @NonNull
  public final AppCompatTextView sendWithDelayTitle;

  /**
   * _bindingComponent, _root and _localFieldCount pass through to ViewDataBinding unchanged; the
   * five views are stored as given.
   */
  public SendWithDelayRequestBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView line6, LinearLayout llDenyRequest,
      LinearLayout llSendWithDelay, AppCompatTextView sendWithDelayDescription,
      AppCompatTextView sendWithDelayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line6 = line6;
    this.llDenyRequest = llDenyRequest;
    this.llSendWithDelay = llSendWithDelay;
    this.sendWithDelayDescription = sendWithDelayDescription;
    this.sendWithDelayTitle = sendWithDelayTitle;
  }

  public static SendWithDelayRequestBottomSheetBinding bind(@NonNull View view) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendWithDelayRequestBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from send_with_delay_request_bottom_sheet; the layout id
    // tells data binding which binding class to create.
    return (SendWithDelayRequestBottomSheetBinding)bind(component, view, R.layout.send_with_delay_request_bottom_sheet);
  }

  @NonNull
  public static SendWithDelayRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendWithDelayRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; the cast holds because the
    // binding returned for this layout id extends this class.
    return (SendWithDelayRequestBottomSheetBinding)inflateInternal(inflater, R.layout.send_with_delay_request_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SendWithDelayRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendWithDelayRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the result has no container.
    return (SendWithDelayRequestBottomSheetBinding)inflateInternal(inflater, R.layout.send_with_delay_request_bottom_sheet, null, false, component);
  }
}
