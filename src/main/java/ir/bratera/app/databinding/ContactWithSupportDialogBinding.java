/*
 * Gives typed access to fourteen views of the contact_with_support_dialog layout under a
 * ConstraintLayout root: eleven TextViews, one ImageView, a nested ConstraintLayout and an
 * AppCompatTextView. The inflate overloads build the view tree and hand its root to bind, which is
 * also the entry point for a view tree inflated elsewhere. bind looks up every child by id in a
 * fixed order and stops at the first one that is absent. As a result, a binding object only exists
 * when all fourteen views were found. All fields are final and set once by the private
 * constructor.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ContactWithSupportDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree; every public field below refers to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressDescription;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView and;

  @NonNull
  public final TextView emailDescription;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneDescription;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView postalCodeDescription;

  @NonNull
  public final TextView postalCodeTitle;

  /**
   * Unlike rootView, this ConstraintLayout is a nested child, found through its own id in bind.
   */
  @NonNull
  public final ConstraintLayout supportPhoneContainer;

  /**
   * Typed as AppCompatTextView, so the view with id title_bottom_sheet must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView titleBottomSheet;

  /**
   * Private, so instances come only from bind, which passes a value for every argument only after
   * checking each lookup result against null.
   */
  private ContactWithSupportDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressDescription, @NonNull TextView addressTitle, @NonNull TextView and,
      @NonNull TextView emailDescription, @NonNull TextView emailTitle, @NonNull TextView mobile,
      @NonNull TextView phone, @NonNull TextView phoneDescription, @NonNull ImageView phoneIcon,
      @NonNull TextView phoneTitle, @NonNull TextView postalCodeDescription,
      @NonNull TextView postalCodeTitle, @NonNull ConstraintLayout supportPhoneContainer,
      @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.addressDescription = addressDescription;
    this.addressTitle = addressTitle;
    this.and = and;
    this.emailDescription = emailDescription;
    this.emailTitle = emailTitle;
    this.mobile = mobile;
    this.phone = phone;
    this.phoneDescription = phoneDescription;
    this.phoneIcon = phoneIcon;
    this.phoneTitle = phoneTitle;
    this.postalCodeDescription = postalCodeDescription;
    this.postalCodeTitle = postalCodeTitle;
    this.supportPhoneContainer = supportPhoneContainer;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactWithSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactWithSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root stays the layout's own top view. The
    // parent, when given, only supplies layout params; the addView step below does the attaching
    // when requested.
    View root = inflater.inflate(R.layout.contact_with_support_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactWithSupportDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress. Any null result breaks out of this block
    // to the error path, so only the first missing view in this order is reported. For example, if
    // both phone and mobile are missing, the message names mobile because it is checked first.
    missingId: {
      id = R.id.address_description;
      TextView addressDescription = ViewBindings.findChildViewById(rootView, id);
      if (addressDescription == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.and;
      TextView and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
        break missingId;
      }

      id = R.id.email_description;
      TextView emailDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailDescription == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_description;
      TextView phoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (phoneDescription == null) {
        break missingId;
      }

      // The single ImageView lookup. A view of another type under phone_icon fails here with
      // ClassCastException, not through the missing-id path.
      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.postal_code_description;
      TextView postalCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeDescription == null) {
        break missingId;
      }

      id = R.id.postal_code_title;
      TextView postalCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTitle == null) {
        break missingId;
      }

      id = R.id.support_phone_container;
      // A nested layout is found the same way as leaf views; only its id and type are checked, not
      // its children.
      ConstraintLayout supportPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneContainer == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The root cast throws ClassCastException
      // when the passed view is not a ConstraintLayout.
      return new ContactWithSupportDialogBinding((ConstraintLayout) rootView, addressDescription,
          addressTitle, and, emailDescription, emailTitle, mobile, phone, phoneDescription,
          phoneIcon, phoneTitle, postalCodeDescription, postalCodeTitle, supportPhoneContainer,
          titleBottomSheet);
    }
    // Maps the stored numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
