/*
 * Holds typed references to the children of the fragment_profile_detail layout, resolved once so
 * callers never repeat findViewById. Both inflate overloads end in bind, which looks each child up
 * by id in a fixed order and either returns a binding with all 26 child views set or throws on the
 * first id it cannot find. The root is a ConstraintLayout, and every field is final and non-null,
 * so a built binding never changes which views it points to.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.AvatarView;

/**
 * Instances come only from bind, since the constructor is private; public final fields give direct
 * access without getters.
 */
public final class FragmentProfileDetailBinding implements ViewBinding {
  /**
   * The same view passed to bind, typed as ConstraintLayout because bind casts it; getRoot hands
   * it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutMeProfile;

  /**
   * Typed as the app's own AvatarView, so bind's cast throws ClassCastException if a different
   * view class sits under fragment_profile_avatar.
   */
  @NonNull
  public final AvatarView fragmentProfileAvatar;

  @NonNull
  public final LinearLayout fragmentProfileDetailBioContainerLinearlayout;

  @NonNull
  public final TextView fragmentProfileDetailBioTextview;

  /**
   * A CustomButtonLayout, unlike the edit-profile control below, which is a plain Button; the cast
   * in bind must match the class the layout declares.
   */
  @NonNull
  public final CustomButtonLayout fragmentProfileDetailConversationButton;

  @NonNull
  public final Button fragmentProfileDetailEditProfileButton;

  @NonNull
  public final CustomButtonLayout fragmentProfileDetailFollowButton;

  @NonNull
  public final LinearLayout fragmentProfileDetailFollowContainerLinearlayout;

  @NonNull
  public final TextView fragmentProfileDetailFollowerCountTextview;

  @NonNull
  public final TextView fragmentProfileDetailFollowerTitleTextview;

  @NonNull
  public final TextView fragmentProfileDetailFollowingCountTextview;

  @NonNull
  public final TextView fragmentProfileDetailFollowingTitleTextview;

  @NonNull
  public final TextView fragmentProfileDetailNameTextview;

  @NonNull
  public final ImageView fragmentProfileDetailOfficialAccountImageview;

  @NonNull
  public final TextView fragmentProfileDetailOfficialAccountTextview;

  @NonNull
  public final ImageView fragmentProfileShareImaegview;

  @NonNull
  public final ImageView fragmentProfileShareTextview;

  @NonNull
  public final ImageView ivOpenVendor;

  @NonNull
  public final LinearLayout llVendorContainer;

  @NonNull
  public final LinearLayout llVendorProductsContainer;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final ImageView userCityIconImageview;

  @NonNull
  public final TextView userCityTextview;

  @NonNull
  public final ImageView userLastActivityIcon;

  @NonNull
  public final TextView userLastActivityTextview;

  /**
   * Declared as plain View, so bind accepts any view class with id view7 and needs no cast.
   */
  @NonNull
  public final View view7;

