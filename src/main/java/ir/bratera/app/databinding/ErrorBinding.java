/*
 * Binds the error layout, whose LinearLayout root holds a button, an icon, a title and a message.
 * inflate creates the tree and passes its root to bind. bind looks up the four children by ID in
 * order and throws, naming the first one that is absent. The root is exposed twice, through
 * getRoot and through layoutError, and both point at the same LinearLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  /**
   * Same object as the root. bind fills it from the root view itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout layoutError;

  private ErrorBinding(@NonNull LinearLayout rootView, @NonNull Button errorButton,
      @NonNull ImageView errorIcon, @NonNull TextView errorMessage, @NonNull TextView errorTitle,
      @NonNull LinearLayout layoutError) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.layoutError = layoutError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding to it happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run button, icon, message, title. If both the icon and the title are missing, the
      // exception names error_icon, because it is checked first.
      id = R.id.error_button;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // No lookup is done for this field, because the root view itself fills it. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutError = (LinearLayout) rootView;

      return new ErrorBinding((LinearLayout) rootView, errorButton, errorIcon, errorMessage,
          errorTitle, layoutError);
    }
    // Converts the failing numeric ID into its resource name for the message, so a missing view
    // can be traced back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
