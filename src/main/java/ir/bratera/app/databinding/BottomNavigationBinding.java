/*
 * Binds the bottom_navigation layout, a CardView holding eighteen required views: five
 * ConstraintLayouts, one FrameLayout, seven TextViews and five LottieAnimationViews. It can be
 * inflated on its own, or bound onto an include's root through bind, as ActivityMainBinding does.
 * bind checks the children one by one in the order the fields are declared and stops at the first
 * absent id, reporting it by resource name in a NullPointerException. Only when all eighteen are
 * found is the root cast and the holder built. Every field is final and set once, so if views are
 * later removed or replaced in the tree, the fields still point at the original objects.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.bratera.app.R;

public final class BottomNavigationBinding implements ViewBinding {
  /**
   * The card itself. bind obtains it by casting the passed view, so the layout's root must stay a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView basketBadgeTextView;

  /**
   * Animation views are typed as LottieAnimationView, so callers can control playback directly
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView basketLottieAnimation;

  @NonNull
  public final TextView bottomNavigationBadgeSquaretextview;

  @NonNull
  public final ConstraintLayout bottomNavigationCategoryConstraintlayout;

  @NonNull
  public final TextView bottomNavigationCategoryTextview;

  @NonNull
  public final FrameLayout bottomNavigationConversationIconLayout;

  @NonNull
  public final TextView bottomNavigationConversationTextTextview;

  @NonNull
  public final ConstraintLayout bottomNavigationFriendsConstraintlayout;

  @NonNull
  public final TextView bottomNavigationFriendsTextTextview;

  @NonNull
  public final ConstraintLayout bottomNavigationHomeConstraintlayout;

  @NonNull
  public final ConstraintLayout bottomNavigationMessageConstraintlayout;

  @NonNull
  public final ConstraintLayout bottomNavigationProfileConstraintlayout;

  @NonNull
  public final TextView bottomNavigationProfileTextTextview;

  @NonNull
  public final TextView bottomNavigationSearchTextTextview;

  @NonNull
  public final LottieAnimationView lottieAnimationViewCategory;

  @NonNull
  public final LottieAnimationView lottieAnimationViewConversation;

  @NonNull
  public final LottieAnimationView lottieAnimationViewHome;

  @NonNull
  public final LottieAnimationView lottieAnimationViewProfile;

  /**
   * Arguments arrive in the same order as the field declarations and the bind lookups. Many of
   * them share a type, so swapping two of the same type would still compile and wire the wrong
   * view to a field. Edits must keep the declaration order, the lookup order and this argument
   * order aligned.
   */
  private BottomNavigationBinding(@NonNull CardView rootView, @NonNull TextView basketBadgeTextView,
      @NonNull LottieAnimationView basketLottieAnimation,
      @NonNull TextView bottomNavigationBadgeSquaretextview,
      @NonNull ConstraintLayout bottomNavigationCategoryConstraintlayout,
      @NonNull TextView bottomNavigationCategoryTextview,
      @NonNull FrameLayout bottomNavigationConversationIconLayout,
      @NonNull TextView bottomNavigationConversationTextTextview,
      @NonNull ConstraintLayout bottomNavigationFriendsConstraintlayout,
      @NonNull TextView bottomNavigationFriendsTextTextview,
      @NonNull ConstraintLayout bottomNavigationHomeConstraintlayout,
      @NonNull ConstraintLayout bottomNavigationMessageConstraintlayout,
      @NonNull ConstraintLayout bottomNavigationProfileConstraintlayout,
      @NonNull TextView bottomNavigationProfileTextTextview,
      @NonNull TextView bottomNavigationSearchTextTextview,
      @NonNull LottieAnimationView lottieAnimationViewCategory,
      @NonNull LottieAnimationView lottieAnimationViewConversation,
      @NonNull LottieAnimationView lottieAnimationViewHome,
      @NonNull LottieAnimationView lottieAnimationViewProfile) {
    this.rootView = rootView;
    this.basketBadgeTextView = basketBadgeTextView;
    this.basketLottieAnimation = basketLottieAnimation;
    this.bottomNavigationBadgeSquaretextview = bottomNavigationBadgeSquaretextview;
    this.bottomNavigationCategoryConstraintlayout = bottomNavigationCategoryConstraintlayout;
    this.bottomNavigationCategoryTextview = bottomNavigationCategoryTextview;
    this.bottomNavigationConversationIconLayout = bottomNavigationConversationIconLayout;
    this.bottomNavigationConversationTextTextview = bottomNavigationConversationTextTextview;
    this.bottomNavigationFriendsConstraintlayout = bottomNavigationFriendsConstraintlayout;
    this.bottomNavigationFriendsTextTextview = bottomNavigationFriendsTextTextview;
    this.bottomNavigationHomeConstraintlayout = bottomNavigationHomeConstraintlayout;
    this.bottomNavigationMessageConstraintlayout = bottomNavigationMessageConstraintlayout;
    this.bottomNavigationProfileConstraintlayout = bottomNavigationProfileConstraintlayout;
    this.bottomNavigationProfileTextTextview = bottomNavigationProfileTextTextview;
    this.bottomNavigationSearchTextTextview = bottomNavigationSearchTextTextview;
    this.lottieAnimationViewCategory = lottieAnimationViewCategory;
    this.lottieAnimationViewConversation = lottieAnimationViewConversation;
    this.lottieAnimationViewHome = lottieAnimationViewHome;
    this.lottieAnimationViewProfile = lottieAnimationViewProfile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get fitting layout params without being attached. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, if both
      // basketBadgeTextView and lottieAnimationViewHome are absent, only basketBadgeTextView's
      // resource name appears in the message.
      id = R.id.basketBadgeTextView;
      TextView basketBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (basketBadgeTextView == null) {
        break missingId;
      }

      id = R.id.basketLottieAnimation;
      // findChildViewById returns whatever type the assignment expects, without checking it first.
      // If the layout used a different view class for this id, the assignment fails with
      // ClassCastException instead of the missing-view message.
      LottieAnimationView basketLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (basketLottieAnimation == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_Badge_squaretextview;
      TextView bottomNavigationBadgeSquaretextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBadgeSquaretextview == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_category_constraintlayout;
      ConstraintLayout bottomNavigationCategoryConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationCategoryConstraintlayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_category_textview;
      TextView bottomNavigationCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationCategoryTextview == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_ConversationIcon_layout;
      // This is the only FrameLayout child. The declared type here must match the class used in
      // the layout, or the assignment throws ClassCastException at runtime.
      FrameLayout bottomNavigationConversationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationConversationIconLayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_ConversationText_textview;
      TextView bottomNavigationConversationTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationConversationTextTextview == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_friends_constraintlayout;
      ConstraintLayout bottomNavigationFriendsConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationFriendsConstraintlayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_FriendsText_textview;
      TextView bottomNavigationFriendsTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationFriendsTextTextview == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_home_constraintlayout;
      ConstraintLayout bottomNavigationHomeConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationHomeConstraintlayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_message_constraintlayout;
      ConstraintLayout bottomNavigationMessageConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationMessageConstraintlayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_profile_constraintlayout;
      ConstraintLayout bottomNavigationProfileConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationProfileConstraintlayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_ProfileText_textview;
      TextView bottomNavigationProfileTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationProfileTextTextview == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_SearchText_textview;
      TextView bottomNavigationSearchTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationSearchTextTextview == null) {
        break missingId;
      }

      // The four animation lookups come last, so a layout missing one of them is rejected only
      // after every label and container has been found.
      id = R.id.lottieAnimationViewCategory;
      LottieAnimationView lottieAnimationViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewCategory == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewConversation;
      LottieAnimationView lottieAnimationViewConversation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewConversation == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewHome;
      LottieAnimationView lottieAnimationViewHome = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewHome == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewProfile;
      LottieAnimationView lottieAnimationViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewProfile == null) {
        break missingId;
      }

      // Reached only with all eighteen views found. The CardView cast is the last check and throws
      // ClassCastException if the root is some other class.
      return new BottomNavigationBinding((CardView) rootView, basketBadgeTextView,
          basketLottieAnimation, bottomNavigationBadgeSquaretextview,
          bottomNavigationCategoryConstraintlayout, bottomNavigationCategoryTextview,
          bottomNavigationConversationIconLayout, bottomNavigationConversationTextTextview,
          bottomNavigationFriendsConstraintlayout, bottomNavigationFriendsTextTextview,
          bottomNavigationHomeConstraintlayout, bottomNavigationMessageConstraintlayout,
          bottomNavigationProfileConstraintlayout, bottomNavigationProfileTextTextview,
          bottomNavigationSearchTextTextview, lottieAnimationViewCategory,
          lottieAnimationViewConversation, lottieAnimationViewHome, lottieAnimationViewProfile);
    }
    // The resource name has the form package:id/entry. For example, if the home ConstraintLayout
    // is absent, the message ends with
    // "ir.bratera.app:id/bottom_navigation_home_constraintlayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
