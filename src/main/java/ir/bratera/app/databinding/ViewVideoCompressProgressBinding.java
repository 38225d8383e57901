/*
 * Holds the views of the view_video_compress_progress layout: a ProgressBar and two TextViews,
 * textProgress and textTitle, within a ConstraintLayout root. Both inflate overloads end in bind,
 * which searches for the three children by id in that order. It returns a holder storing them in
 * final fields, or throws if one is absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ViewVideoCompressProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textTitle;

  private ViewVideoCompressProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView textProgress,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.textProgress = textProgress;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCompressProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCompressProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_video_compress_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCompressProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a break id names the view that was missing. If
    // progressbar and textProgress are found but textTitle is not, the message names textTitle.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type would throw
      // a ClassCastException.
      return new ViewVideoCompressProgressBinding((ConstraintLayout) rootView, progressbar,
          textProgress, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
