/*
 * Wraps an inflated people_suggestion_user_item_view layout as one object holding eight child
 * views, including a FrameLayout under the avatar ID and a TextView used as a follow control.
 * Either inflate overload inflates the layout, attaches it only on request, and hands the root to
 * bind. bind resolves every child in the order the fields are declared and builds the object only
 * if all of them are present. Otherwise it throws with the name of the first ID it could not find.
 * The root must be a ConstraintLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class PeopleSuggestionUserItemViewBinding implements ViewBinding {
  /**
   * Holds the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same avatar ID is an ImageView in the find-item layout, but in this layout it resolves to
   * a FrameLayout.
   */
  @NonNull
  public final FrameLayout avatar;

  @NonNull
  public final TextView fragmentFeedSuggestionCityTextview;

  @NonNull
  public final ImageView fragmentFeedSuggestionItemAvatarImageview;

  @NonNull
  public final TextView fragmentFeedSuggestionItemFollowButton;

  @NonNull
  public final TextView fragmentFeedSuggestionNameTextview;

  @NonNull
  public final TextView fragmentFeedSuggestionVendornameTextview;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView vendorStatus;

  private PeopleSuggestionUserItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatar, @NonNull TextView fragmentFeedSuggestionCityTextview,
      @NonNull ImageView fragmentFeedSuggestionItemAvatarImageview,
      @NonNull TextView fragmentFeedSuggestionItemFollowButton,
      @NonNull TextView fragmentFeedSuggestionNameTextview,
      @NonNull TextView fragmentFeedSuggestionVendornameTextview, @NonNull ImageView imgClose,
      @NonNull ImageView vendorStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fragmentFeedSuggestionCityTextview = fragmentFeedSuggestionCityTextview;
    this.fragmentFeedSuggestionItemAvatarImageview = fragmentFeedSuggestionItemAvatarImageview;
    this.fragmentFeedSuggestionItemFollowButton = fragmentFeedSuggestionItemFollowButton;
    this.fragmentFeedSuggestionNameTextview = fragmentFeedSuggestionNameTextview;
    this.fragmentFeedSuggestionVendornameTextview = fragmentFeedSuggestionVendornameTextview;
    this.imgClose = imgClose;
    this.vendorStatus = vendorStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleSuggestionUserItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the result is
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleSuggestionUserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params; the view is never attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.people_suggestion_user_item_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException, because parent is
      // dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleSuggestionUserItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Lookups run in the order shown, and each one overwrites id before searching. If both city
    // and name views were absent, the error would name the city ID, since it is checked first.
    missingId: {
      id = R.id.avatar;
      // findChildViewById's generic result is cast on assignment, so a view of another type under
      // this ID throws ClassCastException, not the missing-view error.
      FrameLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fragment_feed_suggestion_city_textview;
      TextView fragmentFeedSuggestionCityTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedSuggestionCityTextview == null) {
        break missingId;
      }

      id = R.id.fragment_feed_suggestion_item_avatar_imageview;
      ImageView fragmentFeedSuggestionItemAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedSuggestionItemAvatarImageview == null) {
        break missingId;
      }

      id = R.id.fragment_feed_suggestion_item_follow_button;
      TextView fragmentFeedSuggestionItemFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedSuggestionItemFollowButton == null) {
        break missingId;
      }

      id = R.id.fragment_feed_suggestion_name_textview;
      TextView fragmentFeedSuggestionNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedSuggestionNameTextview == null) {
        break missingId;
      }

      id = R.id.fragment_feed_suggestion_vendorname_textview;
      TextView fragmentFeedSuggestionVendornameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedSuggestionVendornameTextview == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // vendorStatus is checked last, so it is reported only when all seven earlier views exist.
      id = R.id.vendor_status;
      ImageView vendorStatus = ViewBindings.findChildViewById(rootView, id);
      if (vendorStatus == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new PeopleSuggestionUserItemViewBinding((ConstraintLayout) rootView, avatar,
          fragmentFeedSuggestionCityTextview, fragmentFeedSuggestionItemAvatarImageview,
          fragmentFeedSuggestionItemFollowButton, fragmentFeedSuggestionNameTextview,
          fragmentFeedSuggestionVendornameTextview, imgClose, vendorStatus);
    }
    // id still holds the ID whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
