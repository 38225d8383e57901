/*
 * Gives typed access to the views of the search screen layout, so callers read fields instead of
 * looking views up by id. Both inflate overloads load R.layout.fragment_search and pass the root
 * to bind. bind looks up each child view by id in a fixed order and stops at the first one that is
 * absent. The private constructor runs only after every lookup has succeeded, so no instance holds
 * a null view. All fields are final, so a binding stays tied to the one root it was built from.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;
import ir.bratera.app.common.utils.other.FlowLayout;

/**
 * Implementing ViewBinding lets code that handles any binding reach the inflated tree through
 * getRoot without knowing this class.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root it is given to that class. It is private
   * and read only through getRoot.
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
  public final FlowLayout hotSearchHistoryFlowLayout;

  @NonNull
  public final TextView hotSearchHistoryTitleTextView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Despite the name, bind requires the view with this id to be a ConstraintLayout, and a view of
   * another class fails the cast in the lookup.
   */
  @NonNull
  public final ConstraintLayout searchBoxLinearLayout;

  @NonNull
  public final ImageView searchCancelImageView;

  /**
   * Typed as the app's EmojiEditText, so the view under R.id.searchEditText must be that class or
   * a subclass of it.
   */
  @NonNull
  public final EmojiEditText searchEditText;

  @NonNull
  public final ConstraintLayout searchHistoryConstrainLayout;

  @NonNull
  public final FlowLayout searchHistoryFlowLayout;

  @NonNull
  public final TextView searchHistoryTitleTextView;

  @NonNull
  public final ImageView searchIconImageView;

  @NonNull
  public final ProgressBar searchLoadingProgressBar;

  @NonNull
  public final ProgressBar searchSuggestionProgressBar;

  @NonNull
  public final RecyclerView searchSuggestionRecyclerView;

  @NonNull
  public final TextView searchTabButton;

  /**
   * Declared as a plain View, so any widget class under R.id.view_background is accepted. Its id
   * is the only one here written with an underscore.
   */
  @NonNull
  public final View viewBackground;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImageView,
      @NonNull ImageView clearHistoryImageView, @NonNull TextView errorSearchTextView,
      @NonNull ConstraintLayout hotSearchHistoryConstrainLayout,
      @NonNull FlowLayout hotSearchHistoryFlowLayout,
      @NonNull TextView hotSearchHistoryTitleTextView, @NonNull ImageView logoImageView,
      @NonNull ConstraintLayout searchBoxLinearLayout, @NonNull ImageView searchCancelImageView,
      @NonNull EmojiEditText searchEditText,
      @NonNull ConstraintLayout searchHistoryConstrainLayout,
      @NonNull FlowLayout searchHistoryFlowLayout, @NonNull TextView searchHistoryTitleTextView,
      @NonNull ImageView searchIconImageView, @NonNull ProgressBar searchLoadingProgressBar,
      @NonNull ProgressBar searchSuggestionProgressBar,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object passed to bind, so repeated calls give the same root.
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards. When the inflater attaches the layout
    // itself, it returns the parent rather than the layout's root, and bind needs the layout's
    // root.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent as true must also pass a non-null parent, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If both backImageView and
      // logoImageView are absent, only backImageView's id reaches the error message.
      id = R.id.backImageView;
      // findChildViewById searches beneath rootView and returns null when the id is not found. If
      // a view of the wrong class sits under the id, the assignment throws ClassCastException
      // instead of breaking out.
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

      id = R.id.hotSearchHistoryConstrainLayout;
      ConstraintLayout hotSearchHistoryConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchHistoryConstrainLayout == null) {
        break missingId;
      }

      id = R.id.hotSearchHistoryFlowLayout;
      FlowLayout hotSearchHistoryFlowLayout = ViewBindings.findChildViewById(rootView, id);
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
      EmojiEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchHistoryConstrainLayout;
      ConstraintLayout searchHistoryConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryConstrainLayout == null) {
        break missingId;
      }

      id = R.id.searchHistoryFlowLayout;
      FlowLayout searchHistoryFlowLayout = ViewBindings.findChildViewById(rootView, id);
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
      ProgressBar searchLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.searchSuggestionProgressBar;
      ProgressBar searchSuggestionProgressBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentSearchBinding((ConstraintLayout) rootView, backImageView,
          clearHistoryImageView, errorSearchTextView, hotSearchHistoryConstrainLayout,
          hotSearchHistoryFlowLayout, hotSearchHistoryTitleTextView, logoImageView,
          searchBoxLinearLayout, searchCancelImageView, searchEditText,
          searchHistoryConstrainLayout, searchHistoryFlowLayout, searchHistoryTitleTextView,
          searchIconImageView, searchLoadingProgressBar, searchSuggestionProgressBar,
          searchSuggestionRecyclerView, searchTabButton, viewBackground);
    }
    // Turns the numeric id into its full resource name, e.g. ir.bratera.app:id/searchEditText, so
    // the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; the message is what
    // tells a maintainer which layout id is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
