// Generated once (view binding for R.layout.referral, as the build would); see README.
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.bratera.app.R;

public final class ReferralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final ImageView imageReferralHeader;

  @NonNull
  public final TextView textReferralPageHeaderTitle;

  @NonNull
  public final TextView textReferralHeaderSubtitle;

  @NonNull
  public final TextView textReferralHeaderDescription;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final RecyclerView recyclerReferralSteps;

  @NonNull
  public final TextView inviteFriendLink;

  @NonNull
  public final Button buttonReferralShare;

  @NonNull
  public final TextView invite;

  @NonNull
  public final ImageView imageUserAvatar;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textNumberOfReferredFriends;

  @NonNull
  public final TextView textTotalGiftCreditAmount;

  @NonNull
  public final TextView textUsedGiftCreditAmount;

  @NonNull
  public final LinearLayout layoutReferredUsers;

  @NonNull
  public final RecyclerView recyclerReferredUsers;

  @NonNull
  public final TextView viewAllReferredUsers;

  @NonNull
  public final ProgressBar progressLoading;

  private ReferralBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView scrollMain, @NonNull ImageView imageReferralHeader, @NonNull TextView textReferralPageHeaderTitle, @NonNull TextView textReferralHeaderSubtitle, @NonNull TextView textReferralHeaderDescription, @NonNull ImageView imageBanner, @NonNull RecyclerView recyclerReferralSteps, @NonNull TextView inviteFriendLink, @NonNull Button buttonReferralShare, @NonNull TextView invite, @NonNull ImageView imageUserAvatar, @NonNull TextView textUserName, @NonNull TextView textNumberOfReferredFriends, @NonNull TextView textTotalGiftCreditAmount, @NonNull TextView textUsedGiftCreditAmount, @NonNull LinearLayout layoutReferredUsers, @NonNull RecyclerView recyclerReferredUsers, @NonNull TextView viewAllReferredUsers, @NonNull ProgressBar progressLoading) {
    this.rootView = rootView;
    this.scrollMain = scrollMain;
    this.imageReferralHeader = imageReferralHeader;
    this.textReferralPageHeaderTitle = textReferralPageHeaderTitle;
    this.textReferralHeaderSubtitle = textReferralHeaderSubtitle;
    this.textReferralHeaderDescription = textReferralHeaderDescription;
    this.imageBanner = imageBanner;
    this.recyclerReferralSteps = recyclerReferralSteps;
    this.inviteFriendLink = inviteFriendLink;
    this.buttonReferralShare = buttonReferralShare;
    this.invite = invite;
    this.imageUserAvatar = imageUserAvatar;
    this.textUserName = textUserName;
    this.textNumberOfReferredFriends = textNumberOfReferredFriends;
    this.textTotalGiftCreditAmount = textTotalGiftCreditAmount;
    this.textUsedGiftCreditAmount = textUsedGiftCreditAmount;
    this.layoutReferredUsers = layoutReferredUsers;
    this.recyclerReferredUsers = recyclerReferredUsers;
    this.viewAllReferredUsers = viewAllReferredUsers;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scroll_main;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.image_referral_header;
      ImageView imageReferralHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageReferralHeader == null) {
        break missingId;
      }

      id = R.id.text_referral_page_header_title;
      TextView textReferralPageHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReferralPageHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_referral_header_subtitle;
      TextView textReferralHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textReferralHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.text_referral_header_description;
      TextView textReferralHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (textReferralHeaderDescription == null) {
        break missingId;
      }

      id = R.id.image_banner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.recycler_referral_steps;
      RecyclerView recyclerReferralSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReferralSteps == null) {
        break missingId;
      }

      id = R.id.invite_friend_link;
      TextView inviteFriendLink = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendLink == null) {
        break missingId;
      }

      id = R.id.button_referral_share;
      Button buttonReferralShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonReferralShare == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.image_user_avatar;
      ImageView imageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAvatar == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_number_of_referred_friends;
      TextView textNumberOfReferredFriends = ViewBindings.findChildViewById(rootView, id);
      if (textNumberOfReferredFriends == null) {
        break missingId;
      }

      id = R.id.text_total_gift_credit_amount;
      TextView textTotalGiftCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalGiftCreditAmount == null) {
        break missingId;
      }

      id = R.id.text_used_gift_credit_amount;
      TextView textUsedGiftCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (textUsedGiftCreditAmount == null) {
        break missingId;
      }

      id = R.id.layout_referred_users;
      LinearLayout layoutReferredUsers = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferredUsers == null) {
        break missingId;
      }

      id = R.id.recycler_referred_users;
      RecyclerView recyclerReferredUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReferredUsers == null) {
        break missingId;
      }

      id = R.id.view_all_referred_users;
      TextView viewAllReferredUsers = ViewBindings.findChildViewById(rootView, id);
      if (viewAllReferredUsers == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      return new ReferralBinding((FrameLayout) rootView, scrollMain, imageReferralHeader, textReferralPageHeaderTitle, textReferralHeaderSubtitle, textReferralHeaderDescription, imageBanner, recyclerReferralSteps, inviteFriendLink, buttonReferralShare, invite, imageUserAvatar, textUserName, textNumberOfReferredFriends, textTotalGiftCreditAmount, textUsedGiftCreditAmount, layoutReferredUsers, recyclerReferredUsers, viewAllReferredUsers, progressLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
