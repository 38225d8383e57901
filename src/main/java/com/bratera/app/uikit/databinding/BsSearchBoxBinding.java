/*
 * Binds the bs_search_box layout. inflate builds the view tree and passes its root to bind. bind
 * finds the close image, the logo image and the search edit text under the LinearLayoutCompat
 * root. searchBoxLinearLayout is the root itself, cast rather than looked up. The first lookup
 * that finds nothing throws an exception naming that id.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;

public final class BsSearchBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView logoImageView;

  /**
   * Same object as rootView, so a change made through either field affects one view.
   */
  @NonNull
  public final LinearLayoutCompat searchBoxLinearLayout;

  @NonNull
  public final AppCompatEditText searchEditText;

  private BsSearchBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull AppCompatImageView logoImageView,
      @NonNull LinearLayoutCompat searchBoxLinearLayout, @NonNull AppCompatEditText searchEditText) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.logoImageView = logoImageView;
    this.searchBoxLinearLayout = searchBoxLinearLayout;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply only layout parameters; attaching happens below when requested.
    View root = inflater.inflate(R.layout.bs_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSearchBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // No id is set for this step, and the cast throws ClassCastException if the root is another
      // type.
      LinearLayoutCompat searchBoxLinearLayout = (LinearLayoutCompat) rootView;

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as searchBoxLinearLayout.
      return new BsSearchBoxBinding((LinearLayoutCompat) rootView, closeImageView, logoImageView,
          searchBoxLinearLayout, searchEditText);
    }
    // For example, with both images found and searchEditText absent, id holds R.id.searchEditText
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