  /**
   * Arguments are stored field by field; with many same-typed TextView and ImageView parameters,
   * swapping two in bind's call would still compile but wire the wrong views, so that call and
   * this list must stay aligned.
   */
  private FragmentProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutMeProfile, @NonNull AvatarView fragmentProfileAvatar,
      @NonNull LinearLayout fragmentProfileDetailBioContainerLinearlayout,
      @NonNull TextView fragmentProfileDetailBioTextview,
      @NonNull CustomButtonLayout fragmentProfileDetailConversationButton,
      @NonNull Button fragmentProfileDetailEditProfileButton,
      @NonNull CustomButtonLayout fragmentProfileDetailFollowButton,
      @NonNull LinearLayout fragmentProfileDetailFollowContainerLinearlayout,
      @NonNull TextView fragmentProfileDetailFollowerCountTextview,
      @NonNull TextView fragmentProfileDetailFollowerTitleTextview,
      @NonNull TextView fragmentProfileDetailFollowingCountTextview,
      @NonNull TextView fragmentProfileDetailFollowingTitleTextview,
      @NonNull TextView fragmentProfileDetailNameTextview,
      @NonNull ImageView fragmentProfileDetailOfficialAccountImageview,
      @NonNull TextView fragmentProfileDetailOfficialAccountTextview,
      @NonNull ImageView fragmentProfileShareImaegview, @NonNull ImageView fragmentProfileShareTextview,
      @NonNull ImageView ivOpenVendor, @NonNull LinearLayout llVendorContainer,
      @NonNull LinearLayout llVendorProductsContainer, @NonNull TextView tvVendorName,
      @NonNull ImageView userCityIconImageview, @NonNull TextView userCityTextview,
      @NonNull ImageView userLastActivityIcon, @NonNull TextView userLastActivityTextview,
      @NonNull View view7) {
    this.rootView = rootView;
    this.aboutMeProfile = aboutMeProfile;
    this.fragmentProfileAvatar = fragmentProfileAvatar;
    this.fragmentProfileDetailBioContainerLinearlayout = fragmentProfileDetailBioContainerLinearlayout;
    this.fragmentProfileDetailBioTextview = fragmentProfileDetailBioTextview;
    this.fragmentProfileDetailConversationButton = fragmentProfileDetailConversationButton;
    this.fragmentProfileDetailEditProfileButton = fragmentProfileDetailEditProfileButton;
    this.fragmentProfileDetailFollowButton = fragmentProfileDetailFollowButton;
    this.fragmentProfileDetailFollowContainerLinearlayout = fragmentProfileDetailFollowContainerLinearlayout;
    this.fragmentProfileDetailFollowerCountTextview = fragmentProfileDetailFollowerCountTextview;
    this.fragmentProfileDetailFollowerTitleTextview = fragmentProfileDetailFollowerTitleTextview;
    this.fragmentProfileDetailFollowingCountTextview = fragmentProfileDetailFollowingCountTextview;
    this.fragmentProfileDetailFollowingTitleTextview = fragmentProfileDetailFollowingTitleTextview;
    this.fragmentProfileDetailNameTextview = fragmentProfileDetailNameTextview;
    this.fragmentProfileDetailOfficialAccountImageview = fragmentProfileDetailOfficialAccountImageview;
    this.fragmentProfileDetailOfficialAccountTextview = fragmentProfileDetailOfficialAccountTextview;
    this.fragmentProfileShareImaegview = fragmentProfileShareImaegview;
    this.fragmentProfileShareTextview = fragmentProfileShareTextview;
    this.ivOpenVendor = ivOpenVendor;
    this.llVendorContainer = llVendorContainer;
    this.llVendorProductsContainer = llVendorProductsContainer;
    this.tvVendorName = tvVendorName;
    this.userCityIconImageview = userCityIconImageview;
    this.userCityTextview = userCityTextview;
    this.userLastActivityIcon = userLastActivityIcon;
    this.userLastActivityTextview = userLastActivityTextview;
    this.view7 = view7;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is left
   * unattached; the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build layout params from it while still
    // returning the inflated root; with attach true it would return the parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile_detail, parent, false);
    // Attaching is done here by hand, so attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and wraps them with the cast root; on the first
   * absent id it throws, so a partly filled binding is never returned. rootView must be the root
   * of this layout, whether it comes from inflate or from a view inflated elsewhere.
   */
  @NonNull
  public static FragmentProfileDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Every lookup below either sets id and breaks, or falls through to the next; only the final
    // return leaves the block otherwise, so id is always assigned when the throw path runs. Order
    // decides the report: if both tvVendorName and view7 are absent, tvVendorName is named because
    // it is checked first.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and the cast
      // throws ClassCastException if the view found under this id is not a TextView.
      TextView aboutMeProfile = (TextView) ViewBindings.findChildViewById(rootView, R.id.about_me_profile);
      if (aboutMeProfile == null) {
        id = R.id.about_me_profile;
        break missingId;
      }
      // The cast ties this binding to AvatarView, or a subclass of it, being the class used in the
      // layout.
      AvatarView fragmentProfileAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_avatar);
      if (fragmentProfileAvatar == null) {
        id = R.id.fragment_profile_avatar;
        break missingId;
      }
      LinearLayout fragmentProfileDetailBioContainerLinearlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_detail_bioContainer_linearlayout);
      if (fragmentProfileDetailBioContainerLinearlayout == null) {
        id = R.id.fragment_profile_detail_bioContainer_linearlayout;
        break missingId;
      }
      TextView fragmentProfileDetailBioTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_detail_bio_textview);
      if (fragmentProfileDetailBioTextview == null) {
        id = R.id.fragment_profile_detail_bio_textview;
        break missingId;
      }
      // Both the conversation and follow controls are cast to CustomButtonLayout; the edit-profile
      // control next is cast to Button.
      CustomButtonLayout fragmentProfileDetailConversationButton = (CustomButtonLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_detail_conversation_button);
      if (fragmentProfileDetailConversationButton == null) {
        id = R.id.fragment_profile_detail_conversation_button;
        break missingId;
      }
      Button fragmentProfileDetailEditProfileButton = (Button) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_detail_editProfile_button);
      if (fragmentProfileDetailEditProfileButton == null) {
        id = R.id.fragment_profile_detail_editProfile_button;
        break missingId;
      }
      CustomButtonLayout fragmentProfileDetailFollowButton = (CustomButtonLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_detail_follow_button);
      if (fragmentProfileDetailFollowButton == null) {
        id = R.id.fragment_profile_detail_follow_button;
        break missingId;
      }
      LinearLayout fragmentProfileDetailFollowContainerLinearlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_detail_followContainer_linearlayout);
      if (fragmentProfileDetailFollowContainerLinearlayout == null) {
        id = R.id.fragment_profile_detail_followContainer_linearlayout;
        break missingId;
      }
      TextView fragmentProfileDetailFollowerCountTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_detail_followerCount_textview);
      if (fragmentProfileDetailFollowerCountTextview == null) {
        id = R.id.fragment_profile_detail_followerCount_textview;
        break missingId;
      }
      TextView fragmentProfileDetailFollowerTitleTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_detail_followerTitle_textview);
      if (fragmentProfileDetailFollowerTitleTextview == null) {
        id = R.id.fragment_profile_detail_followerTitle_textview;
        break missingId;
      }
      TextView fragmentProfileDetailFollowingCountTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_detail_followingCount_textview);
      if (fragmentProfileDetailFollowingCountTextview == null) {
        id = R.id.fragment_profile_detail_followingCount_textview;
        break missingId;
      }
      TextView fragmentProfileDetailFollowingTitleTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_detail_followingTitle_textview);
      if (fragmentProfileDetailFollowingTitleTextview == null) {
        id = R.id.fragment_profile_detail_followingTitle_textview;
        break missingId;
      }
      TextView fragmentProfileDetailNameTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_detail_name_textview);
      if (fragmentProfileDetailNameTextview == null) {
        id = R.id.fragment_profile_detail_name_textview;
        break missingId;
      }
      ImageView fragmentProfileDetailOfficialAccountImageview = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_detail_official_account_imageview);
      if (fragmentProfileDetailOfficialAccountImageview == null) {
        id = R.id.fragment_profile_detail_official_account_imageview;
        break missingId;
      }
      TextView fragmentProfileDetailOfficialAccountTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_detail_official_account_textview);
      if (fragmentProfileDetailOfficialAccountTextview == null) {
        id = R.id.fragment_profile_detail_official_account_textview;
        break missingId;
      }
      ImageView fragmentProfileShareImaegview = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_share_imaegview);
      if (fragmentProfileShareImaegview == null) {
        id = R.id.fragment_profile_share_imaegview;
        break missingId;
      }
      // Cast to ImageView, the type its field declares, so the view under this id must be an
      // ImageView or a subclass of one.
      ImageView fragmentProfileShareTextview = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_share_textview);
      if (fragmentProfileShareTextview == null) {
        id = R.id.fragment_profile_share_textview;
        break missingId;
      }
      // The vendor views are required like every other child: if any of ivOpenVendor,
      // llVendorContainer, llVendorProductsContainer or tvVendorName is absent, bind throws rather
      // than leaving a null field.
      ImageView ivOpenVendor = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivOpenVendor);
      if (ivOpenVendor == null) {
        id = R.id.ivOpenVendor;
        break missingId;
      }
      LinearLayout llVendorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llVendorContainer);
      if (llVendorContainer == null) {
        id = R.id.llVendorContainer;
        break missingId;
      }
      LinearLayout llVendorProductsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llVendorProductsContainer);
      if (llVendorProductsContainer == null) {
        id = R.id.llVendorProductsContainer;
        break missingId;
      }
      TextView tvVendorName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvVendorName);
      if (tvVendorName == null) {
        id = R.id.tvVendorName;
        break missingId;
      }
      ImageView userCityIconImageview = (ImageView) ViewBindings.findChildViewById(rootView, R.id.user_city_icon_imageview);
      if (userCityIconImageview == null) {
        id = R.id.user_city_icon_imageview;
        break missingId;
      }
      TextView userCityTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_city_textview);
      if (userCityTextview == null) {
        id = R.id.user_city_textview;
        break missingId;
      }
      ImageView userLastActivityIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.user_last_activity_icon);
      if (userLastActivityIcon == null) {
        id = R.id.user_last_activity_icon;
        break missingId;
      }
      TextView userLastActivityTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_last_activity_textview);
      if (userLastActivityTextview == null) {
        id = R.id.user_last_activity_textview;
        break missingId;
      }
      // No cast here, matching view7's plain View field; any view with this id passes.
      View view7 = ViewBindings.findChildViewById(rootView, R.id.view7);
      if (view7 == null) {
        id = R.id.view7;
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all 26 children are found, so a wrong root
      // class surfaces as ClassCastException here rather than as a missing-id error.
      return new FragmentProfileDetailBinding((ConstraintLayout) rootView, aboutMeProfile,
          fragmentProfileAvatar, fragmentProfileDetailBioContainerLinearlayout,
          fragmentProfileDetailBioTextview, fragmentProfileDetailConversationButton,
          fragmentProfileDetailEditProfileButton, fragmentProfileDetailFollowButton,
          fragmentProfileDetailFollowContainerLinearlayout, fragmentProfileDetailFollowerCountTextview,
          fragmentProfileDetailFollowerTitleTextview, fragmentProfileDetailFollowingCountTextview,
          fragmentProfileDetailFollowingTitleTextview, fragmentProfileDetailNameTextview,
          fragmentProfileDetailOfficialAccountImageview, fragmentProfileDetailOfficialAccountTextview,
          fragmentProfileShareImaegview, fragmentProfileShareTextview, ivOpenVendor,
          llVendorContainer, llVendorProductsContainer, tvVendorName, userCityIconImageview,
          userCityTextview, userLastActivityIcon, userLastActivityTextview, view7);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // <package>:id/view7 when view7 is absent, so the message names the view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, e.g. Missing required view with ID:
    // <package>:id/view7.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
