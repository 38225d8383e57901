/*
 * Holds typed references to the views of the import-contacts success layout: a ConstraintLayout
 * root with a nested status layout, a continue text, description and title texts, a loading view
 * and two images. inflate creates the views and passes the root to bind. bind finds each of the
 * seven children by id and then stores them through the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the missing resource, so a returned binding
 * always has all fields set.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class DialogImportContactsSuccessBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chooseFriendStatus;

  /**
   * Declared as a TextView even though its name reads as a button, so the layout entry under
   * R.id.continue_button must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LoadingCustomView loading;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggle;

  /**
   * Private, so instances exist only through bind. The argument order must match the order of the
   * field declarations used at the call in bind.
   */
  private DialogImportContactsSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseFriendStatus, @NonNull TextView continueButton,
      @NonNull TextView description, @NonNull LoadingCustomView loading,
      @NonNull ImageView separator, @NonNull TextView title, @NonNull ImageView toggle) {
    this.rootView = rootView;
    this.chooseFriendStatus = chooseFriendStatus;
    this.continueButton = continueButton;
    this.description = description;
    this.loading = loading;
    this.separator = separator;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportContactsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportContactsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_import_contacts_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportContactsSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are seven lookups, run from choose_friend_status through toggle. id is overwritten
    // before each one, so after a break it holds the id of the view that failed, for example
    // R.id.separator if only the separator is missing.
    missingId: {
      id = R.id.choose_friend_status;
      ConstraintLayout chooseFriendStatus = ViewBindings.findChildViewById(rootView, id);
      if (chooseFriendStatus == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCustomView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      // The cast throws ClassCastException if bind is given a view whose own class is not
      // ConstraintLayout.
      return new DialogImportContactsSuccessBinding((ConstraintLayout) rootView,
          chooseFriendStatus, continueButton, description, loading, separator, title, toggle);
    }
    // Resolves the failing id to a readable resource name for the exception text, such as one
    // ending in id/continue_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
