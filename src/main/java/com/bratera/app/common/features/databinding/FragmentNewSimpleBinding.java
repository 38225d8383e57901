/*
 * Binds the fragment_new_simple layout, exposing a ConstraintLayout root with a RecyclerView, a
 * SwipeRefreshLayout, error views, two buttons and two included sub-layouts. inflate builds the
 * tree, and bind resolves each child by id. The two included views are found as plain Views and
 * then wrapped by their own binding classes, so the result nests InAppSignUpViewBinding and
 * ToolbarTitleBackBinding objects. parentLayout is not looked up but is the root itself, so it and
 * getRoot return the same view.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentNewSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout errorLinearlayout;

  /**
   * Holds a nested binding for the included view rather than the view itself.
   */
  @NonNull
  public final InAppSignUpViewBinding inAppSignUpView;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final TextView notSuccessResultTextView;

  /**
   * Refers to the same object as rootView; bind fills it from the cast root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarTitleBackBinding toolbar;

  private FragmentNewSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorLinearlayout, @NonNull InAppSignUpViewBinding inAppSignUpView,
      @NonNull ImageView notSuccessIcon, @NonNull TextView notSuccessResultTextView,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView recyclerview,
      @NonNull Button retryButton, @NonNull MaterialButton submitButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarTitleBackBinding toolbar) {
    this.rootView = rootView;
    this.errorLinearlayout = errorLinearlayout;
    this.inAppSignUpView = inAppSignUpView;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.parentLayout = parentLayout;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.submitButton = submitButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.inAppSignUpView;
      View inAppSignUpView = ViewBindings.findChildViewById(rootView, id);
      if (inAppSignUpView == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the next lookup. Anything the
      // nested bind throws therefore surfaces before the remaining views are checked.
      InAppSignUpViewBinding binding_inAppSignUpView = InAppSignUpViewBinding.bind(inAppSignUpView);

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so a lookup could not find the root's own
      // id; the root is cast instead. This line leaves id unchanged, and a later failure still
      // reports the id from its own lookup.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The resource id is submit_button while the field is submitButton, so a missing button is
      // reported as id/submit_button.
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same nesting as inAppSignUpView: the found view is handed to ToolbarTitleBackBinding.bind
      // before construction.
      ToolbarTitleBackBinding binding_toolbar = ToolbarTitleBackBinding.bind(toolbar);

      return new FragmentNewSimpleBinding((ConstraintLayout) rootView, errorLinearlayout,
          binding_inAppSignUpView, notSuccessIcon, notSuccessResultTextView, parentLayout,
          recyclerview, retryButton, submitButton, swipeRefresh, binding_toolbar);
    }
    // Example: with recyclerview absent, id holds R.id.recyclerview and the message ends in
    // id/recyclerview, even though the included sign-up view was already wrapped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
