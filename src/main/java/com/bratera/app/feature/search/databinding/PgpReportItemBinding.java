/*
 * Binds the pgp_report_item layout to its ConstraintLayout root, which is also exposed as
 * parentConstrain, and to a BSTextView. inflate builds the root without attaching, adds it when
 * asked and calls bind. bind returns a binding or throws naming the missing text view id.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class PgpReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the cast root, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final BSTextView reportTextView;

  private PgpReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentConstrain, @NonNull BSTextView reportTextView) {
    this.rootView = rootView;
    this.parentConstrain = parentConstrain;
    this.reportTextView = reportTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PgpReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PgpReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pgp_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgpReportItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even
    // when reportTextView is present.
    ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The only id that can reach the exception below, since this is the block's one lookup.
      id = R.id.reportTextView;
      BSTextView reportTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTextView == null) {
        break missingId;
      }

      return new PgpReportItemBinding((ConstraintLayout) rootView, parentConstrain, reportTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
