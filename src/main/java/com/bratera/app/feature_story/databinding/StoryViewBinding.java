/*
 * Holds typed references to the views of the story_view layout, so callers reach them without
 * repeated id lookups. A StoryViewBinding is made only through inflate, which inflates the layout
 * and hands its root to bind, or by calling bind on a root that is already inflated. bind resolves
 * each child by id in a fixed order and passes them all to the private constructor, so a binding
 * it returns never holds a null view. If any id is absent, bind throws instead. The root is a
 * ConstraintLayout and is exposed both by getRoot and as constrainParent.
 */
package com.bratera.app.feature_story.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bratera.app.feature_story.R;
import com.bratera.app.feature_story.preview.presenetation.ui.user.customview.TooltipView;
import com.bratera.app.feature_story.utils.progressbar.MultiProgressBar;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textfield.BSTextField;

/**
 * Every public field is final and set once in the private constructor, so the views a binding
 * exposes are fixed when bind succeeds and stay tied to one inflated root.
 */
public final class StoryViewBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached through getRoot; bind also publishes the same object
   * as constrainParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView centerTimeTextView;

  @NonNull
  public final TextView centerTitleTextView;

  @NonNull
  public final View centerView;

  @NonNull
  public final LinearLayout componentsLinearLayout;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final View div;

  @NonNull
  public final View div2;

  @NonNull
  public final ConstraintLayout entityItemConstrain;

  @NonNull
  public final Button followButton;

  @NonNull
  public final ImageView gradiantDown;

  @NonNull
  public final ImageView gradiantTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout hashtagsConstraints;

  @NonNull
  public final RecyclerView hashtagsRecyclerView;

  @NonNull
  public final ViewPager2 itemViewPager;

  @NonNull
  public final View leftView;

  @NonNull
  public final ImageView likeImageVIew;

  /**
   * Declared with a UI kit class, like the other custom-typed fields, so the view at this id in
   * the layout must be of that type. A mismatch shows up in bind as a ClassCastException at the
   * assignment, not as the missing-view error.
   */
  @NonNull
  public final BSTextField messageEditText;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final ConstraintLayout productsConstraints;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final View rightView;

  @NonNull
  public final BSButton sendMessageFab;

  @NonNull
  public final MultiProgressBar storiesProgressView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TooltipView tooltipFollow;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final LinearLayout vendorCenterLinear;

  @NonNull
  public final LinearLayout vendorNameLinear;

  @NonNull
  public final TextView vendorNameTextView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what backs
   * the NonNull marks on each parameter.
   */
  private StoryViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImageView,
      @NonNull TextView centerTimeTextView, @NonNull TextView centerTitleTextView,
      @NonNull View centerView, @NonNull LinearLayout componentsLinearLayout,
      @NonNull ConstraintLayout constrainParent, @NonNull View div, @NonNull View div2,
      @NonNull ConstraintLayout entityItemConstrain, @NonNull Button followButton,
      @NonNull ImageView gradiantDown, @NonNull ImageView gradiantTop, @NonNull Guideline guideline,
      @NonNull ConstraintLayout hashtagsConstraints, @NonNull RecyclerView hashtagsRecyclerView,
      @NonNull ViewPager2 itemViewPager, @NonNull View leftView, @NonNull ImageView likeImageVIew,
      @NonNull BSTextField messageEditText, @NonNull ImageView moreImageView,
      @NonNull ConstraintLayout productsConstraints, @NonNull RecyclerView productsRecyclerView,
      @NonNull View rightView, @NonNull BSButton sendMessageFab,
      @NonNull MultiProgressBar storiesProgressView, @NonNull TextView timeTextView,
      @NonNull TooltipView tooltipFollow, @NonNull TextView userNameTextView,
      @NonNull LinearLayout vendorCenterLinear, @NonNull LinearLayout vendorNameLinear,
      @NonNull TextView vendorNameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.centerTimeTextView = centerTimeTextView;
    this.centerTitleTextView = centerTitleTextView;
    this.centerView = centerView;
    this.componentsLinearLayout = componentsLinearLayout;
    this.constrainParent = constrainParent;
    this.div = div;
    this.div2 = div2;
    this.entityItemConstrain = entityItemConstrain;
    this.followButton = followButton;
    this.gradiantDown = gradiantDown;
    this.gradiantTop = gradiantTop;
    this.guideline = guideline;
    this.hashtagsConstraints = hashtagsConstraints;
    this.hashtagsRecyclerView = hashtagsRecyclerView;
    this.itemViewPager = itemViewPager;
    this.leftView = leftView;
    this.likeImageVIew = likeImageVIew;
    this.messageEditText = messageEditText;
    this.moreImageView = moreImageView;
    this.productsConstraints = productsConstraints;
    this.productsRecyclerView = productsRecyclerView;
    this.rightView = rightView;
    this.sendMessageFab = sendMessageFab;
    this.storiesProgressView = storiesProgressView;
    this.timeTextView = timeTextView;
    this.tooltipFollow = tooltipFollow;
    this.userNameTextView = userNameTextView;
    this.vendorCenterLinear = vendorCenterLinear;
    this.vendorNameLinear = vendorNameLinear;
    this.vendorNameTextView = vendorNameTextView;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, for adding to a hierarchy or using as a
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no layout params from a
   * parent and the caller must add it to a container.
   */
  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflated root comes back instead of the parent
   * and can be bound. A non-null parent still supplies layout params for the XML root. Passing
   * attachToParent true requires a non-null parent, because parent.addView runs on it directly.
   */
  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_view, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the returned view the layout root even when the
      // caller wants it added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from story_view, whichever way it was inflated. Lookups run
   * in field order and stop at the first absent id. The labeled block lets each failure jump to
   * one shared error path while id still holds the failing identifier.
   */
  @NonNull
  public static StoryViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its id.
    int id;
    // Breaking out of this block skips the return, so reaching the code after it always means some
    // lookup found nothing.
    missingId: {
      id = R.id.avatarImageView;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id; its generic result is cast to the declared type at the assignment.
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.centerTimeTextView;
      TextView centerTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (centerTimeTextView == null) {
        break missingId;
      }

      id = R.id.centerTitleTextView;
      TextView centerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleTextView == null) {
        break missingId;
      }

      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.componentsLinearLayout;
      LinearLayout componentsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (componentsLinearLayout == null) {
        break missingId;
      }

      // The root gets no child lookup and is cast directly. A root that is not a ConstraintLayout
      // fails here with ClassCastException, but only after the five earlier lookups have
      // succeeded.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.entityItemConstrain;
      ConstraintLayout entityItemConstrain = ViewBindings.findChildViewById(rootView, id);
      if (entityItemConstrain == null) {
        break missingId;
      }

      id = R.id.followButton;
      Button followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.gradiant_down;
      ImageView gradiantDown = ViewBindings.findChildViewById(rootView, id);
      if (gradiantDown == null) {
        break missingId;
      }

      id = R.id.gradiant_top;
      ImageView gradiantTop = ViewBindings.findChildViewById(rootView, id);
      if (gradiantTop == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hashtagsConstraints;
      ConstraintLayout hashtagsConstraints = ViewBindings.findChildViewById(rootView, id);
      if (hashtagsConstraints == null) {
        break missingId;
      }

      id = R.id.hashtagsRecyclerView;
      RecyclerView hashtagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemViewPager;
      ViewPager2 itemViewPager = ViewBindings.findChildViewById(rootView, id);
      if (itemViewPager == null) {
        break missingId;
      }

      id = R.id.leftView;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.likeImageVIew;
      ImageView likeImageVIew = ViewBindings.findChildViewById(rootView, id);
      if (likeImageVIew == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      BSTextField messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.productsConstraints;
      ConstraintLayout productsConstraints = ViewBindings.findChildViewById(rootView, id);
      if (productsConstraints == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.sendMessageFab;
      BSButton sendMessageFab = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageFab == null) {
        break missingId;
      }

      id = R.id.storiesProgressView;
      MultiProgressBar storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.tooltipFollow;
      TooltipView tooltipFollow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipFollow == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.vendorCenterLinear;
      LinearLayout vendorCenterLinear = ViewBindings.findChildViewById(rootView, id);
      if (vendorCenterLinear == null) {
        break missingId;
      }

      id = R.id.vendorNameLinear;
      LinearLayout vendorNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameLinear == null) {
        break missingId;
      }

      id = R.id.vendorNameTextView;
      TextView vendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field and is
      // the same object as constrainParent.
      return new StoryViewBinding((ConstraintLayout) rootView, avatarImageView, centerTimeTextView,
          centerTitleTextView, centerView, componentsLinearLayout, constrainParent, div, div2,
          entityItemConstrain, followButton, gradiantDown, gradiantTop, guideline,
          hashtagsConstraints, hashtagsRecyclerView, itemViewPager, leftView, likeImageVIew,
          messageEditText, moreImageView, productsConstraints, productsRecyclerView, rightView,
          sendMessageFab, storiesProgressView, timeTextView, tooltipFollow, userNameTextView,
          vendorCenterLinear, vendorNameLinear, vendorNameTextView);
    }
    // Turns the failing id into its full resource name of the form package:id/entry. For example,
    // if avatarImageView resolves but centerTimeTextView is absent, id is then
    // R.id.centerTimeTextView and the message ends in id/centerTimeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks a view fails at bind time rather
    // than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
