package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.bratera.app.R;
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductView;

/**
 * Holds typed references to the views of group_buy_bottom_sheet.
 */
public final class GroupBuyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar fragmentGroupBuyLoadingContentLoadingProgressBar;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final GroupBuyProductView productGroupBuyView;

  private GroupBuyBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar fragmentGroupBuyLoadingContentLoadingProgressBar, @NonNull LinearLayout errorLinearlayout, @NonNull Button retryButton, @NonNull GroupBuyProductView productGroupBuyView) {
    this.rootView = rootView;
    this.fragmentGroupBuyLoadingContentLoadingProgressBar = fragmentGroupBuyLoadingContentLoadingProgressBar;
    this.errorLinearlayout = errorLinearlayout;
    this.retryButton = retryButton;
    this.productGroupBuyView = productGroupBuyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_buy_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentGroupBuyLoadingContentLoadingProgressBar;
      ProgressBar fragmentGroupBuyLoadingContentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupBuyLoadingContentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.productGroupBuyView;
      GroupBuyProductView productGroupBuyView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyView == null) {
        break missingId;
      }

      return new GroupBuyBottomSheetBinding((FrameLayout) rootView, fragmentGroupBuyLoadingContentLoadingProgressBar, errorLinearlayout, retryButton, productGroupBuyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
