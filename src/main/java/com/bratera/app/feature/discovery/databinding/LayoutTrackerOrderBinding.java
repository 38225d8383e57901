/*
 * Binds the layout_tracker_order layout, whose root is a LinearLayout holding an AppCompatTextView
 * with id btnTrackOrder. bind resolves that child and also exposes the root a second time as
 * layoutTrackOrder. Both inflate overloads end in bind, so the holder is only ever built once the
 * one required child has been found.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;

public final class LayoutTrackerOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnTrackOrder;

  /**
   * The same object as rootView: bind takes it from the root itself rather than from a child
   * lookup, so it can never be missing once bind succeeds.
   */
  @NonNull
  public final LinearLayout layoutTrackOrder;

  private LayoutTrackerOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnTrackOrder, @NonNull LinearLayout layoutTrackOrder) {
    this.rootView = rootView;
    this.btnTrackOrder = btnTrackOrder;
    this.layoutTrackOrder = layoutTrackOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrackerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrackerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the returned view is the LinearLayout root.
    // Attachment is done by hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tracker_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrackerOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnTrackOrder;
      // This is the only lookup that can fail; a null result breaks out with id still set to
      // R.id.btnTrackOrder.
      AppCompatTextView btnTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackOrder == null) {
        break missingId;
      }

      // No lookup is made, just a cast of the root. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      LinearLayout layoutTrackOrder = (LinearLayout) rootView;

      return new LayoutTrackerOrderBinding((LinearLayout) rootView, btnTrackOrder,
          layoutTrackOrder);
    }
    // Only btnTrackOrder can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
