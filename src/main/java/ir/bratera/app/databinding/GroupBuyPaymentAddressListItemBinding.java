/*
 * Binds one address row of the group-buy payment list, exposing its radio button, edit and delete
 * icons, inner container and the title and value text views for receiver name, postal address,
 * postal code and phone number. Callers get a binding from inflate or, for a row view that already
 * exists, from bind. bind resolves eleven children by id in the order the fields are declared and
 * throws, naming the id, on the first one absent. paymentAddressRootView is not looked up: it is
 * the root view itself, cast to ConstraintLayout. So it and getRoot return the same object.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class GroupBuyPaymentAddressListItemBinding implements ViewBinding {
  /**
   * Same object as paymentAddressRootView; it is kept private and exposed through getRoot for the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressConstraintLayoutView;

  @NonNull
  public final AppCompatImageView paymentAddressListDeleteAppCompatImageView;

  @NonNull
  public final AppCompatImageView paymentAddressListEditAppCompatImageView;

  @NonNull
  public final RadioButton paymentAddressListRadioButton;

  /**
   * Holds the root view itself rather than a child, so changes made through it, such as a click
   * listener or background, apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout paymentAddressRootView;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textPhoneNumberTitle;

  @NonNull
  public final AppCompatTextView textPostalAddress;

  @NonNull
  public final TextView textPostalCode;

  @NonNull
  public final TextView textPostalCodeTitle;

  @NonNull
  public final AppCompatTextView textReceiverName;

  @NonNull
  public final AppCompatTextView textReceiverNameTitle;

  /**
   * Private constructor used only by bind, once every lookup has produced a non-null view; it only
   * stores the references.
   */
  private GroupBuyPaymentAddressListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressConstraintLayoutView,
      @NonNull AppCompatImageView paymentAddressListDeleteAppCompatImageView,
      @NonNull AppCompatImageView paymentAddressListEditAppCompatImageView,
      @NonNull RadioButton paymentAddressListRadioButton,
      @NonNull ConstraintLayout paymentAddressRootView, @NonNull TextView textPhoneNumber,
      @NonNull TextView textPhoneNumberTitle, @NonNull AppCompatTextView textPostalAddress,
      @NonNull TextView textPostalCode, @NonNull TextView textPostalCodeTitle,
      @NonNull AppCompatTextView textReceiverName,
      @NonNull AppCompatTextView textReceiverNameTitle) {
    this.rootView = rootView;
    this.addressConstraintLayoutView = addressConstraintLayoutView;
    this.paymentAddressListDeleteAppCompatImageView = paymentAddressListDeleteAppCompatImageView;
    this.paymentAddressListEditAppCompatImageView = paymentAddressListEditAppCompatImageView;
    this.paymentAddressListRadioButton = paymentAddressListRadioButton;
    this.paymentAddressRootView = paymentAddressRootView;
    this.textPhoneNumber = textPhoneNumber;
    this.textPhoneNumberTitle = textPhoneNumberTitle;
    this.textPostalAddress = textPostalAddress;
    this.textPostalCode = textPostalCode;
    this.textPostalCodeTitle = textPostalCodeTitle;
    this.textReceiverName = textReceiverName;
    this.textReceiverNameTitle = textReceiverNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyPaymentAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyPaymentAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so inflate returns the
    // row root, which bind needs.
    View root = inflater.inflate(R.layout.group_buy_payment_address_list_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyPaymentAddressListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this block with id set to the id just tried.
    // For example, if the first four lookups succeed and textPhoneNumber is absent, id is
    // R.id.textPhoneNumber and the exception names it.
    missingId: {
      id = R.id.addressConstraintLayoutView;
      ConstraintLayout addressConstraintLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (addressConstraintLayoutView == null) {
        break missingId;
      }

      id = R.id.paymentAddressListDeleteAppCompatImageView;
      AppCompatImageView paymentAddressListDeleteAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressListDeleteAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.paymentAddressListEditAppCompatImageView;
      AppCompatImageView paymentAddressListEditAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressListEditAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.paymentAddressListRadioButton;
      RadioButton paymentAddressListRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressListRadioButton == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here. That happens before any check of the text views after it.
      ConstraintLayout paymentAddressRootView = (ConstraintLayout) rootView;

      id = R.id.textPhoneNumber;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textPhoneNumberTitle;
      TextView textPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.textPostalAddress;
      AppCompatTextView textPostalAddress = ViewBindings.findChildViewById(rootView, id);
      if (textPostalAddress == null) {
        break missingId;
      }

      id = R.id.textPostalCode;
      TextView textPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textPostalCode == null) {
        break missingId;
      }

      id = R.id.textPostalCodeTitle;
      TextView textPostalCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPostalCodeTitle == null) {
        break missingId;
      }

      id = R.id.textReceiverName;
      AppCompatTextView textReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (textReceiverName == null) {
        break missingId;
      }

      id = R.id.textReceiverNameTitle;
      AppCompatTextView textReceiverNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReceiverNameTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root appears twice, once as rootView and
      // once as paymentAddressRootView.
      return new GroupBuyPaymentAddressListItemBinding((ConstraintLayout) rootView,
          addressConstraintLayoutView, paymentAddressListDeleteAppCompatImageView,
          paymentAddressListEditAppCompatImageView, paymentAddressListRadioButton,
          paymentAddressRootView, textPhoneNumber, textPhoneNumberTitle, textPostalAddress,
          textPostalCode, textPostalCodeTitle, textReceiverName, textReceiverNameTitle);
    }
    // Maps the missing numeric id to its package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
