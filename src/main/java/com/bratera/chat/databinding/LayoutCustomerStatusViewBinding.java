/*
 * Binds the layout_customer_status_view layout: a RelativeLayout root with a hide button, a status
 * text view and a divider view, each exposed as a field. inflate creates the tree and passes it to
 * bind. bind looks the three children up in order and builds the binding only if all are found.
 * Otherwise it throws at the first missing one, naming its ID.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

public final class LayoutCustomerStatusViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibHideCustomerStatusView;

  @NonNull
  public final BaseTextView tvCustomerStatus;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup, and no cast
   * narrows it.
   */
  @NonNull
  public final View vCustomerStatusDivider;

  private LayoutCustomerStatusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibHideCustomerStatusView, @NonNull BaseTextView tvCustomerStatus,
      @NonNull View vCustomerStatusDivider) {
    this.rootView = rootView;
    this.ibHideCustomerStatusView = ibHideCustomerStatusView;
    this.tvCustomerStatus = tvCustomerStatus;
    this.vCustomerStatusDivider = vCustomerStatusDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_customer_status_view, parent, false);
    // When true, parent must be non-null. The view is inflated detached and added here once, so
    // the call returns the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerStatusViewBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the error.
    int id;
    // On the first null lookup the break skips construction with id still naming that view. If
    // tvCustomerStatus is missing, the divider is never looked up and the error names
    // tvCustomerStatus.
    missingId: {
      id = R.id.ibHideCustomerStatusView;
      ImageButton ibHideCustomerStatusView = ViewBindings.findChildViewById(rootView, id);
      if (ibHideCustomerStatusView == null) {
        break missingId;
      }

      id = R.id.tvCustomerStatus;
      BaseTextView tvCustomerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerStatus == null) {
        break missingId;
      }

      id = R.id.vCustomerStatusDivider;
      View vCustomerStatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCustomerStatusDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new LayoutCustomerStatusViewBinding((RelativeLayout) rootView,
          ibHideCustomerStatusView, tvCustomerStatus, vCustomerStatusDivider);
    }
    // Runs only after a break, turning the failed numeric ID into a readable package:id/name
    // string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
