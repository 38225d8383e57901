/*
 * Binds the fragment_group_buy_payment_address layout, whose ConstraintLayout root holds nine
 * required children, two of them app widgets from the uikit package. inflate builds the view tree
 * and passes it to bind, which resolves each child by ID in a fixed order and throws on the first
 * absent one. A returned object therefore has every field set. Callers reach the views through the
 * public final fields and getRoot.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentGroupBuyPaymentAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * loadingProgressbar and paymentAddAddressButton use the app's own LoadingCustomView and
   * CustomButtonLayout, so the layout must declare those IDs with these classes or subclasses, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final ImageView notSuccessIcon;

  /**
   * Typed FrameLayout whatever its name says; the lookup enforces the declared type, so the layout
   * must use a FrameLayout or subclass for this ID.
   */
  @NonNull
  public final FrameLayout notSuccessLinearLayout;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final CustomButtonLayout paymentAddAddressButton;

  @NonNull
  public final FrameLayout paymentAddressFrameLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final AppCompatTextView titlePage;

  private FragmentGroupBuyPaymentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull ImageView notSuccessIcon,
      @NonNull FrameLayout notSuccessLinearLayout, @NonNull TextView notSuccessResultTextView,
      @NonNull CustomButtonLayout paymentAddAddressButton,
      @NonNull FrameLayout paymentAddressFrameLayout, @NonNull RecyclerView recyclerview,
      @NonNull Button retryButton, @NonNull AppCompatTextView titlePage) {
    this.rootView = rootView;
    this.loadingProgressbar = loadingProgressbar;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessLinearLayout = notSuccessLinearLayout;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.paymentAddAddressButton = paymentAddAddressButton;
    this.paymentAddressFrameLayout = paymentAddressFrameLayout;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.titlePage = titlePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBuyPaymentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBuyPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params; the
    // addView below attaches it once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_buy_payment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBuyPaymentAddressBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the first missing ID is reported.
    int id;
    // If loadingProgressbar through paymentAddressFrameLayout resolve but recyclerview does not,
    // the break leaves id at R.id.recyclerview and the message ends with that ID's resource name;
    // later IDs such as retryButton are never checked.
    missingId: {
      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessLinearLayout;
      FrameLayout notSuccessLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessLinearLayout == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      id = R.id.paymentAddAddressButton;
      CustomButtonLayout paymentAddAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddAddressButton == null) {
        break missingId;
      }

      id = R.id.paymentAddressFrameLayout;
      FrameLayout paymentAddressFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressFrameLayout == null) {
        break missingId;
      }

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

      id = R.id.title_page;
      AppCompatTextView titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; another root type throws
      // ClassCastException even when all nine children were found.
      return new FragmentGroupBuyPaymentAddressBinding((ConstraintLayout) rootView,
          loadingProgressbar, notSuccessIcon, notSuccessLinearLayout, notSuccessResultTextView,
          paymentAddAddressButton, paymentAddressFrameLayout, recyclerview, retryButton, titlePage);
    }
    // The ID is resolved to a name only on failure, so a successful bind never reads Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
