/*
 * Holds typed references to the views of the item_explore_shimmer_loading layout, so callers can
 * use them without their own id lookups. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up sixteen child views by id under the root and
 * only then calls the private constructor, so every field is set and non-null once an instance
 * exists. Failure has one form per cause: a missing child stops bind with a NullPointerException
 * naming that id, and a root that is not a ConstraintLayout fails the cast.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Immutable after construction: every field is final and is assigned once in the constructor.
 */
public final class ItemExploreShimmerLoadingBinding implements ViewBinding {
  /**
   * The inflated layout root itself; every public field below is a descendant found by id in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView banner;

  /**
   * The text placeholders such as this one are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View fifthStoryText;

  @NonNull
  public final AppCompatImageView fifthStroty;

  @NonNull
  public final AppCompatImageView firstCard;

  @NonNull
  public final AppCompatImageView firstStory;

  @NonNull
  public final View firstStoryText;

  @NonNull
  public final AppCompatImageView fourthCard;

  @NonNull
  public final AppCompatImageView fourthStory;

  @NonNull
  public final View fourthStoryText;

  @NonNull
  public final AppCompatImageView secondCard;

  @NonNull
  public final AppCompatImageView secondStory;

  @NonNull
  public final View secondStoryText;

  @NonNull
  public final View textOfShimmer;

  @NonNull
  public final AppCompatImageView thirdCard;

  @NonNull
  public final AppCompatImageView thirdStory;

  @NonNull
  public final View thirdStoryText;

  private ItemExploreShimmerLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView banner, @NonNull View fifthStoryText,
      @NonNull AppCompatImageView fifthStroty, @NonNull AppCompatImageView firstCard,
      @NonNull AppCompatImageView firstStory, @NonNull View firstStoryText,
      @NonNull AppCompatImageView fourthCard, @NonNull AppCompatImageView fourthStory,
      @NonNull View fourthStoryText, @NonNull AppCompatImageView secondCard,
      @NonNull AppCompatImageView secondStory, @NonNull View secondStoryText,
      @NonNull View textOfShimmer, @NonNull AppCompatImageView thirdCard,
      @NonNull AppCompatImageView thirdStory, @NonNull View thirdStoryText) {
    this.rootView = rootView;
    this.banner = banner;
    this.fifthStoryText = fifthStoryText;
    this.fifthStroty = fifthStroty;
    this.firstCard = firstCard;
    this.firstStory = firstStory;
    this.firstStoryText = firstStoryText;
    this.fourthCard = fourthCard;
    this.fourthStory = fourthStory;
    this.fourthStoryText = fourthStoryText;
    this.secondCard = secondCard;
    this.secondStory = secondStory;
    this.secondStoryText = secondStoryText;
    this.textOfShimmer = textOfShimmer;
    this.thirdCard = thirdCard;
    this.thirdStory = thirdStory;
    this.thirdStoryText = thirdStoryText;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to resolve against, and the view
   * is left unattached.
   */
  @NonNull
  public static ItemExploreShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params for
    // the root. Inflating with true would return the parent instead, but here bind always receives
    // the item root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_explore_shimmer_loading, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreShimmerLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: each failed lookup breaks out past the return, leaving id set to the one that
    // was not found. Reaching the return means all sixteen lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if banner is found but fifthStoryText is not, id holds
      // R.id.fifthStoryText at the break.
      id = R.id.banner;
      AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fifthStoryText;
      View fifthStoryText = ViewBindings.findChildViewById(rootView, id);
      if (fifthStoryText == null) {
        break missingId;
      }

      id = R.id.fifthStroty;
      AppCompatImageView fifthStroty = ViewBindings.findChildViewById(rootView, id);
      if (fifthStroty == null) {
        break missingId;
      }

      id = R.id.firstCard;
      AppCompatImageView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.firstStory;
      AppCompatImageView firstStory = ViewBindings.findChildViewById(rootView, id);
      if (firstStory == null) {
        break missingId;
      }

      id = R.id.firstStoryText;
      View firstStoryText = ViewBindings.findChildViewById(rootView, id);
      if (firstStoryText == null) {
        break missingId;
      }

      id = R.id.fourthCard;
      AppCompatImageView fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = R.id.fourthStory;
      AppCompatImageView fourthStory = ViewBindings.findChildViewById(rootView, id);
      if (fourthStory == null) {
        break missingId;
      }

      id = R.id.fourthStoryText;
      View fourthStoryText = ViewBindings.findChildViewById(rootView, id);
      if (fourthStoryText == null) {
        break missingId;
      }

      id = R.id.secondCard;
      AppCompatImageView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.secondStory;
      AppCompatImageView secondStory = ViewBindings.findChildViewById(rootView, id);
      if (secondStory == null) {
        break missingId;
      }

      id = R.id.secondStoryText;
      View secondStoryText = ViewBindings.findChildViewById(rootView, id);
      if (secondStoryText == null) {
        break missingId;
      }

      id = R.id.textOfShimmer;
      View textOfShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textOfShimmer == null) {
        break missingId;
      }

      id = R.id.thirdCard;
      AppCompatImageView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.thirdStory;
      AppCompatImageView thirdStory = ViewBindings.findChildViewById(rootView, id);
      if (thirdStory == null) {
        break missingId;
      }

      id = R.id.thirdStoryText;
      View thirdStoryText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStoryText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout, and
      // it is reached only after every child lookup has succeeded.
      return new ItemExploreShimmerLoadingBinding((ConstraintLayout) rootView, banner,
          fifthStoryText, fifthStroty, firstCard, firstStory, firstStoryText, fourthCard,
          fourthStory, fourthStoryText, secondCard, secondStory, secondStoryText, textOfShimmer,
          thirdCard, thirdStory, thirdStoryText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
