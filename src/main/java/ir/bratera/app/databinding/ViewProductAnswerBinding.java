/*
 * Binds a product answer row: a ConstraintLayout root holding an ImageButton, an ImageView and
 * three BSTextViews. bind resolves the five children by id in order. It either returns a binding
 * holding all of them or throws, naming the first missing one. inflate only creates the tree and
 * delegates to bind.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

/**
 * View bindings for {@code R.layout.view_product_answer}.
 */
public final class ViewProductAnswerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the bound view, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BSTextView tvAnswer;

  @NonNull
  public final BSTextView tvAuthor;

  @NonNull
  public final BSTextView tvDate;

  private ViewProductAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibDelete, @NonNull ImageView ivIcon, @NonNull BSTextView tvAnswer,
      @NonNull BSTextView tvAuthor, @NonNull BSTextView tvDate) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.ivIcon = ivIcon;
    this.tvAnswer = tvAnswer;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. Attaching is done by addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_product_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductAnswerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception below always names the view whose lookup
    // returned null.
    missingId: {
      id = R.id.ibDelete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      // The generic lookup casts to BSTextView on assignment, so a view of another class under
      // this id throws ClassCastException.
      BSTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      BSTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      BSTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ViewProductAnswerBinding((ConstraintLayout) rootView, ibDelete, ivIcon, tvAnswer,
          tvAuthor, tvDate);
    }
    // Converts the failing int id into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
