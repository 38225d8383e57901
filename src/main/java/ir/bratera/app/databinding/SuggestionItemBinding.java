/*
 * Binds the six required views of the suggestion_item layout to typed final fields under a
 * ConstraintLayout root. Both inflate overloads lead into bind, which resolves the views in
 * declaration order and either builds the instance or throws, naming the first ID it could not
 * find.
 */
package ir.bratera.app.databinding;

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

import ir.bratera.app.R;

public final class SuggestionItemBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to create an instance, and all six views are present before
   * it runs.
   */
  private SuggestionItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when given, it supplies the layout
   * params for the inflated root before the optional addView.
   */
  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an error.
    int id;
    // A break out of this block leaves id at the failed lookup, and the code after the block turns
    // that ID into a readable resource name.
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

      // The root is cast rather than looked up, so binding a tree whose root is not a
      // ConstraintLayout throws ClassCastException even when every child is found.
      return new SuggestionItemBinding((ConstraintLayout) rootView, arrowImageview, content, line,
          suggestionText, typeIcon, typeText);
    }
    // Runs only on the failure path; for example, if typeIcon is missing, the lookups before it
    // have succeeded, and the message ends with the resource name of R.id.typeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
