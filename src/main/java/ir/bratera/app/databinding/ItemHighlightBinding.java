/*
 * Binds the item_highlight layout, holding a picture image view, a title text view and the
 * ConstraintLayout root. The root is stored both as the private rootView and as the public
 * itemCategoriesParentLinearlayout. inflate builds the tree and passes it to bind. bind looks up
 * the two children in order, throws naming the first absent id, and only then casts the root and
 * builds the holder.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView highlightPicImageview;

  @NonNull
  public final TextView highlightTitleTextview;

  /**
   * Same object as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  private ItemHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView highlightPicImageview,
      @NonNull TextView highlightTitleTextview,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout) {
    this.rootView = rootView;
    this.highlightPicImageview = highlightPicImageview;
    this.highlightTitleTextview = highlightTitleTextview;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent only supplying layout parameters. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.highlightPicImageview;
      AppCompatImageView highlightPicImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightPicImageview == null) {
        break missingId;
      }

      id = R.id.highlightTitleTextview;
      TextView highlightTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (highlightTitleTextview == null) {
        break missingId;
      }

      // Unlike ItemFeedRealStoryBinding, the root cast here comes after both lookups, so a missing
      // child is reported ahead of a wrong root type.
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

      return new ItemHighlightBinding((ConstraintLayout) rootView, highlightPicImageview,
          highlightTitleTextview, itemCategoriesParentLinearlayout);
    }
    // getResourceName yields the full resource name, for example one ending in
    // id/highlightTitleTextview when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
