/*
 * Wraps the color dialog layout so its views can be reached as typed fields. inflate builds the
 * view tree from R.layout.bottom_sheet_color_dialog and passes its root to bind. bind looks up
 * seven child views by id and stores them in public final fields. The root must be a
 * ConstraintLayout and every listed child must be present, or bind throws before any binding
 * object exists.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.feature_story.utils.component.CircularSeekBar;
import com.bratera.app.feature_story.utils.component.ColorSlider;

public final class BottomSheetColorDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkGradient;

  @NonNull
  public final ColorSlider colorSeekBar;

  @NonNull
  public final ColorSlider colorSeekBar2;

  @NonNull
  public final TextView lblDegree;

  @NonNull
  public final CircularSeekBar seekbar;

  @NonNull
  public final TextView txtOpacity3;

  @NonNull
  public final TextView txtOpacity4;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private BottomSheetColorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkGradient, @NonNull ColorSlider colorSeekBar,
      @NonNull ColorSlider colorSeekBar2, @NonNull TextView lblDegree,
      @NonNull CircularSeekBar seekbar, @NonNull TextView txtOpacity3,
      @NonNull TextView txtOpacity4) {
    this.rootView = rootView;
    this.checkGradient = checkGradient;
    this.colorSeekBar = colorSeekBar;
    this.colorSeekBar2 = colorSeekBar2;
    this.lblDegree = lblDegree;
    this.seekbar = seekbar;
    this.txtOpacity3 = txtOpacity3;
    this.txtOpacity4 = txtOpacity4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static BottomSheetColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params. Attaching is
    // done by addView below instead, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_color_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetColorDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding that view's id. For example, if
    // checkGradient and color_seek_bar are found but color_seek_bar2 is absent, id is
    // R.id.color_seek_bar2 at the break. The lookup order therefore decides which id is reported
    // when several views are missing.
    missingId: {
      id = R.id.checkGradient;
      CheckBox checkGradient = ViewBindings.findChildViewById(rootView, id);
      if (checkGradient == null) {
        break missingId;
      }

      id = R.id.color_seek_bar;
      ColorSlider colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      id = R.id.color_seek_bar2;
      ColorSlider colorSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar2 == null) {
        break missingId;
      }

      id = R.id.lblDegree;
      TextView lblDegree = ViewBindings.findChildViewById(rootView, id);
      if (lblDegree == null) {
        break missingId;
      }

      id = R.id.seekbar;
      CircularSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txtOpacity3;
      TextView txtOpacity3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity3 == null) {
        break missingId;
      }

      id = R.id.txtOpacity4;
      TextView txtOpacity4 = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BottomSheetColorDialogBinding((ConstraintLayout) rootView, checkGradient,
          colorSeekBar, colorSeekBar2, lblDegree, seekbar, txtOpacity3, txtOpacity4);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
