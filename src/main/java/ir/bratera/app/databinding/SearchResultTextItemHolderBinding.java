/*
 * Binds the search_result_text_item_holder layout to its two text views, a bold one and a regular
 * one, under a ConstraintLayout root. Both inflate overloads hand the new tree to bind. bind finds
 * both views by ID and builds the object only when both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.textview.body.BodyBoldTextView;
import ir.bratera.app.uikit.textview.body.BodyRegularTextView;

import ir.bratera.app.R;

public final class SearchResultTextItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text fields are required, so a layout lacking either one fails in bind rather than
   * leaving a null field.
   */
  @NonNull
  public final BodyBoldTextView titleTextViewBold;

  @NonNull
  public final BodyRegularTextView titleTextViewRegular;

  private SearchResultTextItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BodyBoldTextView titleTextViewBold,
      @NonNull BodyRegularTextView titleTextViewRegular) {
    this.rootView = rootView;
    this.titleTextViewBold = titleTextViewBold;
    this.titleTextViewRegular = titleTextViewRegular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultTextItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it carries no parent layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultTextItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_result_text_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultTextItemHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If only titleTextViewRegular is missing, the break leaves id
    // on that entry for the message below.
    missingId: {
      id = R.id.titleTextViewBold;
      BodyBoldTextView titleTextViewBold = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewBold == null) {
        break missingId;
      }

      id = R.id.titleTextViewRegular;
      BodyRegularTextView titleTextViewRegular = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewRegular == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SearchResultTextItemHolderBinding((ConstraintLayout) rootView, titleTextViewBold,
          titleTextViewRegular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
