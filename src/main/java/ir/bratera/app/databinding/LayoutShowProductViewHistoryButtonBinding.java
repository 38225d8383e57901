/*
 * Binds layout_show_product_view_history_button, a RelativeLayout root holding a
 * FloatingActionButton and an ImageView. bind finds both children by ID, then uses the root itself
 * as rlProductViewHistory, and only then builds the binding. The inflate overloads just create the
 * view tree and delegate to bind.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;

public final class LayoutShowProductViewHistoryButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabShowProductViewHistory;

  @NonNull
  public final ImageView ivProductViewHistoryTooltip;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlProductViewHistory;

  private LayoutShowProductViewHistoryButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabShowProductViewHistory,
      @NonNull ImageView ivProductViewHistoryTooltip, @NonNull RelativeLayout rlProductViewHistory) {
    this.rootView = rootView;
    this.fabShowProductViewHistory = fabShowProductViewHistory;
    this.ivProductViewHistoryTooltip = ivProductViewHistoryTooltip;
    this.rlProductViewHistory = rlProductViewHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowProductViewHistoryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowProductViewHistoryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at inflation. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_show_product_view_history_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowProductViewHistoryButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first; if it is missing, the tooltip image is never checked and
      // the error names fabShowProductViewHistory.
      id = R.id.fabShowProductViewHistory;
      FloatingActionButton fabShowProductViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (fabShowProductViewHistory == null) {
        break missingId;
      }

      id = R.id.ivProductViewHistoryTooltip;
      ImageView ivProductViewHistoryTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivProductViewHistoryTooltip == null) {
        break missingId;
      }

      // The cast comes after both lookups, so the children of a root of another type are still
      // checked first. If both are found, a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlProductViewHistory = (RelativeLayout) rootView;

      return new LayoutShowProductViewHistoryButtonBinding((RelativeLayout) rootView,
          fabShowProductViewHistory, ivProductViewHistoryTooltip, rlProductViewHistory);
    }
    // Reached only through a break, with id set to the missing view's ID, which getResourceName
    // turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
