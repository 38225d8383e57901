/*
 * Holds typed references to the views of the shelves_view_holder layout so callers can reach them
 * without repeated id lookups. A binding is created only through bind. You can call bind on an
 * existing root, or call inflate, which builds the layout first and then passes its root to bind.
 * bind resolves all seventeen child views by id in a fixed order. It either returns an immutable
 * binding whose fields are all non-null or throws on the first view it cannot find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShelvesViewHolderBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is kept private and exposed through getRoot so the
   * ViewBinding contract returns it with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Guidelines are only layout helpers, yet bind still requires both this one and
   * fragmentCategoryGuildline2 to be present before it builds a binding.
   */
  @NonNull
  public final Guideline fragmentCategoryGuildline;

  @NonNull
  public final Guideline fragmentCategoryGuildline2;

  @NonNull
  public final TextView relatedProductText;

  @NonNull
  public final RecyclerView relatedRecyclerview;

  @NonNull
  public final ConstraintLayout rowMore;

  @NonNull
  public final ConstraintLayout shelvesLayout;

  @NonNull
  public final ShimmerFrameLayout shelvesLoading;

  @NonNull
  public final AppCompatTextView wishListExploreCountTextView;

  @NonNull
  public final AppCompatTextView wishListExploreCreatedByTextView;

  @NonNull
  public final AppCompatTextView wishListExploreCreatorName;

  @NonNull
  public final AppCompatImageView wishListExploreShareImageView;

  @NonNull
  public final AppCompatTextView wishListExploreTitle;

  @NonNull
  public final AppCompatImageView wishListFirstImg;

  /**
   * Container for the three image views below. Those images are still looked up from the root, not
   * from inside this container.
   */
  @NonNull
  public final ConstraintLayout wishListImageCardViewCL;

  @NonNull
  public final AppCompatImageView wishListSecondImg;

  @NonNull
  public final AppCompatImageView wishListThirdImg;

  /**
   * Private so that instances come only from bind, which passes each argument after finding it
   * non-null. The parameter order must match the call at the end of bind, since several parameters
   * share a type and a swap would still compile.
   */
  private ShelvesViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull Guideline fragmentCategoryGuildline, @NonNull Guideline fragmentCategoryGuildline2,
      @NonNull TextView relatedProductText, @NonNull RecyclerView relatedRecyclerview,
      @NonNull ConstraintLayout rowMore, @NonNull ConstraintLayout shelvesLayout,
      @NonNull ShimmerFrameLayout shelvesLoading,
      @NonNull AppCompatTextView wishListExploreCountTextView,
      @NonNull AppCompatTextView wishListExploreCreatedByTextView,
      @NonNull AppCompatTextView wishListExploreCreatorName,
      @NonNull AppCompatImageView wishListExploreShareImageView,
      @NonNull AppCompatTextView wishListExploreTitle, @NonNull AppCompatImageView wishListFirstImg,
      @NonNull ConstraintLayout wishListImageCardViewCL,
      @NonNull AppCompatImageView wishListSecondImg, @NonNull AppCompatImageView wishListThirdImg) {
    this.rootView = rootView;
    this.card = card;
    this.fragmentCategoryGuildline = fragmentCategoryGuildline;
    this.fragmentCategoryGuildline2 = fragmentCategoryGuildline2;
    this.relatedProductText = relatedProductText;
    this.relatedRecyclerview = relatedRecyclerview;
    this.rowMore = rowMore;
    this.shelvesLayout = shelvesLayout;
    this.shelvesLoading = shelvesLoading;
    this.wishListExploreCountTextView = wishListExploreCountTextView;
    this.wishListExploreCreatedByTextView = wishListExploreCreatedByTextView;
    this.wishListExploreCreatorName = wishListExploreCreatorName;
    this.wishListExploreShareImageView = wishListExploreShareImageView;
    this.wishListExploreTitle = wishListExploreTitle;
    this.wishListFirstImg = wishListFirstImg;
    this.wishListImageCardViewCL = wishListImageCardViewCL;
    this.wishListSecondImg = wishListSecondImg;
    this.wishListThirdImg = wishListThirdImg;
  }

  /**
   * Returns the same object that was handed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * parent; the caller must add it to a view tree.
   */
  @NonNull
  public static ShelvesViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it;
   * passing null with true ends in a NullPointerException.
   */
  @NonNull
  public static ShelvesViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so the explicit addView below is the only attach and happens only on request.
    View root = inflater.inflate(R.layout.shelves_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of shelves_view_holder. Children are searched by id beneath
   * it, and it is cast to ConstraintLayout only after every child is found.
   */
  @NonNull
  public static ShelvesViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed check jumps out of this labeled block to one shared error path. Reaching the
    // return at its end means all seventeen lookups succeeded.
    missingId: {
      // The order of these checks decides which id is reported: if card and rowMore were both
      // absent, the message would name only card.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.fragmentCategoryGuildline;
      Guideline fragmentCategoryGuildline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategoryGuildline == null) {
        break missingId;
      }

      id = R.id.fragmentCategoryGuildline2;
      Guideline fragmentCategoryGuildline2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategoryGuildline2 == null) {
        break missingId;
      }

      id = R.id.relatedProductText;
      TextView relatedProductText = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductText == null) {
        break missingId;
      }

      id = R.id.relatedRecyclerview;
      RecyclerView relatedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecyclerview == null) {
        break missingId;
      }

      id = R.id.rowMore;
      ConstraintLayout rowMore = ViewBindings.findChildViewById(rootView, id);
      if (rowMore == null) {
        break missingId;
      }

      id = R.id.shelvesLayout;
      ConstraintLayout shelvesLayout = ViewBindings.findChildViewById(rootView, id);
      if (shelvesLayout == null) {
        break missingId;
      }

      id = R.id.shelvesLoading;
      ShimmerFrameLayout shelvesLoading = ViewBindings.findChildViewById(rootView, id);
      if (shelvesLoading == null) {
        break missingId;
      }

      id = R.id.wishListExploreCountTextView;
      AppCompatTextView wishListExploreCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (wishListExploreCountTextView == null) {
        break missingId;
      }

      id = R.id.wishListExploreCreatedByTextView;
      AppCompatTextView wishListExploreCreatedByTextView = ViewBindings.findChildViewById(rootView, id);
      if (wishListExploreCreatedByTextView == null) {
        break missingId;
      }

      id = R.id.wishListExploreCreatorName;
      AppCompatTextView wishListExploreCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (wishListExploreCreatorName == null) {
        break missingId;
      }

      id = R.id.wishListExploreShareImageView;
      AppCompatImageView wishListExploreShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (wishListExploreShareImageView == null) {
        break missingId;
      }

      id = R.id.wishListExploreTitle;
      AppCompatTextView wishListExploreTitle = ViewBindings.findChildViewById(rootView, id);
      if (wishListExploreTitle == null) {
        break missingId;
      }

      id = R.id.wishListFirstImg;
      AppCompatImageView wishListFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (wishListFirstImg == null) {
        break missingId;
      }

      id = R.id.wishListImageCardViewCL;
      ConstraintLayout wishListImageCardViewCL = ViewBindings.findChildViewById(rootView, id);
      if (wishListImageCardViewCL == null) {
        break missingId;
      }

      id = R.id.wishListSecondImg;
      AppCompatImageView wishListSecondImg = ViewBindings.findChildViewById(rootView, id);
      if (wishListSecondImg == null) {
        break missingId;
      }

      id = R.id.wishListThirdImg;
      AppCompatImageView wishListThirdImg = ViewBindings.findChildViewById(rootView, id);
      if (wishListThirdImg == null) {
        break missingId;
      }

      // The cast happens here, after all lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException at this point instead of the missing-view error.
      return new ShelvesViewHolderBinding((ConstraintLayout) rootView, card,
          fragmentCategoryGuildline, fragmentCategoryGuildline2, relatedProductText,
          relatedRecyclerview, rowMore, shelvesLayout, shelvesLoading, wishListExploreCountTextView,
          wishListExploreCreatedByTextView, wishListExploreCreatorName,
          wishListExploreShareImageView, wishListExploreTitle, wishListFirstImg,
          wishListImageCardViewCL, wishListSecondImg, wishListThirdImg);
    }
    // getResourceName turns the numeric id of the first failed lookup into its readable resource
    // name, so the message identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, matching the null lookup that caused it,
    // and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
