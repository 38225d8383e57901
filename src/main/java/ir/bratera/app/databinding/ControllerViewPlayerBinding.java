/*
 * Gives typed access to the controller_view_player layout: two text views, four image buttons, a
 * DefaultTimeBar and a plain view under a ConstraintLayout root. inflate builds the tree from the
 * app's layout and delegates to bind, which resolves all eight ids in a fixed order and throws on
 * the first one it cannot find. The unqualified R in this file is the ExoPlayer library's class,
 * so each id's origin depends on whether it is qualified.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ControllerViewPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton icFullScreen;

  @NonNull
  public final ImageButton icMute;

  @NonNull
  public final View viewFix;

  private ControllerViewPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exoDuration, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull AppCompatTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton icFullScreen,
      @NonNull ImageButton icMute, @NonNull View viewFix) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.icFullScreen = icFullScreen;
    this.icMute = icMute;
    this.viewFix = viewFix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R, because the unqualified R here refers
    // to ExoPlayer's resources.
    View root = inflater.inflate(ir.bratera.app.R.layout.controller_view_player, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerViewPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // exo_duration, exo_pause, exo_play and exo_position come from the ExoPlayer R, so the
      // layout must tag these four views with the library's ids. The view found under this id must
      // also be an AppCompatTextView, or the assignment throws ClassCastException.
      id = R.id.exo_duration;
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      // From here on, ids come from the app's R, including exo_progress, so this lookup matches
      // the app-defined id rather than any library id of the same name.
      id = ir.bratera.app.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = ir.bratera.app.R.id.icFullScreen;
      ImageButton icFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (icFullScreen == null) {
        break missingId;
      }

      id = ir.bratera.app.R.id.icMute;
      ImageButton icMute = ViewBindings.findChildViewById(rootView, id);
      if (icMute == null) {
        break missingId;
      }

      // viewFix is typed as a plain View, so any widget class under this id is accepted.
      id = ir.bratera.app.R.id.viewFix;
      View viewFix = ViewBindings.findChildViewById(rootView, id);
      if (viewFix == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast only after all
      // eight lookups have succeeded.
      return new ControllerViewPlayerBinding((ConstraintLayout) rootView, exoDuration, exoPause,
          exoPlay, exoPosition, exoProgress, icFullScreen, icMute, viewFix);
    }
    // Because id keeps the last value assigned before the break, the exception names the first
    // missing view, for example exo_play if the duration and pause views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
