/*
 * Gives typed access to the eleven required child views of the item_daily_off_info layout under a
 * ConstraintLayout root. Both inflate overloads load the layout and hand the root to bind. bind
 * looks up the children in alphabetical order of their id names and builds a new instance from
 * them. The first absent child ends the search with a NullPointerException naming its resource.
 * Instances hold final references only.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemDailyOffInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, as are linearLayoutTimer, minView and secView, so the view at each of
   * these ids must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout hourView;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final LinearLayout linearLayoutTimer;

  @NonNull
  public final LinearLayout minView;

  @NonNull
  public final LinearLayout secView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textTitle;

  /**
   * This and the next two TextView fields are looked up last in bind, because their names sort
   * after every other id.
   */
  @NonNull
  public final TextView timerHoursTextview;

  @NonNull
  public final TextView timerMinTextview;

  @NonNull
  public final TextView timerSecTextview;

  /**
   * Parameters follow the same alphabetical order as the lookups. Eight of them share the types
   * LinearLayout or TextView, so the positional call in bind must keep that order to bind each
   * view to its own field.
   */
  private ItemDailyOffInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout hourView, @NonNull AppCompatImageView imageCover,
      @NonNull LinearLayout linearLayoutTimer, @NonNull LinearLayout minView,
      @NonNull LinearLayout secView, @NonNull TextView textDescription,
      @NonNull TextView textMore, @NonNull TextView textTitle,
      @NonNull TextView timerHoursTextview, @NonNull TextView timerMinTextview,
      @NonNull TextView timerSecTextview) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.imageCover = imageCover;
    this.linearLayoutTimer = linearLayoutTimer;
    this.minView = minView;
    this.secView = secView;
    this.textDescription = textDescription;
    this.textMore = textMore;
    this.textTitle = textTitle;
    this.timerHoursTextview = timerHoursTextview;
    this.timerMinTextview = timerMinTextview;
    this.timerSecTextview = timerSecTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyOffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyOffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToParent decides alone whether addView
    // runs below.
    View root = inflater.inflate(R.layout.item_daily_off_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyOffInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching. For example, if minView is absent, the three
    // earlier views are found, the break leaves id at R.id.minView, and the seven later lookups
    // never run.
    missingId: {
      id = R.id.hourView;
      LinearLayout hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.imageCover;
      AppCompatImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimer;
      LinearLayout linearLayoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimer == null) {
        break missingId;
      }

      id = R.id.minView;
      LinearLayout minView = ViewBindings.findChildViewById(rootView, id);
      if (minView == null) {
        break missingId;
      }

      id = R.id.secView;
      LinearLayout secView = ViewBindings.findChildViewById(rootView, id);
      if (secView == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textMore;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.timerHoursTextview;
      TextView timerHoursTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerHoursTextview == null) {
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

      // Runs only after all eleven children were found. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemDailyOffInfoBinding((ConstraintLayout) rootView, hourView, imageCover,
          linearLayoutTimer, minView, secView, textDescription, textMore, textTitle,
          timerHoursTextview, timerMinTextview, timerSecTextview);
    }
    // Converts the id held at the break into a full resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
