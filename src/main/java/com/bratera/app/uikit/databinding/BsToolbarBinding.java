/*
 * Binds the toolbar layout: a back button, a title, a search box and three icon slots, inside
 * named containers under a ConstraintLayout root. Both inflate methods build the tree and end in
 * bind. bind looks up all eight children in a fixed order and passes them with the cast root to
 * the private constructor. The first missing child raises an exception naming its id. The
 * resulting fields are final and never replaced.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.searchbox.BSSearchBox;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  /**
   * Field names are the camelCase forms of the underscore ids, so this field matches the
   * frmlyt_icon1 id looked up in bind.
   */
  @NonNull
  public final FrameLayout frmlytIcon1;

  @NonNull
  public final FrameLayout frmlytIcon2;

  @NonNull
  public final FrameLayout frmlytIcon3;

  @NonNull
  public final LinearLayout lnlytIcons;

  @NonNull
  public final LinearLayout lnlytSearchTitleContainer;

  @NonNull
  public final BSSearchBox searchBarView;

  @NonNull
  public final BSTextView titleTextView;

  /**
   * Called only by bind, after all eight lookups return non-null views.
   */
  private BsToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImageView,
      @NonNull FrameLayout frmlytIcon1, @NonNull FrameLayout frmlytIcon2,
      @NonNull FrameLayout frmlytIcon3, @NonNull LinearLayout lnlytIcons,
      @NonNull LinearLayout lnlytSearchTitleContainer, @NonNull BSSearchBox searchBarView,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.frmlytIcon1 = frmlytIcon1;
    this.frmlytIcon2 = frmlytIcon2;
    this.frmlytIcon3 = frmlytIcon3;
    this.lnlytIcons = lnlytIcons;
    this.lnlytSearchTitleContainer = lnlytSearchTitleContainer;
    this.searchBarView = searchBarView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only if requested. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bs_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // Breaking out of this labeled block skips construction. id then holds the identifier of the
    // child that could not be found. Since backImageView is checked first, it is the one reported
    // if the whole subtree is absent.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      // The three icon slots are looked up separately, and each must exist even if a screen leaves
      // some of them empty.
      id = R.id.frmlyt_icon1;
      FrameLayout frmlytIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (frmlytIcon1 == null) {
        break missingId;
      }

      id = R.id.frmlyt_icon2;
      FrameLayout frmlytIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (frmlytIcon2 == null) {
        break missingId;
      }

      id = R.id.frmlyt_icon3;
      FrameLayout frmlytIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (frmlytIcon3 == null) {
        break missingId;
      }

      id = R.id.lnlyt_icons;
      LinearLayout lnlytIcons = ViewBindings.findChildViewById(rootView, id);
      if (lnlytIcons == null) {
        break missingId;
      }

      id = R.id.lnlyt_search_title_container;
      LinearLayout lnlytSearchTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnlytSearchTitleContainer == null) {
        break missingId;
      }

      id = R.id.searchBarView;
      // Assigning the found view to BSSearchBox casts it. A view with this id but another class
      // throws ClassCastException instead of reaching the missing-id path.
      BSSearchBox searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new BsToolbarBinding((ConstraintLayout) rootView, backImageView, frmlytIcon1,
          frmlytIcon2, frmlytIcon3, lnlytIcons, lnlytSearchTitleContainer, searchBarView,
          titleTextView);
    }
    // Resolves the numeric id to its resource name. For example, a missing frmlyt_icon2 yields a
    // message ending in id/frmlyt_icon2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
