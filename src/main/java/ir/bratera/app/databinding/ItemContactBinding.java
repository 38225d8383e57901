/*
 * Binds the item_contact layout: inflate builds the view tree from the layout resource and passes
 * its root to bind. bind looks up eleven child views by id, among them a nested ConstraintLayout,
 * edit and delete image views, name and address text views, a radio button, and phone and postal
 * code text views with their titles. The root must itself be a ConstraintLayout and fills both
 * rootView and paymentAddressRootView. The private constructor only copies what bind found into
 * final fields, so every field of a returned binding is non-null, and a missing child stops bind
 * with an exception that names it.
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

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id lookup in bind, whereas paymentAddressRootView is the root view itself.
   */
  @NonNull
  public final ConstraintLayout addressConstraintLayoutView;

  @NonNull
  public final AppCompatImageView itemContactDeleteImageview;

  @NonNull
  public final AppCompatImageView itemContactEditImageview;

  @NonNull
  public final AppCompatTextView itemContactPostalAddressTextview;

  @NonNull
  public final AppCompatTextView itemContactReceiverAddressTextview;

  @NonNull
  public final AppCompatTextView itemContactReceiverNameTextview;

  @NonNull
  public final RadioButton paymentAddressListRadioButton;

  /**
   * Same object as rootView: bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout paymentAddressRootView;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textPhoneNumberTitle;

  @NonNull
  public final TextView textPostalCode;

  @NonNull
  public final TextView textPostalCodeTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument reaching it is
   * null.
   */
  private ItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressConstraintLayoutView,
      @NonNull AppCompatImageView itemContactDeleteImageview,
      @NonNull AppCompatImageView itemContactEditImageview,
      @NonNull AppCompatTextView itemContactPostalAddressTextview,
      @NonNull AppCompatTextView itemContactReceiverAddressTextview,
      @NonNull AppCompatTextView itemContactReceiverNameTextview,
      @NonNull RadioButton paymentAddressListRadioButton,
      @NonNull ConstraintLayout paymentAddressRootView, @NonNull TextView textPhoneNumber,
      @NonNull TextView textPhoneNumberTitle, @NonNull TextView textPostalCode,
      @NonNull TextView textPostalCodeTitle) {
    this.rootView = rootView;
    this.addressConstraintLayoutView = addressConstraintLayoutView;
    this.itemContactDeleteImageview = itemContactDeleteImageview;
    this.itemContactEditImageview = itemContactEditImageview;
    this.itemContactPostalAddressTextview = itemContactPostalAddressTextview;
    this.itemContactReceiverAddressTextview = itemContactReceiverAddressTextview;
    this.itemContactReceiverNameTextview = itemContactReceiverNameTextview;
    this.paymentAddressListRadioButton = paymentAddressListRadioButton;
    this.paymentAddressRootView = paymentAddressRootView;
    this.textPhoneNumber = textPhoneNumber;
    this.textPhoneNumberTitle = textPhoneNumberTitle;
    this.textPostalCode = textPostalCode;
    this.textPostalCodeTitle = textPostalCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root, not the parent. The parent,
    // when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in this fixed order and stop at the first null, so when several views are absent
    // only the earliest one is reported.
    missingId: {
      id = R.id.addressConstraintLayoutView;
      ConstraintLayout addressConstraintLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (addressConstraintLayoutView == null) {
        break missingId;
      }

      id = R.id.item_contact_Delete_imageview;
      AppCompatImageView itemContactDeleteImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemContactDeleteImageview == null) {
        break missingId;
      }

      id = R.id.item_contact_Edit_imageview;
      AppCompatImageView itemContactEditImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemContactEditImageview == null) {
        break missingId;
      }

      id = R.id.item_contact_PostalAddress_textview;
      AppCompatTextView itemContactPostalAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemContactPostalAddressTextview == null) {
        break missingId;
      }

      id = R.id.item_contact_ReceiverAddress_textview;
      AppCompatTextView itemContactReceiverAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemContactReceiverAddressTextview == null) {
        break missingId;
      }

      id = R.id.item_contact_ReceiverName_textview;
      AppCompatTextView itemContactReceiverNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemContactReceiverNameTextview == null) {
        break missingId;
      }

      id = R.id.paymentAddressListRadioButton;
      RadioButton paymentAddressListRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressListRadioButton == null) {
        break missingId;
      }

      // The root is cast here, after seven successful lookups. A root of another type throws
      // ClassCastException, while a missing later child is never reached.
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

      // rootView is cast again for the first argument. The same cast already succeeded above, so
      // it cannot fail here.
      return new ItemContactBinding((ConstraintLayout) rootView, addressConstraintLayoutView,
          itemContactDeleteImageview, itemContactEditImageview, itemContactPostalAddressTextview,
          itemContactReceiverAddressTextview, itemContactReceiverNameTextview,
          paymentAddressListRadioButton, paymentAddressRootView, textPhoneNumber,
          textPhoneNumberTitle, textPostalCode, textPostalCodeTitle);
    }
    // For example, if only textPostalCode is absent, the nine earlier lookups succeed and id is
    // R.id.textPostalCode at the break. The message then ends with that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
