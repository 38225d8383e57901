/*
 * Gives typed access to the views of the explore_row layout. inflate builds the tree and bind
 * looks up the required children, throwing on the first one that is absent. Once all are found,
 * bind calls the private constructor. The layout root plays two roles here: it is returned by
 * getRoot and it is also stored as parentConstrainLayout, so both refer to the same
 * ConstraintLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Holds final, non-null references to one inflated explore_row. Instances can only be created
 * through bind.
 */
public final class ExploreRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout moreConstrain;

  /**
   * This is the same object as rootView, because bind assigns it from the root rather than looking
   * it up. Changes made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout parentConstrainLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView rowBackground;

  @NonNull
  public final TextView rowDescription;

  @NonNull
  public final TextView rowMore;

  /**
   * Typed as a TextView, so anything set on it as a background element goes through the TextView
   * API.
   */
  @NonNull
  public final TextView rowMoreBackground;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final TextView timerHoursTextview;

  @NonNull
  public final LinearLayout timerLinearlayout;

  @NonNull
  public final TextView timerMinTextview;

  @NonNull
  public final TextView timerSecTextview;

  @NonNull
  public final ConstraintLayout titleConstraint;

  /**
   * The parameter order must match the call in bind. Four ConstraintLayout parameters sit near
   * each other, so a swap there would still compile.
   */
  private ExploreRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moreConstrain, @NonNull ConstraintLayout parentConstrainLayout,
      @NonNull RecyclerView recycler, @NonNull ImageView rowBackground,
      @NonNull TextView rowDescription, @NonNull TextView rowMore,
      @NonNull TextView rowMoreBackground, @NonNull TextView rowTitle,
      @NonNull TextView timerHoursTextview, @NonNull LinearLayout timerLinearlayout,
      @NonNull TextView timerMinTextview, @NonNull TextView timerSecTextview,
      @NonNull ConstraintLayout titleConstraint) {
    this.rootView = rootView;
    this.moreConstrain = moreConstrain;
    this.parentConstrainLayout = parentConstrainLayout;
    this.recycler = recycler;
    this.rowBackground = rowBackground;
    this.rowDescription = rowDescription;
    this.rowMore = rowMore;
    this.rowMoreBackground = rowMoreBackground;
    this.rowTitle = rowTitle;
    this.timerHoursTextview = timerHoursTextview;
    this.timerLinearlayout = timerLinearlayout;
    this.timerMinTextview = timerMinTextview;
    this.timerSecTextview = timerSecTextview;
    this.titleConstraint = titleConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root gets no parent LayoutParams until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view manually. attachToParent=true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.explore_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreRowBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.moreConstrain;
      ConstraintLayout moreConstrain = ViewBindings.findChildViewById(rootView, id);
      if (moreConstrain == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because
      // ViewBindings.findChildViewById searches only descendants and could never return the root
      // itself. If the root is not a ConstraintLayout, this cast throws a ClassCastException
      // before the remaining lookups run.
      ConstraintLayout parentConstrainLayout = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rowBackground;
      ImageView rowBackground = ViewBindings.findChildViewById(rootView, id);
      if (rowBackground == null) {
        break missingId;
      }

      id = R.id.rowDescription;
      TextView rowDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowDescription == null) {
        break missingId;
      }

      id = R.id.rowMore;
      TextView rowMore = ViewBindings.findChildViewById(rootView, id);
      if (rowMore == null) {
        break missingId;
      }

      id = R.id.rowMoreBackground;
      TextView rowMoreBackground = ViewBindings.findChildViewById(rootView, id);
      if (rowMoreBackground == null) {
        break missingId;
      }

      id = R.id.rowTitle;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.timerHoursTextview;
      TextView timerHoursTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerHoursTextview == null) {
        break missingId;
      }

      id = R.id.timerLinearlayout;
      LinearLayout timerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLinearlayout == null) {
        break missingId;
      }

      id = R.id.timerMinTextview;
      TextView timerMinTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerMinTextview == null) {
        break missingId;
      }

      id = R.id.timerSecTextview;
      TextView timerSecTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerSecTextview == null) {
        break missingId;
      }

      id = R.id.titleConstraint;
      ConstraintLayout titleConstraint = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraint == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as parentConstrainLayout. Both fields therefore end
      // up holding one and the same ConstraintLayout.
      return new ExploreRowBinding((ConstraintLayout) rootView, moreConstrain,
          parentConstrainLayout, recycler, rowBackground, rowDescription, rowMore,
          rowMoreBackground, rowTitle, timerHoursTextview, timerLinearlayout, timerMinTextview,
          timerSecTextview, titleConstraint);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
