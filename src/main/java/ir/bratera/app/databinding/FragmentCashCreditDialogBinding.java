/*
 * Holds typed references to the twelve views of the fragment_cash_credit_dialog layout, whose root
 * is a FrameLayout. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id in a fixed order and either returns a fully filled binding or
 * throws, so a binding object never carries a null view. Callers then use the public final fields
 * directly and reach the root through getRoot.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomInputLayout;
import ir.bratera.app.uikit.LoadingCustomView;

/**
 * Immutable once built: each field is set once by the private constructor, and the only call to
 * that constructor is in bind, after every lookup has succeeded.
 */
public final class FragmentCashCreditDialogBinding implements ViewBinding {
  /**
   * Root of the tree given to bind; it must be a FrameLayout, since bind casts it without
   * checking.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fragmentCashCreditAmountDescTextview;

  @NonNull
  public final CustomInputLayout fragmentCashCreditCardNumberEdittext;

  @NonNull
  public final TextView fragmentCashCreditCardNumberTextview;

  @NonNull
  public final CustomInputLayout fragmentCashCreditCardOwnerNameEdittext;

  @NonNull
  public final TextView fragmentCashCreditCardOwnerNameTextview;

  @NonNull
  public final TextView fragmentCashCreditChangeCardTextview;

  @NonNull
  public final LinearLayout fragmentCashCreditGetCardDataContainer;

  @NonNull
  public final LoadingCustomView fragmentCashCreditProgress;

  @NonNull
  public final LinearLayout fragmentCashCreditShowCardDataContainer;

  @NonNull
  public final TextView fragmentCashCreditSubmitSuccessfulTextview;

  @NonNull
  public final CustomButtonLayout fragmentCashCreditSubmitTextview;

  @NonNull
  public final TextView fragmentCashCreditTitle;

  /**
   * Only stores references and does no lookup or validation, so every argument must already be
   * non-null, which bind guarantees before calling it.
   */
  private FragmentCashCreditDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fragmentCashCreditAmountDescTextview,
      @NonNull CustomInputLayout fragmentCashCreditCardNumberEdittext,
      @NonNull TextView fragmentCashCreditCardNumberTextview,
      @NonNull CustomInputLayout fragmentCashCreditCardOwnerNameEdittext,
      @NonNull TextView fragmentCashCreditCardOwnerNameTextview,
      @NonNull TextView fragmentCashCreditChangeCardTextview,
      @NonNull LinearLayout fragmentCashCreditGetCardDataContainer,
      @NonNull LoadingCustomView fragmentCashCreditProgress,
      @NonNull LinearLayout fragmentCashCreditShowCardDataContainer,
      @NonNull TextView fragmentCashCreditSubmitSuccessfulTextview,
      @NonNull CustomButtonLayout fragmentCashCreditSubmitTextview,
      @NonNull TextView fragmentCashCreditTitle) {
    this.rootView = rootView;
    this.fragmentCashCreditAmountDescTextview = fragmentCashCreditAmountDescTextview;
    this.fragmentCashCreditCardNumberEdittext = fragmentCashCreditCardNumberEdittext;
    this.fragmentCashCreditCardNumberTextview = fragmentCashCreditCardNumberTextview;
    this.fragmentCashCreditCardOwnerNameEdittext = fragmentCashCreditCardOwnerNameEdittext;
    this.fragmentCashCreditCardOwnerNameTextview = fragmentCashCreditCardOwnerNameTextview;
    this.fragmentCashCreditChangeCardTextview = fragmentCashCreditChangeCardTextview;
    this.fragmentCashCreditGetCardDataContainer = fragmentCashCreditGetCardDataContainer;
    this.fragmentCashCreditProgress = fragmentCashCreditProgress;
    this.fragmentCashCreditShowCardDataContainer = fragmentCashCreditShowCardDataContainer;
    this.fragmentCashCreditSubmitSuccessfulTextview = fragmentCashCreditSubmitSuccessfulTextview;
    this.fragmentCashCreditSubmitTextview = fragmentCashCreditSubmitTextview;
    this.fragmentCashCreditTitle = fragmentCashCreditTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCashCreditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashCreditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false so that inflate returns the layout's own root rather than the parent, which bind
    // needs in order to search the right tree.
    View root = inflater.inflate(R.layout.fragment_cash_credit_dialog, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashCreditDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message below then names.
    int id;
    // Each step stores the id first and then looks it up under rootView, and the first null breaks
    // out of the block. Only the first missing view in this order is reported: if both the title
    // and the progress view are absent, the error names fragment_cash_credit_progress.
    missingId: {
      id = R.id.fragment_cash_credit_amount_desc_textview;
      // findChildViewById is generic, so the cast to the field type happens at this assignment. A
      // view of another type under this id throws ClassCastException here instead of breaking out.
      TextView fragmentCashCreditAmountDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditAmountDescTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_cardNumber_edittext;
      CustomInputLayout fragmentCashCreditCardNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditCardNumberEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_card_number_textview;
      TextView fragmentCashCreditCardNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditCardNumberTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_card_owner_name_edittext;
      CustomInputLayout fragmentCashCreditCardOwnerNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditCardOwnerNameEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_card_owner_name_textview;
      TextView fragmentCashCreditCardOwnerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditCardOwnerNameTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_change_card_textview;
      TextView fragmentCashCreditChangeCardTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditChangeCardTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_get_card_data_container;
      LinearLayout fragmentCashCreditGetCardDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditGetCardDataContainer == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_progress;
      LoadingCustomView fragmentCashCreditProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditProgress == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_show_card_data_container;
      LinearLayout fragmentCashCreditShowCardDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditShowCardDataContainer == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_submit_successful_textview;
      TextView fragmentCashCreditSubmitSuccessfulTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditSubmitSuccessfulTextview == null) {
        break missingId;
      }

      // The view under this id must be a CustomButtonLayout; the lookup is cast to that type at
      // this assignment.
      id = R.id.fragment_cash_credit_submit_textview;
      CustomButtonLayout fragmentCashCreditSubmitTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditSubmitTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_title;
      TextView fragmentCashCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException if
      // the layout root itself is not a FrameLayout.
      return new FragmentCashCreditDialogBinding((FrameLayout) rootView,
          fragmentCashCreditAmountDescTextview, fragmentCashCreditCardNumberEdittext,
          fragmentCashCreditCardNumberTextview, fragmentCashCreditCardOwnerNameEdittext,
          fragmentCashCreditCardOwnerNameTextview, fragmentCashCreditChangeCardTextview,
          fragmentCashCreditGetCardDataContainer, fragmentCashCreditProgress,
          fragmentCashCreditShowCardDataContainer, fragmentCashCreditSubmitSuccessfulTextview,
          fragmentCashCreditSubmitTextview, fragmentCashCreditTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a half-filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
