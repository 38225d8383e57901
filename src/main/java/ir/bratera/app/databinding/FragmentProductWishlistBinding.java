/*
 * Holds typed, non-null references to the fifteen views of the fragment_product_wishlist layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate that layout and pass its root
 * to bind. bind finds each view by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Only a complete set of views reaches the private constructor, so a
 * binding object never has a null field. Every public field comes from its own lookup under the
 * root; none is the root itself or a nested binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

/**
 * The root is kept private and exposed through getRoot; each field is final and set once, in the
 * constructor.
 */
public final class FragmentProductWishlistBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout: bind casts the view it is given to this type only after all
   * fifteen lookups pass, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageView isPublicImageView;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final LinearLayout notSuccessLinearLayout;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final AppCompatTextView similarProductsHeader;

  @NonNull
  public final RecyclerView similarWishListRecyclerView;

  @NonNull
  public final TextView titleNameTextView;

  @NonNull
  public final RecyclerView wishListRecyclerView;

  @NonNull
  public final ImageView wishListShareImageView;

  /**
   * Stores the views in the order bind passes them. Several parameters share a type, for example
   * isPublicImageView, notSuccessIcon and wishListShareImageView are all ImageView, so a swapped
   * argument would compile and silently bind the wrong view.
   */
  private FragmentProductWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull ImageView isPublicImageView,
      @NonNull ConstraintLayout layoutUserInfo, @NonNull ProgressBar loadingProgressbar,
      @NonNull TextView nameTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView notSuccessIcon, @NonNull LinearLayout notSuccessLinearLayout,
      @NonNull TextView notSuccessResultTextView, @NonNull Button retryButton,
      @NonNull AppCompatTextView similarProductsHeader,
      @NonNull RecyclerView similarWishListRecyclerView, @NonNull TextView titleNameTextView,
      @NonNull RecyclerView wishListRecyclerView, @NonNull ImageView wishListShareImageView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.isPublicImageView = isPublicImageView;
    this.layoutUserInfo = layoutUserInfo;
    this.loadingProgressbar = loadingProgressbar;
    this.nameTextView = nameTextView;
    this.nestedScrollView = nestedScrollView;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessLinearLayout = notSuccessLinearLayout;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.retryButton = retryButton;
    this.similarProductsHeader = similarProductsHeader;
    this.similarWishListRecyclerView = similarWishListRecyclerView;
    this.titleNameTextView = titleNameTextView;
    this.wishListRecyclerView = wishListRecyclerView;
    this.wishListShareImageView = wishListShareImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as inflate(inflater, null, false): no parent supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that LayoutInflater returns this layout's own root rather than
    // the parent, while the parent still supplies layout params. If attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order. For a root that lacks both retryButton and
   * wishListRecyclerView, the lookups stop at retryButton, so only that id is reported.
   */
  @NonNull
  public static FragmentProductWishlistBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return below; id then still holds the id of the failed
    // lookup, which the message uses.
    missingId: {
      id = R.id.avatarView;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.isPublicImageView;
      ImageView isPublicImageView = ViewBindings.findChildViewById(rootView, id);
      if (isPublicImageView == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessLinearLayout;
      LinearLayout notSuccessLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessLinearLayout == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.similarProductsHeader;
      AppCompatTextView similarProductsHeader = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsHeader == null) {
        break missingId;
      }

      id = R.id.similarWishListRecyclerView;
      RecyclerView similarWishListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (similarWishListRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleNameTextView;
      TextView titleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTextView == null) {
        break missingId;
      }

      id = R.id.wishListRecyclerView;
      RecyclerView wishListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wishListRecyclerView == null) {
        break missingId;
      }

      id = R.id.wishListShareImageView;
      ImageView wishListShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (wishListShareImageView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have succeeded.
      return new FragmentProductWishlistBinding((ConstraintLayout) rootView, avatarView,
          isPublicImageView, layoutUserInfo, loadingProgressbar, nameTextView, nestedScrollView,
          notSuccessIcon, notSuccessLinearLayout, notSuccessResultTextView, retryButton,
          similarProductsHeader, similarWishListRecyclerView, titleNameTextView, wishListRecyclerView,
          wishListShareImageView);
    }
    // Builds the message from the full resource name, for example package:id/retryButton when the
    // retry button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
