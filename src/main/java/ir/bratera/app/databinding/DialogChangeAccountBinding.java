/*
 * Binds the views of the dialog_change_account layout, whose root is a CardView holding an avatar
 * image, nickname and description texts, a divider and two SquareTextView choices. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated view to
 * bind, and both paths end in bind. bind looks up the six child views by ID and stores them in
 * public final fields. A lookup that finds nothing stops binding and throws with the resource name
 * of the missing ID.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.main.user.SquareTextView;

public final class DialogChangeAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularImageView dialogChangeAccountAvatarCircularimageview;

  @NonNull
  public final TextView dialogChangeAccountDescriptionTextview;

  @NonNull
  public final View dialogChangeAccountDividerTextview;

  @NonNull
  public final SquareTextView dialogChangeAccountNoTextview;

  @NonNull
  public final TextView dialogChangeAccountUserNickNameTextview;

  @NonNull
  public final SquareTextView dialogChangeAccountYesTextview;

  /**
   * Private, so bind is the only place instances come from, and every field holds a view that bind
   * has already checked is non-null.
   */
  private DialogChangeAccountBinding(@NonNull CardView rootView,
      @NonNull CircularImageView dialogChangeAccountAvatarCircularimageview,
      @NonNull TextView dialogChangeAccountDescriptionTextview, @NonNull View dialogChangeAccountDividerTextview,
      @NonNull SquareTextView dialogChangeAccountNoTextview,
      @NonNull TextView dialogChangeAccountUserNickNameTextview,
      @NonNull SquareTextView dialogChangeAccountYesTextview) {
    this.rootView = rootView;
    this.dialogChangeAccountAvatarCircularimageview = dialogChangeAccountAvatarCircularimageview;
    this.dialogChangeAccountDescriptionTextview = dialogChangeAccountDescriptionTextview;
    this.dialogChangeAccountDividerTextview = dialogChangeAccountDividerTextview;
    this.dialogChangeAccountNoTextview = dialogChangeAccountNoTextview;
    this.dialogChangeAccountUserNickNameTextview = dialogChangeAccountUserNickNameTextview;
    this.dialogChangeAccountYesTextview = dialogChangeAccountYesTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false keeps
    // inflation from attaching it. With false, the inflater returns the layout's own root rather
    // than the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.dialog_change_account, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was not found; reaching the return means all six were found.
    missingId: {
      id = R.id.dialog_change_account_Avatar_circularimageview;
      CircularImageView dialogChangeAccountAvatarCircularimageview = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeAccountAvatarCircularimageview == null) {
        break missingId;
      }

      id = R.id.dialog_change_account_Description_textview;
      TextView dialogChangeAccountDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeAccountDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.dialog_change_account_Divider_textview;
      View dialogChangeAccountDividerTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeAccountDividerTextview == null) {
        break missingId;
      }

      id = R.id.dialog_change_account_No_textview;
      SquareTextView dialogChangeAccountNoTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeAccountNoTextview == null) {
        break missingId;
      }

      id = R.id.dialog_change_account_UserNickName_textview;
      TextView dialogChangeAccountUserNickNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeAccountUserNickNameTextview == null) {
        break missingId;
      }

      id = R.id.dialog_change_account_Yes_textview;
      SquareTextView dialogChangeAccountYesTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeAccountYesTextview == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // CardView surfaces as a ClassCastException rather than as a missing-view error.
      return new DialogChangeAccountBinding((CardView) rootView,
          dialogChangeAccountAvatarCircularimageview, dialogChangeAccountDescriptionTextview,
          dialogChangeAccountDividerTextview, dialogChangeAccountNoTextview,
          dialogChangeAccountUserNickNameTextview, dialogChangeAccountYesTextview);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing Yes
    // view gives a message whose name ends in id/dialog_change_account_Yes_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
