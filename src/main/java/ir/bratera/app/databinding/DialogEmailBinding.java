/*
 * Binds the dialog_email layout: a CardView root with a title, a description, an image, an
 * EditText for the address, a close image, a CustomButtonLayout apply button and a plain View.
 * inflate feeds the inflated view into bind, which resolves seven children by ID in a fixed order
 * and aliases the root as mainView. The first child that is not found ends binding with an
 * exception naming its resource.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;

public final class DialogEmailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomButtonLayout applyBtn;

  @NonNull
  public final AppCompatImageView closeBottom;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final EditText mailEdit;

  /**
   * Refers to the root CardView itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view8;

  private DialogEmailBinding(@NonNull CardView rootView, @NonNull CustomButtonLayout applyBtn,
      @NonNull AppCompatImageView closeBottom, @NonNull TextView description,
      @NonNull ImageView imageView7, @NonNull EditText mailEdit, @NonNull CardView mainView,
      @NonNull TextView title, @NonNull View view8) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.closeBottom = closeBottom;
    this.description = description;
    this.imageView7 = imageView7;
    this.mailEdit = mailEdit;
    this.mainView = mainView;
    this.title = title;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind. Here
    // parent, when given, only supplies layout parameters, and addView below needs it non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.apply_btn;
      CustomButtonLayout applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.close_bottom;
      AppCompatImageView closeBottom = ViewBindings.findChildViewById(rootView, id);
      if (closeBottom == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.mail_edit;
      EditText mailEdit = ViewBindings.findChildViewById(rootView, id);
      if (mailEdit == null) {
        break missingId;
      }

      // Taken by casting because findChildViewById looks below the root, not at it. The cast sits
      // after the first five lookups. For a root that is not a CardView, a missing view among
      // apply_btn through mail_edit is therefore reported first; otherwise a ClassCastException is
      // thrown here.
      CardView mainView = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new DialogEmailBinding((CardView) rootView, applyBtn, closeBottom, description,
          imageView7, mailEdit, mainView, title, view8);
    }
    // For example, if mail_edit is absent, the block breaks with id set to R.id.mail_edit, and the
    // message carries a resource name ending in id/mail_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
