/*
 * Wraps the shapes dialog layout, which holds a brush preview, a color slider, two seek bars and
 * four labels. inflate builds the tree from R.layout.bottom_sheet_shapes_dialog and hands its root
 * to bind. bind resolves eight children by id in a fixed order and returns a binding whose fields
 * point at them. Callers either inflate a fresh tree or bind one that is already inflated, then
 * place it through getRoot. If a child is missing, bind names it in a NullPointerException; if the
 * root is not a ConstraintLayout, the cast throws.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.feature_story.utils.component.BrushView;
import com.bratera.app.feature_story.utils.component.ColorSlider;

public final class BottomSheetShapesDialogBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrushView brushView;

  @NonNull
  public final ColorSlider colorSeekBar;

  @NonNull
  public final TextView lblOpacity;

  @NonNull
  public final SeekBar shapeOpacity;

  @NonNull
  public final SeekBar shapeSize;

  @NonNull
  public final TextView txtOpacity;

  @NonNull
  public final TextView txtOpacity2;

  @NonNull
  public final TextView txtShapeSize;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the binding.
   */
  private BottomSheetShapesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrushView brushView, @NonNull ColorSlider colorSeekBar,
      @NonNull TextView lblOpacity, @NonNull SeekBar shapeOpacity, @NonNull SeekBar shapeSize,
      @NonNull TextView txtOpacity, @NonNull TextView txtOpacity2, @NonNull TextView txtShapeSize) {
    this.rootView = rootView;
    this.brushView = brushView;
    this.colorSeekBar = colorSeekBar;
    this.lblOpacity = lblOpacity;
    this.shapeOpacity = shapeOpacity;
    this.shapeSize = shapeSize;
    this.txtOpacity = txtOpacity;
    this.txtOpacity2 = txtOpacity2;
    this.txtShapeSize = txtShapeSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree: no parent supplies layout params and nothing is attached.
   */
  @NonNull
  public static BottomSheetShapesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShapesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false; attaching happens through the
    // explicit addView. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_shapes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShapesDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // Control leaves the block early on the first null lookup. For example, if brushView,
    // color_seek_bar and lblOpacity resolve but shapeOpacity does not, id is R.id.shapeOpacity
    // when the exception message is built.
    missingId: {
      id = R.id.brushView;
      BrushView brushView = ViewBindings.findChildViewById(rootView, id);
      if (brushView == null) {
        break missingId;
      }

      // The color dialog binding uses this same id. The search runs only beneath this binding's
      // rootView, so the two bindings each get their own slider.
      id = R.id.color_seek_bar;
      ColorSlider colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      id = R.id.lblOpacity;
      TextView lblOpacity = ViewBindings.findChildViewById(rootView, id);
      if (lblOpacity == null) {
        break missingId;
      }

      id = R.id.shapeOpacity;
      SeekBar shapeOpacity = ViewBindings.findChildViewById(rootView, id);
      if (shapeOpacity == null) {
        break missingId;
      }

      id = R.id.shapeSize;
      SeekBar shapeSize = ViewBindings.findChildViewById(rootView, id);
      if (shapeSize == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      TextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      id = R.id.txtOpacity2;
      TextView txtOpacity2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity2 == null) {
        break missingId;
      }

      id = R.id.txtShapeSize;
      TextView txtShapeSize = ViewBindings.findChildViewById(rootView, id);
      if (txtShapeSize == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here.
      return new BottomSheetShapesDialogBinding((ConstraintLayout) rootView, brushView,
          colorSeekBar, lblOpacity, shapeOpacity, shapeSize, txtOpacity, txtOpacity2,
          txtShapeSize);
    }
    // Runs only after a break, turning the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
