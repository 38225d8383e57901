/*
 * Wraps an inflated problem_submitted_dialog layout as one object holding four child views: a
 * plain View, a title TextView, an ImageView and a MaterialTextView. Either inflate overload
 * inflates the layout, optionally adds it to the parent, and passes the root to bind. bind looks
 * up the four views in order and returns the object only when all four exist. If one is missing,
 * it throws with that view's resource name. The root must be a ConstraintLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class ProblemSubmittedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View indicatorHorizontal;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView topTickImage;

  @NonNull
  public final MaterialTextView trackSubmittedProblem;

  private ProblemSubmittedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorHorizontal, @NonNull TextView textTitle,
      @NonNull ImageView topTickImage, @NonNull MaterialTextView trackSubmittedProblem) {
    this.rootView = rootView;
    this.indicatorHorizontal = indicatorHorizontal;
    this.textTitle = textTitle;
    this.topTickImage = topTickImage;
    this.trackSubmittedProblem = trackSubmittedProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProblemSubmittedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProblemSubmittedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is requested; the explicit addView below does the
    // attaching, so root is always the layout's own root.
    View root = inflater.inflate(R.layout.problem_submitted_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProblemSubmittedDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // If several views are missing, only the first in this order is named, because each break
    // leaves id at the failing lookup.
    missingId: {
      id = R.id.indicatorHorizontal;
      View indicatorHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHorizontal == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.top_tick_image;
      ImageView topTickImage = ViewBindings.findChildViewById(rootView, id);
      if (topTickImage == null) {
        break missingId;
      }

      id = R.id.track_submitted_problem;
      // If the view under this ID is not a MaterialTextView, assignment throws ClassCastException
      // rather than reaching the missing-view error.
      MaterialTextView trackSubmittedProblem = ViewBindings.findChildViewById(rootView, id);
      if (trackSubmittedProblem == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout.
      return new ProblemSubmittedDialogBinding((ConstraintLayout) rootView, indicatorHorizontal,
          textTitle, topTickImage, trackSubmittedProblem);
    }
    // Converts the failing numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
