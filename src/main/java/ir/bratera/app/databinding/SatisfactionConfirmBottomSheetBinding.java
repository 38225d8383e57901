/*
 * Binds the satisfaction_confirm_bottom_sheet layout: a ConstraintLayout root with two
 * CustomButtonLayout buttons, a BodyMediumTextView description and an ImageView. Callers either
 * inflate, which builds the tree and then calls bind, or call bind on a tree they already hold.
 * bind looks up btnCancel, btnOk, description and line4 in that order. It throws a
 * NullPointerException naming the first one that is absent, so a returned holder never has a null
 * field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.textview.body.BodyMediumTextView;

import ir.bratera.app.R;

public final class SatisfactionConfirmBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnCancel;

  @NonNull
  public final CustomButtonLayout btnOk;

  @NonNull
  public final BodyMediumTextView description;

  @NonNull
  public final ImageView line4;

  private SatisfactionConfirmBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnCancel, @NonNull CustomButtonLayout btnOk,
      @NonNull BodyMediumTextView description, @NonNull ImageView line4) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.description = description;
    this.line4 = line4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatisfactionConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatisfactionConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.satisfaction_confirm_bottom_sheet, parent, false);
    // parent is nullable in the signature but must be non-null here; passing true with a null
    // parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatisfactionConfirmBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order decides which name appears in the error. For example, if btnCancel and
    // btnOk exist but description does not, id equals description's id when the block is left, and
    // line4 is never searched for.
    missingId: {
      id = R.id.btnCancel;
      CustomButtonLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CustomButtonLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.description;
      BodyMediumTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.line4;
      ImageView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new SatisfactionConfirmBottomSheetBinding((ConstraintLayout) rootView, btnCancel,
          btnOk, description, line4);
    }
    // The id is turned into its package:type/entry resource name only on failure, so a successful
    // bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
