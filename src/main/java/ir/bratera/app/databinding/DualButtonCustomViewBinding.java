/*
 * Holds typed references to the views of the dual_button_custom_view layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads create the layout's view tree and
 * pass its root to bind. bind looks up each of the four required children by ID and builds the
 * instance only when it finds all of them. The fields are set once in the private constructor and
 * never change, so a binding stays tied to the one tree it was built from.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DualButtonCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnCancelDualFrame;

  @NonNull
  public final FrameLayout btnConfirmDualFrame;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ProgressBar prgDualButtonView;

  private DualButtonCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnCancelDualFrame, @NonNull FrameLayout btnConfirmDualFrame,
      @NonNull Guideline guidelineCenter, @NonNull ProgressBar prgDualButtonView) {
    this.rootView = rootView;
    this.btnCancelDualFrame = btnCancelDualFrame;
    this.btnConfirmDualFrame = btnConfirmDualFrame;
    this.guidelineCenter = guidelineCenter;
    this.prgDualButtonView = prgDualButtonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the root gets no layout params from a
    // parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualButtonCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attaching by hand afterwards means bind always receives the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.dual_button_custom_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualButtonCustomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the first missing ID in
      // this order. For example, if the cancel frame is found but the confirm frame is not, the
      // message names btn_confirm_dual_frame.
      id = R.id.btn_cancel_dual_frame;
      FrameLayout btnCancelDualFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDualFrame == null) {
        break missingId;
      }

      id = R.id.btn_confirm_dual_frame;
      FrameLayout btnConfirmDualFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDualFrame == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.prgDualButtonView;
      ProgressBar prgDualButtonView = ViewBindings.findChildViewById(rootView, id);
      if (prgDualButtonView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new DualButtonCustomViewBinding((ConstraintLayout) rootView, btnCancelDualFrame,
          btnConfirmDualFrame, guidelineCenter, prgDualButtonView);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so that the
    // exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
