/*
 * Binds the not_received_submitted_dialog layout to typed fields for a horizontal indicator view,
 * a title, a tick image and a MaterialTextView. inflate creates the tree and passes it to bind.
 * bind resolves the four children in declaration order and builds the holder only when all are
 * found, so no field of an instance is null.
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

public final class NotReceivedSubmittedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicatorHorizontal;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView topTickImage;

  @NonNull
  public final MaterialTextView trackSubmittedProblem;

  private NotReceivedSubmittedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorHorizontal, @NonNull TextView textTitle, @NonNull ImageView topTickImage,
      @NonNull MaterialTextView trackSubmittedProblem) {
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
  public static NotReceivedSubmittedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotReceivedSubmittedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout parameters but attaches only through the addView below.
    // That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.not_received_submitted_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotReceivedSubmittedDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. If textTitle is absent, for example, the indicator
    // already found is discarded, id stays at R.id.textTitle, and the thrown message names that
    // view.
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

      // The layout ids are snake case while the fields are camel case. Renaming top_tick_image or
      // track_submitted_problem in the layout requires the matching change here.
      id = R.id.top_tick_image;
      ImageView topTickImage = ViewBindings.findChildViewById(rootView, id);
      if (topTickImage == null) {
        break missingId;
      }

      id = R.id.track_submitted_problem;
      MaterialTextView trackSubmittedProblem = ViewBindings.findChildViewById(rootView, id);
      if (trackSubmittedProblem == null) {
        break missingId;
      }

      return new NotReceivedSubmittedDialogBinding((ConstraintLayout) rootView, indicatorHorizontal,
          textTitle, topTickImage, trackSubmittedProblem);
    }
    // Turns the failing numeric id into its resource name so the error points to a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
