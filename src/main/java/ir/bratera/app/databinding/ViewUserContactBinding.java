/*
 * Gives typed access to the view_user_contact layout: a CheckBox and two TextViews, named
 * checkboxUser, textFullName and textPhoneNumber, inside a LinearLayout root. inflate creates the
 * view from the layout, adds it to a parent if asked, and passes it to bind, which finds the three
 * children and returns the holder.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ViewUserContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxUser;

  @NonNull
  public final TextView textFullName;

  @NonNull
  public final TextView textPhoneNumber;

  /**
   * The constructor is private, so instances come only from bind, which ensures each field is
   * non-null.
   */
  private ViewUserContactBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxUser,
      @NonNull TextView textFullName, @NonNull TextView textPhoneNumber) {
    this.rootView = rootView;
    this.checkboxUser = checkboxUser;
    this.textFullName = textFullName;
    this.textPhoneNumber = textPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present, it is used here only for layout params. Attachment is done by
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxUser;
      CheckBox checkboxUser = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUser == null) {
        break missingId;
      }

      id = R.id.textFullName;
      TextView textFullName = ViewBindings.findChildViewById(rootView, id);
      if (textFullName == null) {
        break missingId;
      }

      id = R.id.textPhoneNumber;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      return new ViewUserContactBinding((LinearLayout) rootView, checkboxUser, textFullName,
          textPhoneNumber);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name for the message, and the error surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
