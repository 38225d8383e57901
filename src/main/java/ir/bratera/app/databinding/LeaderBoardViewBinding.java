/*
 * Binds the views of the leader_board_view layout to typed fields so callers can reach them
 * without looking each one up. Both inflate overloads end in bind, and callers can also pass an
 * already inflated root to bind directly. bind looks up every required child by id in a fixed
 * order and builds the object only when all of them were found, so a finished binding never holds
 * a null field. Each field is assigned once in the private constructor, and the object keeps no
 * other state.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.AvatarView;

public final class LeaderBoardViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than as the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dots;

  @NonNull
  public final AppCompatImageView goldImageView;

  @NonNull
  public final AppCompatTextView leaderBoardDesc;

  @NonNull
  public final AppCompatTextView leaderBoardTitle;

  /**
   * The avatar, name and price fields share the suffixes 1, 2 and 3, and each suffix forms one set
   * of three views; the first, second and third container fields follow the same numbering.
   */
  @NonNull
  public final AvatarView leaderboardAvatar1;

  @NonNull
  public final AvatarView leaderboardAvatar2;

  @NonNull
  public final AvatarView leaderboardAvatar3;

  @NonNull
  public final ConstraintLayout leaderboardFirstView;

  @NonNull
  public final AppCompatTextView leaderboardName1;

  @NonNull
  public final AppCompatTextView leaderboardName2;

  @NonNull
  public final AppCompatTextView leaderboardName3;

  @NonNull
  public final AppCompatTextView leaderboardPrice1;

  @NonNull
  public final AppCompatTextView leaderboardPrice2;

  @NonNull
  public final AppCompatTextView leaderboardPrice3;

  @NonNull
  public final ConstraintLayout leaderboardSecondView;

  @NonNull
  public final ConstraintLayout leaderboardThirdView;

  /**
   * The hours, minutes and seconds text views are looked up separately from timerLinearLayout, so
   * each is its own field that callers update directly.
   */
  @NonNull
  public final AppCompatTextView timerHoursTextview;

  @NonNull
  public final LinearLayout timerLinearLayout;

  @NonNull
  public final AppCompatTextView timerMinTextview;

  @NonNull
  public final AppCompatTextView timerSecTextview;

  /**
   * Private so that bind is the only way to get an instance, which keeps the guarantee that no
   * field is null; it only stores the references it is given.
   */
  private LeaderBoardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dots, @NonNull AppCompatImageView goldImageView,
      @NonNull AppCompatTextView leaderBoardDesc, @NonNull AppCompatTextView leaderBoardTitle,
      @NonNull AvatarView leaderboardAvatar1, @NonNull AvatarView leaderboardAvatar2,
      @NonNull AvatarView leaderboardAvatar3, @NonNull ConstraintLayout leaderboardFirstView,
      @NonNull AppCompatTextView leaderboardName1, @NonNull AppCompatTextView leaderboardName2,
      @NonNull AppCompatTextView leaderboardName3, @NonNull AppCompatTextView leaderboardPrice1,
      @NonNull AppCompatTextView leaderboardPrice2, @NonNull AppCompatTextView leaderboardPrice3,
      @NonNull ConstraintLayout leaderboardSecondView,
      @NonNull ConstraintLayout leaderboardThirdView,
      @NonNull AppCompatTextView timerHoursTextview, @NonNull LinearLayout timerLinearLayout,
      @NonNull AppCompatTextView timerMinTextview, @NonNull AppCompatTextView timerSecTextview) {
    this.rootView = rootView;
    this.dots = dots;
    this.goldImageView = goldImageView;
    this.leaderBoardDesc = leaderBoardDesc;
    this.leaderBoardTitle = leaderBoardTitle;
    this.leaderboardAvatar1 = leaderboardAvatar1;
    this.leaderboardAvatar2 = leaderboardAvatar2;
    this.leaderboardAvatar3 = leaderboardAvatar3;
    this.leaderboardFirstView = leaderboardFirstView;
    this.leaderboardName1 = leaderboardName1;
    this.leaderboardName2 = leaderboardName2;
    this.leaderboardName3 = leaderboardName3;
    this.leaderboardPrice1 = leaderboardPrice1;
    this.leaderboardPrice2 = leaderboardPrice2;
    this.leaderboardPrice3 = leaderboardPrice3;
    this.leaderboardSecondView = leaderboardSecondView;
    this.leaderboardThirdView = leaderboardThirdView;
    this.timerHoursTextview = timerHoursTextview;
    this.timerLinearLayout = timerLinearLayout;
    this.timerMinTextview = timerMinTextview;
    this.timerSecTextview = timerSecTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root are not turned into layout
   * params for any container, and the view is left detached for the caller to add.
   */
  @NonNull
  public static LeaderBoardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so it can build matching layout params, and always with
   * attach set to false; attaching is then done by addView when attachToParent is true.
   */
  @NonNull
  public static LeaderBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leader_board_view, parent, false);
    // If attachToParent is true and parent is null, this addView call throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails the view has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root that contains every id checked below; the root itself must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static LeaderBoardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that
    // failed. If leaderboardName2 and timerSecTextview are both absent, the checks stop at
    // leaderboardName2 and only that id is reported.
    missingId: {
      id = R.id.dots;
      // findChildViewById returns null when it finds no view with this id under rootView.
      AppCompatImageView dots = ViewBindings.findChildViewById(rootView, id);
      // Breaking out skips every later lookup and the constructor, so a partly filled binding is
      // never created.
      if (dots == null) {
        break missingId;
      }

      id = R.id.goldImageView;
      AppCompatImageView goldImageView = ViewBindings.findChildViewById(rootView, id);
      if (goldImageView == null) {
        break missingId;
      }

      id = R.id.leaderBoardDesc;
      AppCompatTextView leaderBoardDesc = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardDesc == null) {
        break missingId;
      }

      id = R.id.leaderBoardTitle;
      AppCompatTextView leaderBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardTitle == null) {
        break missingId;
      }

      id = R.id.leaderboardAvatar1;
      AvatarView leaderboardAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardAvatar1 == null) {
        break missingId;
      }

      id = R.id.leaderboardAvatar2;
      AvatarView leaderboardAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardAvatar2 == null) {
        break missingId;
      }

      id = R.id.leaderboardAvatar3;
      AvatarView leaderboardAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardAvatar3 == null) {
        break missingId;
      }

      id = R.id.leaderboardFirstView;
      ConstraintLayout leaderboardFirstView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardFirstView == null) {
        break missingId;
      }

      id = R.id.leaderboardName1;
      AppCompatTextView leaderboardName1 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardName1 == null) {
        break missingId;
      }

      id = R.id.leaderboardName2;
      AppCompatTextView leaderboardName2 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardName2 == null) {
        break missingId;
      }

      id = R.id.leaderboardName3;
      AppCompatTextView leaderboardName3 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardName3 == null) {
        break missingId;
      }

      id = R.id.leaderboardPrice1;
      AppCompatTextView leaderboardPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardPrice1 == null) {
        break missingId;
      }

      id = R.id.leaderboardPrice2;
      AppCompatTextView leaderboardPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardPrice2 == null) {
        break missingId;
      }

      id = R.id.leaderboardPrice3;
      AppCompatTextView leaderboardPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardPrice3 == null) {
        break missingId;
      }

      id = R.id.leaderboardSecondView;
      ConstraintLayout leaderboardSecondView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardSecondView == null) {
        break missingId;
      }

      id = R.id.leaderboardThirdView;
      ConstraintLayout leaderboardThirdView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardThirdView == null) {
        break missingId;
      }

      id = R.id.timerHoursTextview;
      AppCompatTextView timerHoursTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerHoursTextview == null) {
        break missingId;
      }

      id = R.id.timerLinearLayout;
      LinearLayout timerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLinearLayout == null) {
        break missingId;
      }

      id = R.id.timerMinTextview;
      AppCompatTextView timerMinTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerMinTextview == null) {
        break missingId;
      }

      id = R.id.timerSecTextview;
      AppCompatTextView timerSecTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerSecTextview == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast assumes the root of the layout is
      // a ConstraintLayout.
      return new LeaderBoardViewBinding((ConstraintLayout) rootView, dots, goldImageView,
          leaderBoardDesc, leaderBoardTitle, leaderboardAvatar1, leaderboardAvatar2,
          leaderboardAvatar3, leaderboardFirstView, leaderboardName1, leaderboardName2,
          leaderboardName3, leaderboardPrice1, leaderboardPrice2, leaderboardPrice3,
          leaderboardSecondView, leaderboardThirdView, timerHoursTextview, timerLinearLayout,
          timerMinTextview, timerSecTextview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception means rootView has no view with that id under it, for example when bind is
    // given the root of a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
