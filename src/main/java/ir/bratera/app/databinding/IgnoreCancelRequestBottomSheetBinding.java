package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Binds ignore_cancel_request_bottom_sheet: the reason radios and the two buttons.
 */
public final class IgnoreCancelRequestBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button ignoreCancelRequestButton;

  @NonNull
  public final RadioGroup ignoreCancelRequestReasonRadioGroup;

  private IgnoreCancelRequestBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button ignoreCancelRequestButton,
      @NonNull RadioGroup ignoreCancelRequestReasonRadioGroup) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.ignoreCancelRequestButton = ignoreCancelRequestButton;
    this.ignoreCancelRequestReasonRadioGroup = ignoreCancelRequestReasonRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgnoreCancelRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgnoreCancelRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ignore_cancel_request_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgnoreCancelRequestBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ignoreCancelRequestButton;
      Button ignoreCancelRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (ignoreCancelRequestButton == null) {
        break missingId;
      }

      id = R.id.ignoreCancelRequestReasonRadioGroup;
      RadioGroup ignoreCancelRequestReasonRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ignoreCancelRequestReasonRadioGroup == null) {
        break missingId;
      }

      return new IgnoreCancelRequestBottomSheetBinding((LinearLayout) rootView, cancelButton,
          ignoreCancelRequestButton, ignoreCancelRequestReasonRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
