/*
 * Binds the dialog_dark_mode layout, whose root is itself a RadioGroup holding three RadioButtons.
 * inflate hands the inflated view to bind, which finds each button by ID and throws naming the
 * first one that is absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DialogDarkModeBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * This is the same object as the root view; bind takes it by casting rather than by an ID
   * lookup.
   */
  @NonNull
  public final RadioGroup groupDark;

  @NonNull
  public final RadioButton radioActive;

  @NonNull
  public final RadioButton radioInactive;

  @NonNull
  public final RadioButton radioSystemDefault;

  private DialogDarkModeBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup groupDark,
      @NonNull RadioButton radioActive, @NonNull RadioButton radioInactive,
      @NonNull RadioButton radioSystemDefault) {
    this.rootView = rootView;
    this.groupDark = groupDark;
    this.radioActive = radioActive;
    this.radioInactive = radioInactive;
    this.radioSystemDefault = radioSystemDefault;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root that bind
    // expects; a true attachToParent also requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dark_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDarkModeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RadioGroup fails with
      // ClassCastException even when all buttons exist. findChildViewById searches the root's
      // children, not the root itself, which is why the group is taken this way.
      RadioGroup groupDark = (RadioGroup) rootView;

      id = R.id.radio_active;
      RadioButton radioActive = ViewBindings.findChildViewById(rootView, id);
      if (radioActive == null) {
        break missingId;
      }

      id = R.id.radio_inactive;
      RadioButton radioInactive = ViewBindings.findChildViewById(rootView, id);
      if (radioInactive == null) {
        break missingId;
      }

      id = R.id.radio_system_default;
      RadioButton radioSystemDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioSystemDefault == null) {
        break missingId;
      }

      return new DialogDarkModeBinding((RadioGroup) rootView, groupDark, radioActive, radioInactive,
          radioSystemDefault);
    }
    // Reached only through a break; id still names the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
