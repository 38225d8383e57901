package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.CustomInputLayout;

/**
 * Typed handles to the views of R.layout.fragment_create_wishlist. All nine child fields are
 * non-null once built. The root has no field of its own and is reached only through getRoot.
 */
public final class FragmentCreateWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetWishLisTitleTextView;

  @NonNull
  public final CustomButtonLayout createWishListButton;

  @NonNull
  public final CustomButtonLayout createWishListCancelTextView;

  @NonNull
  public final ConstraintLayout createWishListPublicConstrainLayout;

  @NonNull
  public final SwitchCompat createWishListPublicSwitch;

  @NonNull
  public final CustomInputLayout customInputLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView title;

  private FragmentCreateWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetWishLisTitleTextView,
      @NonNull CustomButtonLayout createWishListButton,
      @NonNull CustomButtonLayout createWishListCancelTextView,
      @NonNull ConstraintLayout createWishListPublicConstrainLayout,
      @NonNull SwitchCompat createWishListPublicSwitch,
      @NonNull CustomInputLayout customInputLayout, @NonNull Guideline guideline,
      @NonNull ImageView line, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetWishLisTitleTextView = bottomSheetWishLisTitleTextView;
    this.createWishListButton = createWishListButton;
    this.createWishListCancelTextView = createWishListCancelTextView;
    this.createWishListPublicConstrainLayout = createWishListPublicConstrainLayout;
    this.createWishListPublicSwitch = createWishListPublicSwitch;
    this.customInputLayout = customInputLayout;
    this.guideline = guideline;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment create wishlist binding.
   *
   * @param inflater the inflater
   * @return the fragment create wishlist binding
   */
  @NonNull
  public static FragmentCreateWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment create wishlist binding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   *                 any views in the layout
   * @param parent   The parent that the inflated layout should be attached to.
   *                 The binding contains an accessor method that can be used to get the root view
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *                       the parent view. If false, parent is only used to create
   *                       the correct subclass of LayoutParams for the root view in the XML
   * @return the fragment create wishlist binding
   */
  @NonNull
  public static FragmentCreateWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root, so bind sees the view it
    // expects. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.fragment_create_wishlist, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment create wishlist binding.
   *
   * @param rootView The rootView of the layout.
   * @return the fragment create wishlist binding
   */
  @NonNull
  public static FragmentCreateWishlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSheetWishLisTitleTextView;
      TextView bottomSheetWishLisTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetWishLisTitleTextView == null) {
        break missingId;
      }

      id = R.id.createWishListButton;
      // Both button fields must be CustomButtonLayout instances. A different class at either id
      // throws ClassCastException here, not the missing-view NullPointerException.
      CustomButtonLayout createWishListButton = ViewBindings.findChildViewById(rootView, id);
      if (createWishListButton == null) {
        break missingId;
      }

      id = R.id.createWishListCancelTextView;
      CustomButtonLayout createWishListCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (createWishListCancelTextView == null) {
        break missingId;
      }

      id = R.id.createWishListPublicConstrainLayout;
      ConstraintLayout createWishListPublicConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (createWishListPublicConstrainLayout == null) {
        break missingId;
      }

      id = R.id.createWishListPublicSwitch;
      SwitchCompat createWishListPublicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (createWishListPublicSwitch == null) {
        break missingId;
      }

      id = R.id.custom_input_layout;
      CustomInputLayout customInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customInputLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is also required, so removing it from the layout makes bind fail even though
      // it only positions other views.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all nine lookups pass, so a
      // missing view is reported before a wrong root type.
      return new FragmentCreateWishlistBinding((ConstraintLayout) rootView,
          bottomSheetWishLisTitleTextView, createWishListButton, createWishListCancelTextView,
          createWishListPublicConstrainLayout, createWishListPublicSwitch, customInputLayout,
          guideline, line, title);
    }
    // Only the first missing id in lookup order appears in the message. Removing both title and
    // line, for example, names only line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
