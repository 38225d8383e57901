package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Holds the views of bottom_sheet_payment_guide: the close button of PaymentGuideBottomSheet.
 */
public final class BottomSheetPaymentGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeGuide;

  private BottomSheetPaymentGuideBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeGuide) {
    this.rootView = rootView;
    this.closeGuide = closeGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_payment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeGuide;
      Button closeGuide = ViewBindings.findChildViewById(rootView, id);
      if (closeGuide == null) {
        break missingId;
      }

      return new BottomSheetPaymentGuideBinding((LinearLayout) rootView, closeGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
