/*
 * Maps the views of the fragment_search_suggestion layout, whose root is a ConstraintLayout
 * holding an EditText, two FlexboxLayouts, a RecyclerView and two BSLoading views, onto typed
 * final fields. inflate builds the view tree from the layout resource and then calls bind, and
 * bind can also be called on a tree the caller already has. bind resolves each of the nineteen
 * child IDs in a fixed order. It constructs the object only if all nineteen are present, and
 * otherwise throws with the name of the first missing ID. Fields never change after construction.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.loading.BSLoading;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentSearchSuggestionBinding implements ViewBinding {
  /**
   * Stored separately from the child fields and returned unchanged by getRoot; it is the same view
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView clearHistoryImageView;

  @NonNull
  public final TextView errorSearchTextView;

  @NonNull
  public final ConstraintLayout hotSearchHistoryConstrainLayout;

  @NonNull
  public final FlexboxLayout hotSearchHistoryFlowLayout;

  @NonNull
  public final TextView hotSearchHistoryTitleTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ConstraintLayout searchBoxLinearLayout;

  @NonNull
  public final ImageView searchCancelImageView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ConstraintLayout searchHistoryConstrainLayout;

  @NonNull
  public final FlexboxLayout searchHistoryFlowLayout;

  @NonNull
  public final TextView searchHistoryTitleTextView;

  @NonNull
  public final ImageView searchIconImageView;

  /**
   * Two distinct BSLoading views, each with its own ID, share this type; the field name, taken
   * from the ID, is what tells them apart.
   */
  @NonNull
  public final BSLoading searchLoadingProgressBar;

  @NonNull
  public final BSLoading searchSuggestionProgressBar;

  @NonNull
  public final RecyclerView searchSuggestionRecyclerView;

  @NonNull
  public final TextView searchTabButton;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Private and reached only from bind after every lookup has succeeded, so none of the fields can
   * be null.
   */
  private FragmentSearchSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull ImageView clearHistoryImageView,
      @NonNull TextView errorSearchTextView,
      @NonNull ConstraintLayout hotSearchHistoryConstrainLayout,
      @NonNull FlexboxLayout hotSearchHistoryFlowLayout,
      @NonNull TextView hotSearchHistoryTitleTextView, @NonNull ImageView logoImageView,
      @NonNull ConstraintLayout searchBoxLinearLayout, @NonNull ImageView searchCancelImageView,
      @NonNull EditText searchEditText, @NonNull ConstraintLayout searchHistoryConstrainLayout,
      @NonNull FlexboxLayout searchHistoryFlowLayout,
      @NonNull TextView searchHistoryTitleTextView, @NonNull ImageView searchIconImageView,
      @NonNull BSLoading searchLoadingProgressBar, @NonNull BSLoading searchSuggestionProgressBar,
      @NonNull RecyclerView searchSuggestionRecyclerView, @NonNull TextView searchTabButton,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.clearHistoryImageView = clearHistoryImageView;
    this.errorSearchTextView = errorSearchTextView;
    this.hotSearchHistoryConstrainLayout = hotSearchHistoryConstrainLayout;
    this.hotSearchHistoryFlowLayout = hotSearchHistoryFlowLayout;
    this.hotSearchHistoryTitleTextView = hotSearchHistoryTitleTextView;
    this.logoImageView = logoImageView;
    this.searchBoxLinearLayout = searchBoxLinearLayout;
    this.searchCancelImageView = searchCancelImageView;
    this.searchEditText = searchEditText;
    this.searchHistoryConstrainLayout = searchHistoryConstrainLayout;
    this.searchHistoryFlowLayout = searchHistoryFlowLayout;
    this.searchHistoryTitleTextView = searchHistoryTitleTextView;
    this.searchIconImageView = searchIconImageView;
    this.searchLoadingProgressBar = searchLoadingProgressBar;
    this.searchSuggestionProgressBar = searchSuggestionProgressBar;
    this.searchSuggestionRecyclerView = searchSuggestionRecyclerView;
    this.searchTabButton = searchTabButton;
    this.viewBackground = viewBackground;
  }

  /**
   * Returns the root as a ConstraintLayout, the narrower return type allowed by the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent has to be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root and not the
    // parent. Any attaching happens on the next lines, and bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout containing every ID below; a missing child ends
   * in a NullPointerException and a root of another type ends in a ClassCastException.
   */
  @NonNull
  public static FragmentSearchSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Any break from this labeled block skips the constructor and falls through to the throw that
    // follows it.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.clearHistoryImageView;
      ImageView clearHistoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryImageView == null) {
        break missingId;
      }

      id = R.id.errorSearchTextView;
      TextView errorSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorSearchTextView == null) {
        break missingId;
      }

      // The lookup order only decides which ID is reported when several are missing; only the
      // first absent one in this sequence is ever named.
      id = R.id.hotSearchHistoryConstrainLayout;
      ConstraintLayout hotSearchHistoryConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchHistoryConstrainLayout == null) {
        break missingId;
      }

      id = R.id.hotSearchHistoryFlowLayout;
      FlexboxLayout hotSearchHistoryFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchHistoryFlowLayout == null) {
        break missingId;
      }

      id = R.id.hotSearchHistoryTitleTextView;
      TextView hotSearchHistoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchHistoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.searchBoxLinearLayout;
      ConstraintLayout searchBoxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLinearLayout == null) {
        break missingId;
      }

      id = R.id.searchCancelImageView;
      ImageView searchCancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelImageView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchHistoryConstrainLayout;
      ConstraintLayout searchHistoryConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryConstrainLayout == null) {
        break missingId;
      }

      id = R.id.searchHistoryFlowLayout;
      FlexboxLayout searchHistoryFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryFlowLayout == null) {
        break missingId;
      }

      id = R.id.searchHistoryTitleTextView;
      TextView searchHistoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.searchIconImageView;
      ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImageView == null) {
        break missingId;
      }

      id = R.id.searchLoadingProgressBar;
      BSLoading searchLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.searchSuggestionProgressBar;
      BSLoading searchSuggestionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionProgressBar == null) {
        break missingId;
      }

      id = R.id.searchSuggestionRecyclerView;
      RecyclerView searchSuggestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchTabButton;
      TextView searchTabButton = ViewBindings.findChildViewById(rootView, id);
      if (searchTabButton == null) {
        break missingId;
      }

      // The ID is view_background while the field is viewBackground; the field name is the
      // camel-case form of the ID, so renaming the ID in the layout renames the field.
      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast is the last point where
      // binding can fail.
      return new FragmentSearchSuggestionBinding((ConstraintLayout) rootView, backImageView,
          clearHistoryImageView, errorSearchTextView, hotSearchHistoryConstrainLayout,
          hotSearchHistoryFlowLayout, hotSearchHistoryTitleTextView, logoImageView,
          searchBoxLinearLayout, searchCancelImageView, searchEditText,
          searchHistoryConstrainLayout, searchHistoryFlowLayout, searchHistoryTitleTextView,
          searchIconImageView, searchLoadingProgressBar, searchSuggestionProgressBar,
          searchSuggestionRecyclerView, searchTabButton, viewBackground);
    }
    // Resolves the last ID assigned before the break, which is the missing one. For example, if
    // only searchTabButton is absent, every earlier lookup succeeds and the message ends in
    // "id/searchTabButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
