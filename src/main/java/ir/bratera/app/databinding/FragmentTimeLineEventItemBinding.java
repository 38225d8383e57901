/*
 * Binds one timeline event row, fragment_time_line_event_item, to its line view and timeline text.
 * inflate produces the row and bind checks both children before constructing the binding. getRoot
 * returns the ConstraintLayout row itself.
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

public final class FragmentTimeLineEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView timeline;

  private FragmentTimeLineEventItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView timeline) {
    this.rootView = rootView;
    this.line = line;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeLineEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeLineEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the row is returned detached, which leaves adding it to a
    // container up to the caller.
    View root = inflater.inflate(R.layout.fragment_time_line_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeLineEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // Typed as plain View, so any widget class under R.id.line is accepted. Only timeline below
      // is required to be a TextView.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.timeline;
      TextView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      return new FragmentTimeLineEventItemBinding((ConstraintLayout) rootView, line, timeline);
    }
    // Reached only through a break, with id holding whichever of line or timeline was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
