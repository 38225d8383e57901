/*
 * Gives typed, non-null access to the six child views of the search_suggestion_item layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks each child up by id in a fixed order and calls the private constructor only
 * when all six are found. The first lookup that finds nothing ends bind with a
 * NullPointerException naming that id, so no instance ever holds a null view.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class SearchSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageview;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeText;

  private SearchSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageview, @NonNull LinearLayout content, @NonNull ImageView line,
      @NonNull TextView suggestionText, @NonNull ImageView typeIcon, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.arrowImageview = arrowImageview;
    this.content = content;
    this.line = line;
    this.suggestionText = suggestionText;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root, not the parent, which is
    // what bind needs. Attaching is then done by hand, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups run arrowImageview, content, line, suggestionText, typeIcon, typeText. If line and
    // typeText are both absent, id holds R.id.line at the break, so only line is named.
    missingId: {
      id = R.id.arrowImageview;
      ImageView arrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageview == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.suggestionText;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not the
      // missing-view exception.
      return new SearchSuggestionItemBinding((ConstraintLayout) rootView, arrowImageview, content,
          line, suggestionText, typeIcon, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
