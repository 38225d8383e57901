package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Binds R.layout.error_layout_products: the LinearLayout root and DescriptionTextView,
 * retryButton, retryTextView, titleTextView.
 */
public final class ErrorLayoutProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DescriptionTextView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView retryTextView;

  @NonNull
  public final TextView titleTextView;

  private ErrorLayoutProductsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView DescriptionTextView, @NonNull Button retryButton,
      @NonNull TextView retryTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.DescriptionTextView = DescriptionTextView;
    this.retryButton = retryButton;
    this.retryTextView = retryTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_layout_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DescriptionTextView;
      TextView DescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (DescriptionTextView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retryTextView;
      TextView retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ErrorLayoutProductsBinding((LinearLayout) rootView, DescriptionTextView,
          retryButton, retryTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
