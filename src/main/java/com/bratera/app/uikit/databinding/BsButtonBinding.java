/*
 * Holds typed references to the views of the bs_button layout: a card root, two text views, a left
 * icon and a loading indicator. Callers get an instance only through inflate or bind, and inflate
 * also ends in bind. bind looks up each child by ID in a fixed order and throws on the first one
 * that is missing.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.loading.BSLoading;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * This class implements {@link ViewBinding} for the {@code bs_button} layout file
 * packaged for this library.
 */
public final class BsButtonBinding implements ViewBinding {
  /**
   * This is the same object as buttonLayout, because bind passes the root in both places; getRoot
   * returns it.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Root element of button view
   */
  @NonNull
  public final MaterialCardView buttonLayout;

  /**
   * Text element inside button
   */
  @NonNull
  public final BSTextView buttonText;

  /**
   * Left text element inside button
   */
  @NonNull
  public final BSTextView buttonTextLeft;

  /**
   * Icon element inside button
   */
  @NonNull
  public final AppCompatImageView iconLeft;

  /**
   * Progress bar element of button view
   */
  @NonNull
  public final BSLoading progressBar;

  private BsButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView buttonLayout, @NonNull BSTextView buttonText,
      @NonNull BSTextView buttonTextLeft, @NonNull AppCompatImageView iconLeft,
      @NonNull BSLoading progressBar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.buttonText = buttonText;
    this.buttonTextLeft = buttonTextLeft;
    this.iconLeft = iconLeft;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must add the root itself.
   */
  @NonNull
  public static BsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false and the root is attached separately, so the returned
    // view is the card itself and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView, because it is cast before any child lookup.
   */
  @NonNull
  public static BsButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its ID is reported.
    MaterialCardView buttonLayout = (MaterialCardView) rootView;

    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if iconLeft is absent, the first two lookups succeed, id ends as R.id.iconLeft and
    // the exception names that view.
    int id;
    missingId: {
      id = R.id.buttonText;
      BSTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.buttonTextLeft;
      BSTextView buttonTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextLeft == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.progressBar;
      BSLoading progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BsButtonBinding((MaterialCardView) rootView, buttonLayout, buttonText,
          buttonTextLeft, iconLeft, progressBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
