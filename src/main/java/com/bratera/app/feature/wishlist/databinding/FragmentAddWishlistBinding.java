/*
 * Gives typed access to the fragment_add_wishlist layout, whose LinearLayout root holds a
 * RecyclerView list, error and no-internet views, a loading indicator, hint and title text, and
 * several images and containers. inflate creates the view tree and defers to bind, which performs
 * fourteen ID lookups in a fixed order and stops at the first absent view. The resulting object
 * keeps no state beyond these final references, so every read of a field returns the same view
 * instance found at bind time.
 */
package com.bratera.app.feature.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature.wishlist.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.bratera.app.uikit.extra.APIErrorView;
import com.bratera.app.uikit.extra.NoInternetErrorView;

public final class FragmentAddWishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetWishListRecyclerView;

  @NonNull
  public final APIErrorView errorView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgHint;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final LinearLayout lnlytList;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final NoInternetErrorView noInternetView;

  @NonNull
  public final RelativeLayout rltlytHint;

  @NonNull
  public final BSTextView txtHintCaption;

  @NonNull
  public final BSTextView txtHintTitle;

  @NonNull
  public final BSTextView txtListTitle;

  @NonNull
  public final BSTextView txtTitle;

  /**
   * Typed as plain View, so the lookup for R.id.view accepts any widget type the layout puts
   * there.
   */
  @NonNull
  public final View view;

  private FragmentAddWishlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSheetWishListRecyclerView, @NonNull APIErrorView errorView,
      @NonNull ImageView imgClose, @NonNull AppCompatImageView imgHint,
      @NonNull AppCompatImageView line, @NonNull LinearLayout lnlytList,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull NoInternetErrorView noInternetView,
      @NonNull RelativeLayout rltlytHint, @NonNull BSTextView txtHintCaption,
      @NonNull BSTextView txtHintTitle, @NonNull BSTextView txtListTitle,
      @NonNull BSTextView txtTitle, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheetWishListRecyclerView = bottomSheetWishListRecyclerView;
    this.errorView = errorView;
    this.imgClose = imgClose;
    this.imgHint = imgHint;
    this.line = line;
    this.lnlytList = lnlytList;
    this.loadingProgressbar = loadingProgressbar;
    this.noInternetView = noInternetView;
    this.rltlytHint = rltlytHint;
    this.txtHintCaption = txtHintCaption;
    this.txtHintTitle = txtHintTitle;
    this.txtListTitle = txtListTitle;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, because inflating with true would return the
    // parent instead of the new root that bind needs; the attach happens afterwards.
    View root = inflater.inflate(R.layout.fragment_add_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWishlistBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      id = R.id.bottomSheetWishListRecyclerView;
      // findChildViewById walks the root's direct children and searches within each, so the root
      // itself is never matched; a null result marks the ID as missing.
      RecyclerView bottomSheetWishListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetWishListRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorView;
      APIErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_hint;
      AppCompatImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.line;
      // The generic lookup casts to the declared type, so a view with this ID that is not an
      // AppCompatImageView would throw ClassCastException instead of breaking out.
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lnlyt_list;
      LinearLayout lnlytList = ViewBindings.findChildViewById(rootView, id);
      if (lnlytList == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.no_internet_view;
      NoInternetErrorView noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      id = R.id.rltlyt_hint;
      RelativeLayout rltlytHint = ViewBindings.findChildViewById(rootView, id);
      if (rltlytHint == null) {
        break missingId;
      }

      id = R.id.txt_hint_caption;
      BSTextView txtHintCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtHintCaption == null) {
        break missingId;
      }

      id = R.id.txt_hint_title;
      BSTextView txtHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHintTitle == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      BSTextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Last of the fourteen checks; reaching it means all earlier IDs resolved.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new FragmentAddWishlistBinding((LinearLayout) rootView,
          bottomSheetWishListRecyclerView, errorView, imgClose, imgHint, line, lnlytList,
          loadingProgressbar, noInternetView, rltlytHint, txtHintCaption, txtHintTitle,
          txtListTitle, txtTitle, view);
    }
    // With fourteen lookups, the message names only the first missing ID; later absent views go
    // unreported until that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
