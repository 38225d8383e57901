/*
 * Inflates the dialog_exit layout and keeps direct references to its card root and five child
 * views, so callers use fields instead of repeated lookups. Both inflate overloads lead into bind.
 * bind finds each child by ID and builds the object only when all five are present; otherwise it
 * throws and names the missing ID.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;

import ir.bratera.app.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BSButton confirmBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final BSButton refuseBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggle;

  private DialogExitBinding(@NonNull CardView rootView, @NonNull BSButton confirmBtn,
      @NonNull View divider, @NonNull BSButton refuseBtn, @NonNull TextView title,
      @NonNull ImageView toggle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.divider = divider;
    this.refuseBtn = refuseBtn;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the view gets its layout params, and attachToParent is false
    // here because the view is added by hand below. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure exit. id always holds the ID looked
    // up last, so a break leaves it pointing at the first missing view. The checks run in the
    // order confirmBtn, divider, refuseBtn, title, toggle.
    missingId: {
      id = R.id.confirmBtn;
      BSButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.refuseBtn;
      BSButton refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a CardView, or this cast
      // throws ClassCastException.
      return new DialogExitBinding((CardView) rootView, confirmBtn, divider, refuseBtn, title,
          toggle);
    }
    // Example: if confirmBtn is found but divider is absent, id is R.id.divider here, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
