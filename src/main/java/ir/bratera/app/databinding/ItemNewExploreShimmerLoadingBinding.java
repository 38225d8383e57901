/*
 * Wraps the views of the item_new_explore_shimmer_loading layout in one object so callers reach
 * eight banner image views and five story image-and-text pairs as typed fields instead of repeated
 * id lookups. The inflate overloads turn the layout into a view tree and pass its root to bind.
 * bind finds every child by id, in a fixed order, and hands them to the private constructor. A
 * missing view stops binding with an exception that names the first absent id, so a returned
 * binding always has every field set.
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

public final class ItemNewExploreShimmerLoadingBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given root to ConstraintLayout, so
   * any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView banner1;

  @NonNull
  public final AppCompatImageView banner2;

  @NonNull
  public final AppCompatImageView banner3;

  @NonNull
  public final AppCompatImageView banner4;

  @NonNull
  public final AppCompatImageView banner5;

  @NonNull
  public final AppCompatImageView banner6;

  @NonNull
  public final AppCompatImageView banner7;

  @NonNull
  public final AppCompatImageView banner8;

  /**
   * The five story text views are typed as plain View, so callers get no text-specific methods
   * through these fields.
   */
  @NonNull
  public final View fifthStoryText;

  @NonNull
  public final AppCompatImageView fifthStroty;

  @NonNull
  public final AppCompatImageView firstStory;

  @NonNull
  public final View firstStoryText;

  @NonNull
  public final AppCompatImageView fourthStory;

  @NonNull
  public final View fourthStoryText;

  @NonNull
  public final AppCompatImageView secondStory;

  @NonNull
  public final View secondStoryText;

  @NonNull
  public final AppCompatImageView thirdStory;

  @NonNull
  public final View thirdStoryText;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemNewExploreShimmerLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView banner1, @NonNull AppCompatImageView banner2,
      @NonNull AppCompatImageView banner3, @NonNull AppCompatImageView banner4,
      @NonNull AppCompatImageView banner5, @NonNull AppCompatImageView banner6,
      @NonNull AppCompatImageView banner7, @NonNull AppCompatImageView banner8,
      @NonNull View fifthStoryText, @NonNull AppCompatImageView fifthStroty,
      @NonNull AppCompatImageView firstStory, @NonNull View firstStoryText,
      @NonNull AppCompatImageView fourthStory, @NonNull View fourthStoryText,
      @NonNull AppCompatImageView secondStory, @NonNull View secondStoryText,
      @NonNull AppCompatImageView thirdStory, @NonNull View thirdStoryText) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.banner4 = banner4;
    this.banner5 = banner5;
    this.banner6 = banner6;
    this.banner7 = banner7;
    this.banner8 = banner8;
    this.fifthStoryText = fifthStoryText;
    this.fifthStroty = fifthStroty;
    this.firstStory = firstStory;
    this.firstStoryText = firstStoryText;
    this.fourthStory = fourthStory;
    this.fourthStoryText = fourthStoryText;
    this.secondStory = secondStory;
    this.secondStoryText = secondStoryText;
    this.thirdStory = thirdStory;
    this.thirdStoryText = thirdStoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewExploreShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewExploreShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. Inflating with
    // attach set to true would return the parent rather than the layout root, and bind would then
    // search the wrong tree. A non-null parent still lets the inflater build layout params for the
    // root.
    View root = inflater.inflate(R.layout.item_new_explore_shimmer_loading, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever branch ran, bind receives the inflated layout root, not the parent.
    return bind(root);
  }

  @NonNull
  public static ItemNewExploreShimmerLoadingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break leaves this block and falls through to the exception below; only the complete path
    // reaches the return inside it.
    missingId: {
      // Each id is stored before its lookup, so after a break the variable still holds the id that
      // failed.
      id = R.id.banner1;
      // Searches rootView's children for the id. If banner1 to banner3 are found but banner4 is
      // not, the break leaves id equal to R.id.banner4.
      AppCompatImageView banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.banner2;
      AppCompatImageView banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.banner3;
      AppCompatImageView banner3 = ViewBindings.findChildViewById(rootView, id);
      if (banner3 == null) {
        break missingId;
      }

      id = R.id.banner4;
      AppCompatImageView banner4 = ViewBindings.findChildViewById(rootView, id);
      if (banner4 == null) {
        break missingId;
      }

      id = R.id.banner5;
      AppCompatImageView banner5 = ViewBindings.findChildViewById(rootView, id);
      if (banner5 == null) {
        break missingId;
      }

      id = R.id.banner6;
      AppCompatImageView banner6 = ViewBindings.findChildViewById(rootView, id);
      if (banner6 == null) {
        break missingId;
      }

      id = R.id.banner7;
      AppCompatImageView banner7 = ViewBindings.findChildViewById(rootView, id);
      if (banner7 == null) {
        break missingId;
      }

      id = R.id.banner8;
      AppCompatImageView banner8 = ViewBindings.findChildViewById(rootView, id);
      if (banner8 == null) {
        break missingId;
      }

      // The check order fixes which id is reported when several views are missing. If both
      // fifthStoryText and thirdStory are absent, only fifthStoryText is named, because it is
      // checked first.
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

      // Reached only when all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemNewExploreShimmerLoadingBinding((ConstraintLayout) rootView, banner1, banner2,
          banner3, banner4, banner5, banner6, banner7, banner8, fifthStoryText, fifthStroty,
          firstStory, firstStoryText, fourthStory, fourthStoryText, secondStory, secondStoryText,
          thirdStory, thirdStoryText);
    }
    // Turns the numeric id into its full resource name so the message can be read, as in the
    // package:id/banner4 form.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, so callers that catch failures must
    // expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
