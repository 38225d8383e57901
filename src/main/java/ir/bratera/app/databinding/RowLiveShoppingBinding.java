/*
 * Holds direct references to the views of the row_live_shopping layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up twelve child views by id in a fixed order. Only when all twelve are present does it
 * build the holder; the first absent id ends the call with a NullPointerException naming that id.
 * Every field is final and set once in the private constructor, so a holder always describes
 * exactly one view tree.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class RowLiveShoppingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the view handed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cnslytProducts;

  @NonNull
  public final FrameLayout frmlytImg3;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarMiddle;

  @NonNull
  public final ImageView imgOnlineStatus;

  @NonNull
  public final ImageView imgProduct1;

  @NonNull
  public final ImageView imgProduct2;

  @NonNull
  public final ImageView imgProduct3;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final BSTextView txtLive;

  @NonNull
  public final BSTextView txtParticipantsCount;

  @NonNull
  public final BSTextView txtProduct3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RowLiveShoppingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cnslytProducts, @NonNull FrameLayout frmlytImg3,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgAvatarMiddle,
      @NonNull ImageView imgOnlineStatus, @NonNull ImageView imgProduct1,
      @NonNull ImageView imgProduct2, @NonNull ImageView imgProduct3,
      @NonNull ImageView imgThumbnail, @NonNull BSTextView txtLive,
      @NonNull BSTextView txtParticipantsCount, @NonNull BSTextView txtProduct3) {
    this.rootView = rootView;
    this.cnslytProducts = cnslytProducts;
    this.frmlytImg3 = frmlytImg3;
    this.imgAvatar = imgAvatar;
    this.imgAvatarMiddle = imgAvatarMiddle;
    this.imgOnlineStatus = imgOnlineStatus;
    this.imgProduct1 = imgProduct1;
    this.imgProduct2 = imgProduct2;
    this.imgProduct3 = imgProduct3;
    this.imgThumbnail = imgThumbnail;
    this.txtLive = txtLive;
    this.txtParticipantsCount = txtParticipantsCount;
    this.txtProduct3 = txtProduct3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static RowLiveShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view, so the view is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.row_live_shopping, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException even though parent is marked nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static RowLiveShoppingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checks run top to bottom, so the error names the first missing view. For example, if
    // cnslyt_products and frmlyt_img_3 are found but img_avatar is absent, id still holds
    // img_avatar when the break happens, and the later ids are never looked up.
    missingId: {
      id = R.id.cnslyt_products;
      ConstraintLayout cnslytProducts = ViewBindings.findChildViewById(rootView, id);
      if (cnslytProducts == null) {
        break missingId;
      }

      id = R.id.frmlyt_img_3;
      FrameLayout frmlytImg3 = ViewBindings.findChildViewById(rootView, id);
      if (frmlytImg3 == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_middle;
      ImageView imgAvatarMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarMiddle == null) {
        break missingId;
      }

      id = R.id.img_online_status;
      ImageView imgOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineStatus == null) {
        break missingId;
      }

      id = R.id.img_product_1;
      ImageView imgProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct1 == null) {
        break missingId;
      }

      id = R.id.img_product_2;
      ImageView imgProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct2 == null) {
        break missingId;
      }

      id = R.id.img_product_3;
      ImageView imgProduct3 = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct3 == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.txt_live;
      BSTextView txtLive = ViewBindings.findChildViewById(rootView, id);
      if (txtLive == null) {
        break missingId;
      }

      id = R.id.txt_participants_count;
      BSTextView txtParticipantsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtParticipantsCount == null) {
        break missingId;
      }

      id = R.id.txt_product_3;
      BSTextView txtProduct3 = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when every
      // child was found.
      return new RowLiveShoppingBinding((FrameLayout) rootView, cnslytProducts, frmlytImg3,
          imgAvatar, imgAvatarMiddle, imgOnlineStatus, imgProduct1, imgProduct2, imgProduct3,
          imgThumbnail, txtLive, txtParticipantsCount, txtProduct3);
    }
    // getResourceName returns the id in package:type/entry form, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
