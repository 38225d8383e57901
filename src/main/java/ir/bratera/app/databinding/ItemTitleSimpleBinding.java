/*
 * Wraps the item_title_simple layout, a ConstraintLayout root with a divider view and a title text
 * view. The inflate overloads inflate it and pass the root to bind. bind finds the two children by
 * ID and builds the binding, or throws naming the first child it could not find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemTitleSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under the dividerView ID is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView title;

  private ItemTitleSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching is done separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleSimpleBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    // Unlike the other bindings, there is no up-front cast of the root. The two children are
    // searched first, and the root's type is checked only when the instance is built.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a non-ConstraintLayout root, but only after both
      // children were found.
      return new ItemTitleSimpleBinding((ConstraintLayout) rootView, dividerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
