/*
 * Binds the item_account_explore layout, a ConstraintLayout holding a divider view and an
 * AccountExploreView. inflate creates the layout without attaching it, adds it to the parent only
 * when asked, and passes the root to bind. bind requires both children to be found by id before it
 * builds the binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.account.view.explore.AccountExploreView;

public final class ItemAccountExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AccountExploreView fragmentAccountExploreView;

  private ItemAccountExploreBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AccountExploreView fragmentAccountExploreView) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentAccountExploreView = fragmentAccountExploreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ItemAccountExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountExploreBinding bind(@NonNull View rootView) {
    int id;
    // divider is checked before fragment_account_explore_view, so when both are missing the
    // exception names divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_account_explore_view;
      AccountExploreView fragmentAccountExploreView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountExploreView == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ItemAccountExploreBinding((ConstraintLayout) rootView, divider,
          fragmentAccountExploreView);
    }
    // Reached only through a break, when id holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
