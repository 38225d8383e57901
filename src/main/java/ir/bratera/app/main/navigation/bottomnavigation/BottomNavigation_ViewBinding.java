/*
 * Copies each of BottomNavigation's eighteen bound views out of a source view by resource id, and
 * clears them again on unbind. ButterKnife.bind finds this class by the target class name plus
 * _ViewBinding and calls its constructor. When binding to an activity, the source passed in is the
 * activity's window decor view.
 */
package ir.bratera.app.main.navigation.bottomnavigation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import ir.bratera.app.R;

public class BottomNavigation_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private BottomNavigation target;

  @UiThread
  public BottomNavigation_ViewBinding(BottomNavigation target, View source) {
    this.target = target;

    // The only untyped lookup, because the field is declared as a plain View.
    target.view = Utils.findRequiredView(source, R.id.main_bottom_navigation, "field 'view'");
    target.clProfile = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_profile_constraintlayout, "field 'clProfile'", ConstraintLayout.class);
    target.lottieAnimationViewProfile = Utils.findRequiredViewAsType(source, R.id.lottieAnimationViewProfile, "field 'lottieAnimationViewProfile'", LottieAnimationView.class);
    target.profileText = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_ProfileText_textview, "field 'profileText'", TextView.class);
    target.clMessage = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_message_constraintlayout, "field 'clMessage'", ConstraintLayout.class);
    target.lottieAnimationViewConversation = Utils.findRequiredViewAsType(source, R.id.lottieAnimationViewConversation, "field 'lottieAnimationViewConversation'", LottieAnimationView.class);
    target.conversationText = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_ConversationText_textview, "field 'conversationText'", TextView.class);
    target.conversationBadge = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_Badge_squaretextview, "field 'conversationBadge'", TextView.class);
    target.clFriends = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_friends_constraintlayout, "field 'clFriends'", ConstraintLayout.class);
    target.basketLottieAnimation = Utils.findRequiredViewAsType(source, R.id.basketLottieAnimation, "field 'basketLottieAnimation'", LottieAnimationView.class);
    target.basketBadgeTextView = Utils.findRequiredViewAsType(source, R.id.basketBadgeTextView, "field 'basketBadgeTextView'", TextView.class);
    target.friendsText = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_FriendsText_textview, "field 'friendsText'", TextView.class);
    target.clHome = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_home_constraintlayout, "field 'clHome'", ConstraintLayout.class);
    target.lottieAnimationViewHome = Utils.findRequiredViewAsType(source, R.id.lottieAnimationViewHome, "field 'lottieAnimationViewHome'", LottieAnimationView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_SearchText_textview, "field 'searchText'", TextView.class);
    target.clCategory = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_category_constraintlayout, "field 'clCategory'", ConstraintLayout.class);
    target.lottieAnimationViewCategory = Utils.findRequiredViewAsType(source, R.id.lottieAnimationViewCategory, "field 'lottieAnimationViewCategory'", LottieAnimationView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_category_textview, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomNavigation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later BottomNavigation method that touches one of these views
    // throws a NullPointerException.
    target.view = null;
    target.clProfile = null;
    target.lottieAnimationViewProfile = null;
    target.profileText = null;
    target.clMessage = null;
    target.lottieAnimationViewConversation = null;
    target.conversationText = null;
    target.conversationBadge = null;
    target.clFriends = null;
    target.basketLottieAnimation = null;
    target.basketBadgeTextView = null;
    target.friendsText = null;
    target.clHome = null;
    target.lottieAnimationViewHome = null;
    target.searchText = null;
    target.clCategory = null;
    target.lottieAnimationViewCategory = null;
    target.tvCategory = null;
  }
}
