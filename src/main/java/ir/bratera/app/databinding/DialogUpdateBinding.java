/*
 * Holds typed references to the views of the dialog_update layout, so callers can reach its
 * buttons, texts, containers and images without their own id lookups. Either inflate method builds
 * the layout and hands the new root to bind. bind looks up sixteen child views by id in a fixed
 * order, then passes them with the root, cast to MaterialCardView, to the private constructor. If
 * any lookup finds nothing, bind stops at that id and throws a NullPointerException naming it, so
 * a binding is only built with every field set. The instance keeps no other state, and getRoot
 * returns the same view that bind received.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.material.card.MaterialCardView;

import ir.bratera.app.R;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Root card of the inflated layout, kept private and exposed only through getRoot, which returns
   * it typed as MaterialCardView rather than plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomButtonLayout btnConfirmUpdate;

  @NonNull
  public final CustomButtonLayout btnIknow;

  @NonNull
  public final CustomButtonLayout btnNotConfirmUpdate;

  @NonNull
  public final ConstraintLayout containerConfirmUpdate;

  @NonNull
  public final TextView dialogUpdateDescriptionTextview;

  @NonNull
  public final TextView dialogUpdateLastVersionTextview;

  @NonNull
  public final CustomButtonLayout dialogUpdateUpdateNowLayoutButton;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final LinearLayoutCompat hintLayoutContainer;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView txtUpdateLater;

  @NonNull
  public final ConstraintLayout updateLayoutContainer;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field holds a
   * view found beneath rootView.
   */
  private DialogUpdateBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomButtonLayout btnConfirmUpdate, @NonNull CustomButtonLayout btnIknow,
      @NonNull CustomButtonLayout btnNotConfirmUpdate,
      @NonNull ConstraintLayout containerConfirmUpdate,
      @NonNull TextView dialogUpdateDescriptionTextview,
      @NonNull TextView dialogUpdateLastVersionTextview,
      @NonNull CustomButtonLayout dialogUpdateUpdateNowLayoutButton,
      @NonNull Guideline guideline5, @NonNull LinearLayoutCompat hintLayoutContainer,
      @NonNull ImageView line, @NonNull ImageView logo, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView txtUpdateLater,
      @NonNull ConstraintLayout updateLayoutContainer) {
    this.rootView = rootView;
    this.btnConfirmUpdate = btnConfirmUpdate;
    this.btnIknow = btnIknow;
    this.btnNotConfirmUpdate = btnNotConfirmUpdate;
    this.containerConfirmUpdate = containerConfirmUpdate;
    this.dialogUpdateDescriptionTextview = dialogUpdateDescriptionTextview;
    this.dialogUpdateLastVersionTextview = dialogUpdateLastVersionTextview;
    this.dialogUpdateUpdateNowLayoutButton = dialogUpdateUpdateNowLayoutButton;
    this.guideline5 = guideline5;
    this.hintLayoutContainer = hintLayoutContainer;
    this.line = line;
    this.logo = logo;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.txtUpdateLater = txtUpdateLater;
    this.updateLayoutContainer = updateLayoutContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type for the root,
    // while false makes inflate return the layout's own root instead of parent. Attaching is then
    // done separately below, so bind always receives the dialog_update root.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the views inside rootView, so rootView must be
   * the root of an inflated dialog_update layout, such as the one inflate produces.
   */
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. For example, if btnIknow is absent, the check for btnConfirmUpdate passes, id equals
    // R.id.btnIknow at the break, the later lookups are skipped, and the exception below names
    // that id.
    missingId: {
      id = R.id.btnConfirmUpdate;
      CustomButtonLayout btnConfirmUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmUpdate == null) {
        break missingId;
      }

      id = R.id.btnIknow;
      CustomButtonLayout btnIknow = ViewBindings.findChildViewById(rootView, id);
      if (btnIknow == null) {
        break missingId;
      }

      id = R.id.btnNotConfirmUpdate;
      CustomButtonLayout btnNotConfirmUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnNotConfirmUpdate == null) {
        break missingId;
      }

      id = R.id.containerConfirmUpdate;
      ConstraintLayout containerConfirmUpdate = ViewBindings.findChildViewById(rootView, id);
      if (containerConfirmUpdate == null) {
        break missingId;
      }

      id = R.id.dialog_update_Description_textview;
      TextView dialogUpdateDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.dialog_update_LastVersion_textview;
      TextView dialogUpdateLastVersionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateLastVersionTextview == null) {
        break missingId;
      }

      id = R.id.dialog_update_UpdateNowLayout_button;
      CustomButtonLayout dialogUpdateUpdateNowLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateUpdateNowLayoutButton == null) {
        break missingId;
      }

      // The Guideline is required like every other view here, so the layout must keep this id on
      // it or binding fails.
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.hintLayoutContainer;
      LinearLayoutCompat hintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.txtUpdateLater;
      TextView txtUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateLater == null) {
        break missingId;
      }

      id = R.id.updateLayoutContainer;
      ConstraintLayout updateLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateLayoutContainer == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a wrong root type shows up as
      // a ClassCastException here, not as a missing-id error.
      return new DialogUpdateBinding((MaterialCardView) rootView, btnConfirmUpdate, btnIknow,
          btnNotConfirmUpdate, containerConfirmUpdate, dialogUpdateDescriptionTextview,
          dialogUpdateLastVersionTextview, dialogUpdateUpdateNowLayoutButton, guideline5,
          hintLayoutContainer, line, logo, title, title2, title3, txtUpdateLater,
          updateLayoutContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
