/*
 * View binding for real_story_view: bind finds twenty-two required views under the root and the
 * class exposes them, together with the root, as final fields. Both inflate overloads funnel into
 * bind, so every instance comes from a single pass over the tree, and the private constructor only
 * stores what bind found. A lookup that comes back null stops the pass, and bind throws
 * NullPointerException naming that id, so only the first missing id in lookup order is reported.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;
import ir.bratera.app.story.customView.MultiProgressBar;

public final class RealStoryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  /**
   * Typed as plain View, as are leftView and rightView, so any view class with the matching id
   * passes bind.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final Button followButton;

  @NonNull
  public final ImageView gradiantDown;

  @NonNull
  public final ImageView gradiantTop;

  @NonNull
  public final Guideline guideline;

  /**
   * Must be a ViewPager2 (or subclass) in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 itemViewPager;

  @NonNull
  public final View leftView;

  @NonNull
  public final FrameLayout likeFrameLayout;

  @NonNull
  public final ImageView likeImageVIew;

  /**
   * App-specific EmojiEditText type; the layout's view with this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final EmojiEditText messageEditText;

  @NonNull
  public final LinearLayout messageLinearLayout;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final LinearLayout nameLinearLayout;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final View rightView;

  @NonNull
  public final FloatingActionButton sendMessageFab;

  /**
   * App-specific MultiProgressBar type, subject to the same cast in bind as every other typed
   * field.
   */
  @NonNull
  public final MultiProgressBar storiesProgressView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final LinearLayout vendorNameLinear;

  @NonNull
  public final TextView vendorNameTextView;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private RealStoryViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImageView,
      @NonNull View centerView, @NonNull ConstraintLayout constrainParent,
      @NonNull Button followButton, @NonNull ImageView gradiantDown, @NonNull ImageView gradiantTop,
      @NonNull Guideline guideline, @NonNull ViewPager2 itemViewPager, @NonNull View leftView,
      @NonNull FrameLayout likeFrameLayout, @NonNull ImageView likeImageVIew,
      @NonNull EmojiEditText messageEditText, @NonNull LinearLayout messageLinearLayout,
      @NonNull ImageView moreImageView, @NonNull LinearLayout nameLinearLayout,
      @NonNull ImageView productImageView, @NonNull View rightView,
      @NonNull FloatingActionButton sendMessageFab, @NonNull MultiProgressBar storiesProgressView,
      @NonNull TextView timeTextView, @NonNull TextView userNameTextView,
      @NonNull LinearLayout vendorNameLinear, @NonNull TextView vendorNameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.centerView = centerView;
    this.constrainParent = constrainParent;
    this.followButton = followButton;
    this.gradiantDown = gradiantDown;
    this.gradiantTop = gradiantTop;
    this.guideline = guideline;
    this.itemViewPager = itemViewPager;
    this.leftView = leftView;
    this.likeFrameLayout = likeFrameLayout;
    this.likeImageVIew = likeImageVIew;
    this.messageEditText = messageEditText;
    this.messageLinearLayout = messageLinearLayout;
    this.moreImageView = moreImageView;
    this.nameLinearLayout = nameLinearLayout;
    this.productImageView = productImageView;
    this.rightView = rightView;
    this.sendMessageFab = sendMessageFab;
    this.storiesProgressView = storiesProgressView;
    this.timeTextView = timeTextView;
    this.userNameTextView = userNameTextView;
    this.vendorNameLinear = vendorNameLinear;
    this.vendorNameTextView = vendorNameTextView;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout; callers get the same
   * instance as constrainParent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build layout params for the root; attaching is done
    // separately below, because inflate with attachToRoot true would return the parent and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.real_story_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealStoryViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before searching, so a break leaves id set to
    // the view that was not found, and the code after the block turns that id into the error
    // message.
    missingId: {
      id = R.id.avatarImageView;
      // findChildViewById searches the descendants of rootView and returns null if rootView is not
      // a ViewGroup; the result is cast to the declared type on assignment, so a view with the
      // right id but another class throws ClassCastException instead of taking the break.
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      // Not looked up: the root itself is the ConstraintLayout stored here, so a root of any other
      // type fails at this cast with ClassCastException.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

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

      id = R.id.likeFrameLayout;
      FrameLayout likeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeFrameLayout == null) {
        break missingId;
      }

      id = R.id.likeImageVIew;
      ImageView likeImageVIew = ViewBindings.findChildViewById(rootView, id);
      if (likeImageVIew == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EmojiEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageLinearLayout;
      LinearLayout messageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLinearLayout == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.nameLinearLayout;
      LinearLayout nameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLinearLayout == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.sendMessageFab;
      FloatingActionButton sendMessageFab = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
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

      // Reached only when every lookup succeeded; rootView is cast again here, giving the same
      // instance as constrainParent.
      return new RealStoryViewBinding((ConstraintLayout) rootView, avatarImageView, centerView,
          constrainParent, followButton, gradiantDown, gradiantTop, guideline, itemViewPager,
          leftView, likeFrameLayout, likeImageVIew, messageEditText, messageLinearLayout,
          moreImageView, nameLinearLayout, productImageView, rightView, sendMessageFab,
          storiesProgressView, timeTextView, userNameTextView, vendorNameLinear, vendorNameTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name in
    // package:type/entry form, for example "ir.bratera.app:id/avatarImageView".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and therefore from both inflate overloads too; the message ends with the
    // resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
