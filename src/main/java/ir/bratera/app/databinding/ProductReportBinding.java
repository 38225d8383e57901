package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomButtonLayout;

public final class ProductReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView characterCount;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final RadioGroup reasonsGroup;

  @NonNull
  public final ProgressBar resultsView;

  @NonNull
  public final CustomButtonLayout submitButton;

  private ProductReportBinding(@NonNull LinearLayout rootView, @NonNull TextView characterCount,
      @NonNull ImageView closeButton, @NonNull EditText commentInput, @NonNull TextView errorView,
      @NonNull RadioGroup reasonsGroup, @NonNull ProgressBar resultsView,
      @NonNull CustomButtonLayout submitButton) {
    this.rootView = rootView;
    this.characterCount = characterCount;
    this.closeButton = closeButton;
    this.commentInput = commentInput;
    this.errorView = errorView;
    this.reasonsGroup = reasonsGroup;
    this.resultsView = resultsView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.characterCount;
      TextView characterCount = ViewBindings.findChildViewById(rootView, id);
      if (characterCount == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentInput;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.reasonsGroup;
      RadioGroup reasonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonsGroup == null) {
        break missingId;
      }

      id = R.id.resultsView;
      ProgressBar resultsView = ViewBindings.findChildViewById(rootView, id);
      if (resultsView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      CustomButtonLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ProductReportBinding((LinearLayout) rootView, characterCount, closeButton,
          commentInput, errorView, reasonsGroup, resultsView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
