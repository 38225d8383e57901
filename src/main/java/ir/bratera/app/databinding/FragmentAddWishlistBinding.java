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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.LoadingCustomView;

/**
 * Typed handles to the views of R.layout.fragment_add_wishlist. Every field is non-null once
 * built, and bottomSheetContainer is the same object that getRoot returns.
 */
public final class FragmentAddWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final AppCompatTextView bottomSheetWishLisTitleTextView;

  @NonNull
  public final RecyclerView bottomSheetWishListRecyclerView;

  @NonNull
  public final CustomButtonLayout btnConfirm;

  @NonNull
  public final AppCompatTextView createWishListLinearLayout;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private FragmentAddWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer,
      @NonNull AppCompatTextView bottomSheetWishLisTitleTextView,
      @NonNull RecyclerView bottomSheetWishListRecyclerView,
      @NonNull CustomButtonLayout btnConfirm,
      @NonNull AppCompatTextView createWishListLinearLayout,
      @NonNull AppCompatTextView errorTextView, @NonNull LinearLayout headerContainer,
      @NonNull ConstraintLayout layoutTop, @NonNull AppCompatImageView line,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetWishLisTitleTextView = bottomSheetWishLisTitleTextView;
    this.bottomSheetWishListRecyclerView = bottomSheetWishListRecyclerView;
    this.btnConfirm = btnConfirm;
    this.createWishListLinearLayout = createWishListLinearLayout;
    this.errorTextView = errorTextView;
    this.headerContainer = headerContainer;
    this.layoutTop = layoutTop;
    this.line = line;
    this.loadingProgressbar = loadingProgressbar;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment add wishlist binding.
   *
   * @param inflater the inflater
   * @return the fragment add wishlist binding
   */
  @NonNull
  public static FragmentAddWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment add wishlist binding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   *                 any views in the layout
   * @param parent   The parent that the inflated layout should be attached to.
   *                 The binding contains an accessor method that can be used to get the root view
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *                       the parent view. If false, parent is only used to create
   *                       the correct subclass of LayoutParams for the root view in the XML
   * @return the fragment add wishlist binding
   */
  @NonNull
  public static FragmentAddWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout's root and
    // can be passed straight to bind.
    View root = inflater.inflate(R.layout.fragment_add_wishlist, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment add wishlist binding.
   *
   * @param rootView The rootView of the layout.
   * @return the fragment add wishlist binding
   */
  @NonNull
  public static FragmentAddWishlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is bound by a cast rather than a lookup, because findChildViewById searches only
      // the root's descendants and never matches the root itself. This cast runs before any
      // lookup, so a root that is not a ConstraintLayout throws ClassCastException before any
      // missing view can be reported.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

      id = R.id.bottomSheetWishLisTitleTextView;
      AppCompatTextView bottomSheetWishLisTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetWishLisTitleTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetWishListRecyclerView;
      RecyclerView bottomSheetWishListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetWishListRecyclerView == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      // Each lookup casts to the field's declared type, so the view at each id must be that class
      // or a subclass, for example CustomButtonLayout here.
      CustomButtonLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.createWishListLinearLayout;
      AppCompatTextView createWishListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (createWishListLinearLayout == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.view;
      // view and view1 accept any View subclass, so only their absence can fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object as bottomSheetContainer, so the
      // cast cannot fail at this point.
      return new FragmentAddWishlistBinding((ConstraintLayout) rootView, bottomSheetContainer,
          bottomSheetWishLisTitleTextView, bottomSheetWishListRecyclerView, btnConfirm,
          createWishListLinearLayout, errorTextView, headerContainer, layoutTop, line,
          loadingProgressbar, view, view1);
    }
    // When several ids are missing, only the first in lookup order is named, starting with
    // bottomSheetWishLisTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
