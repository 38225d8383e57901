/*
 * Binds the notification_bottom_sheet layout by locating its five required child views under a
 * ConstraintLayout root. inflate builds the view and delegates to bind. bind checks the ids in
 * field order and either returns a fully populated binding or throws an exception naming the first
 * absent id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class NotificationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconsetting;

  @NonNull
  public final ConstraintLayout seenConstrain;

  @NonNull
  public final ImageView seenImageView;

  @NonNull
  public final ConstraintLayout settingConstrain;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private NotificationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconsetting, @NonNull ConstraintLayout seenConstrain,
      @NonNull ImageView seenImageView, @NonNull ConstraintLayout settingConstrain,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.iconsetting = iconsetting;
    this.seenConstrain = seenConstrain;
    this.seenImageView = seenImageView;
    this.settingConstrain = settingConstrain;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root and that root is bound.
    // parent only supplies layout params unless attachToParent asks for an explicit addView, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the constructor and reaches the throw with id set to the failing lookup. If
    // both seenImageView and titleTextView were absent, seenImageView would be reported because it
    // is checked first.
    missingId: {
      id = R.id.iconsetting;
      ImageView iconsetting = ViewBindings.findChildViewById(rootView, id);
      if (iconsetting == null) {
        break missingId;
      }

      id = R.id.seenConstrain;
      ConstraintLayout seenConstrain = ViewBindings.findChildViewById(rootView, id);
      if (seenConstrain == null) {
        break missingId;
      }

      id = R.id.seenImageView;
      ImageView seenImageView = ViewBindings.findChildViewById(rootView, id);
      if (seenImageView == null) {
        break missingId;
      }

      id = R.id.settingConstrain;
      ConstraintLayout settingConstrain = ViewBindings.findChildViewById(rootView, id);
      if (settingConstrain == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All five children are non-null at this point. The cast requires the layout root to be a
      // ConstraintLayout.
      return new NotificationBottomSheetBinding((ConstraintLayout) rootView, iconsetting,
          seenConstrain, seenImageView, settingConstrain, titleTextView);
    }
    // Resolves the failing id to its resource name so the exception message is readable. An id
    // these resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
