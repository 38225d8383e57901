/*
 * Binds the user_search_item_view layout, a ConstraintLayout row with an avatar frame and image,
 * name, vendor name and city texts, a follow TextView, a close icon and two status icons. Callers
 * either inflate the layout or pass an already inflated row to bind, then reach each child through
 * public final fields. bind resolves nine children by ID in a fixed order and throws a
 * NullPointerException naming the first one missing, so a returned binding never holds a null
 * view.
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

public final class UserSearchItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView status;

  @NonNull
  public final ImageView vendorStatus;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private UserSearchItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatar, @NonNull TextView fragmentFeedSuggestionCityTextview,
      @NonNull ImageView fragmentFeedSuggestionItemAvatarImageview,
      @NonNull TextView fragmentFeedSuggestionItemFollowButton,
      @NonNull TextView fragmentFeedSuggestionNameTextview,
      @NonNull TextView fragmentFeedSuggestionVendornameTextview, @NonNull ImageView imgClose,
      @NonNull ImageView status, @NonNull ImageView vendorStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fragmentFeedSuggestionCityTextview = fragmentFeedSuggestionCityTextview;
    this.fragmentFeedSuggestionItemAvatarImageview = fragmentFeedSuggestionItemAvatarImageview;
    this.fragmentFeedSuggestionItemFollowButton = fragmentFeedSuggestionItemFollowButton;
    this.fragmentFeedSuggestionNameTextview = fragmentFeedSuggestionNameTextview;
    this.fragmentFeedSuggestionVendornameTextview = fragmentFeedSuggestionVendornameTextview;
    this.imgClose = imgClose;
    this.status = status;
    this.vendorStatus = vendorStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself rather than the parent, and parent,
    // if given, only supplies layout parameters. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.user_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSearchItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if img_close is absent, the first six lookups succeed, the seventh returns null,
    // and the message names img_close.
    missingId: {
      id = R.id.avatar;
      FrameLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fragment_feed_suggestion_city_textview;
      // findChildViewById returns whatever type the assignment expects. If the view with this ID
      // is not a TextView, the implicit cast throws ClassCastException instead of producing the
      // missing-ID error.
      TextView fragmentFeedSuggestionCityTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedSuggestionCityTextview == null) {
        break missingId;
      }

      id = R.id.fragment_feed_suggestion_item_avatar_imageview;
      ImageView fragmentFeedSuggestionItemAvatarImageview =
          ViewBindings.findChildViewById(rootView, id);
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
      TextView fragmentFeedSuggestionVendornameTextview =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedSuggestionVendornameTextview == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.vendorStatus;
      ImageView vendorStatus = ViewBindings.findChildViewById(rootView, id);
      if (vendorStatus == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a root of the wrong type shows up
      // as ClassCastException only when every child is present.
      return new UserSearchItemViewBinding((ConstraintLayout) rootView, avatar,
          fragmentFeedSuggestionCityTextview, fragmentFeedSuggestionItemAvatarImageview,
          fragmentFeedSuggestionItemFollowButton, fragmentFeedSuggestionNameTextview,
          fragmentFeedSuggestionVendornameTextview, imgClose, status, vendorStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. The
    // NullPointerException then propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
