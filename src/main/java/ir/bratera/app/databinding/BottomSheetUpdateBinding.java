/*
 * Binds the bottom_sheet_update layout to eleven typed child references, including two BSButton
 * instances and a nested ConstraintLayout container. Its root is a MaterialCardView rather than a
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind, which finds
 * each child by id in a fixed order and throws a NullPointerException naming the first id absent.
 * A binding is returned only when all eleven children resolve, and getRoot returns the card.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.google.android.material.card.MaterialCardView;

import ir.bratera.app.R;

public final class BottomSheetUpdateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BSButton btnIknow;

  /**
   * The three dialog_update_ ids mix cases, as in R.id.dialog_update_Description_textview, and
   * become the camel-case names used for these fields.
   */
  @NonNull
  public final TextView dialogUpdateDescriptionTextview;

  @NonNull
  public final TextView dialogUpdateLastVersionTextview;

  @NonNull
  public final BSButton dialogUpdateUpdateNowLayoutButton;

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
  public final TextView txtUpdateLater;

  /**
   * A ConstraintLayout nested inside the card, found by id like the other children rather than
   * being the root.
   */
  @NonNull
  public final ConstraintLayout updateLayoutContainer;

  private BottomSheetUpdateBinding(@NonNull MaterialCardView rootView, @NonNull BSButton btnIknow,
      @NonNull TextView dialogUpdateDescriptionTextview,
      @NonNull TextView dialogUpdateLastVersionTextview,
      @NonNull BSButton dialogUpdateUpdateNowLayoutButton,
      @NonNull LinearLayoutCompat hintLayoutContainer, @NonNull ImageView line,
      @NonNull ImageView logo, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView txtUpdateLater, @NonNull ConstraintLayout updateLayoutContainer) {
    this.rootView = rootView;
    this.btnIknow = btnIknow;
    this.dialogUpdateDescriptionTextview = dialogUpdateDescriptionTextview;
    this.dialogUpdateLastVersionTextview = dialogUpdateLastVersionTextview;
    this.dialogUpdateUpdateNowLayoutButton = dialogUpdateUpdateNowLayoutButton;
    this.hintLayoutContainer = hintLayoutContainer;
    this.line = line;
    this.logo = logo;
    this.title = title;
    this.title2 = title2;
    this.txtUpdateLater = txtUpdateLater;
    this.updateLayoutContainer = updateLayoutContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the card itself, which bind must cast. Attaching
    // happens through addView only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id changes before every lookup so that at a break it names the child not found. If
      // btnIknow and the three dialog_update_ views resolve but hintLayoutContainer does not, the
      // message names hintLayoutContainer and the last six lookups are skipped.
      id = R.id.btnIknow;
      BSButton btnIknow = ViewBindings.findChildViewById(rootView, id);
      if (btnIknow == null) {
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
      BSButton dialogUpdateUpdateNowLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateUpdateNowLayoutButton == null) {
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

      // All eleven children were found; only now is the root cast to MaterialCardView.
      return new BottomSheetUpdateBinding((MaterialCardView) rootView, btnIknow,
          dialogUpdateDescriptionTextview, dialogUpdateLastVersionTextview,
          dialogUpdateUpdateNowLayoutButton, hintLayoutContainer, line, logo, title, title2,
          txtUpdateLater, updateLayoutContainer);
    }
    // getResourceName gives the id's full package:type/entry name, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
