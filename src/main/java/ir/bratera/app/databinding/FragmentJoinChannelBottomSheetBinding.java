/*
 * Holds typed references to the seven child views of the join-channel bottom sheet layout, whose
 * root is a LinearLayout. inflate builds the tree and hands it to bind, which finds each child by
 * ID in a fixed order. bind builds the instance only when all seven are present; otherwise it
 * throws, naming the first missing ID.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView;

import ir.bratera.app.R;

public final class FragmentJoinChannelBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSButton btnClose;

  @NonNull
  public final BSButton btnJoin;

  /**
   * A Guideline only helps with layout, yet bind still requires it and fails if it is absent.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ProfilePictureImageView ivAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvTitle;

  private FragmentJoinChannelBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BSButton btnClose, @NonNull BSButton btnJoin, @NonNull Guideline guideline8,
      @NonNull ProfilePictureImageView ivAvatar, @NonNull TextView tvDescription,
      @NonNull TextView tvMemberCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnJoin = btnJoin;
    this.guideline8 = guideline8;
    this.ivAvatar = ivAvatar;
    this.tvDescription = tvDescription;
    this.tvMemberCount = tvMemberCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinChannelBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinChannelBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the later addView call, and a true value with a null parent
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_join_channel_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinChannelBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the ID that was not found.
    missingId: {
      id = R.id.btnClose;
      BSButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      BSButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the earliest is
      // reported. If both guideline8 and tvTitle are absent, the message names guideline8.
      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ProfilePictureImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means bind accepts only a LinearLayout root, and other
      // classes fail with ClassCastException.
      return new FragmentJoinChannelBottomSheetBinding((LinearLayout) rootView, btnClose, btnJoin,
          guideline8, ivAvatar, tvDescription, tvMemberCount, tvTitle);
    }
    // Reached only from a break; the ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
