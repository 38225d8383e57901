/*
 * Binds the credit history screen layout, whose root is a SwipeRefreshLayout, to typed references
 * to its list, total-credit text, back image, toolbar card and included error layout. inflate
 * builds the view tree and hands it to bind, which finds each required child by ID in a fixed
 * order and only then calls the private constructor. A missing child stops binding with a
 * NullPointerException naming the first absent ID, so no partly filled binding is returned.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentCreditHistoryNewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds the included error layout wrapped in its own binding class rather than the raw included
   * view.
   */
  @NonNull
  public final ErrorBinding fragmentCreditHistoryErrorInclude;

  @NonNull
  public final RecyclerView fragmentCreditHistoryRecyclerview;

  /**
   * The same object as rootView, because bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentCreditHistoryRefreshSwipeRefreshLayout;

  @NonNull
  public final TextView fragmentCreditHistoryTotalCredit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CardView showCreditToolbarCardview;

  private FragmentCreditHistoryNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ErrorBinding fragmentCreditHistoryErrorInclude,
      @NonNull RecyclerView fragmentCreditHistoryRecyclerview,
      @NonNull SwipeRefreshLayout fragmentCreditHistoryRefreshSwipeRefreshLayout,
      @NonNull TextView fragmentCreditHistoryTotalCredit, @NonNull ImageView imgBack,
      @NonNull CardView showCreditToolbarCardview) {
    this.rootView = rootView;
    this.fragmentCreditHistoryErrorInclude = fragmentCreditHistoryErrorInclude;
    this.fragmentCreditHistoryRecyclerview = fragmentCreditHistoryRecyclerview;
    this.fragmentCreditHistoryRefreshSwipeRefreshLayout = fragmentCreditHistoryRefreshSwipeRefreshLayout;
    this.fragmentCreditHistoryTotalCredit = fragmentCreditHistoryTotalCredit;
    this.imgBack = imgBack;
    this.showCreditToolbarCardview = showCreditToolbarCardview;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards, so
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_credit_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditHistoryNewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's ID.
    int id;
    missingId: {
      id = R.id.fragment_credit_history_error_include;
      View fragmentCreditHistoryErrorInclude = ViewBindings.findChildViewById(rootView, id);
      // When the include is absent this if body is skipped and control leaves the block with id
      // still naming the include, so it reaches the throw below without any break.
      if (fragmentCreditHistoryErrorInclude != null) {
        ErrorBinding binding_fragmentCreditHistoryErrorInclude = ErrorBinding.bind(fragmentCreditHistoryErrorInclude);
        id = R.id.fragment_credit_history_recyclerview;
        RecyclerView fragmentCreditHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (fragmentCreditHistoryRecyclerview == null) {
          break missingId;
        }

        // Casts the root itself, so a layout whose root is not a SwipeRefreshLayout fails here
        // with ClassCastException rather than with a missing-ID error.
        SwipeRefreshLayout fragmentCreditHistoryRefreshSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

        id = R.id.fragment_credit_history_total_credit;
        TextView fragmentCreditHistoryTotalCredit = ViewBindings.findChildViewById(rootView, id);
        if (fragmentCreditHistoryTotalCredit == null) {
          break missingId;
        }

        id = R.id.imgBack;
        ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
        if (imgBack == null) {
          break missingId;
        }

        id = R.id.show_credit_toolbar_cardview;
        CardView showCreditToolbarCardview = ViewBindings.findChildViewById(rootView, id);
        if (showCreditToolbarCardview == null) {
          break missingId;
        }

        return new FragmentCreditHistoryNewBinding((SwipeRefreshLayout) rootView,
            binding_fragmentCreditHistoryErrorInclude, fragmentCreditHistoryRecyclerview,
            fragmentCreditHistoryRefreshSwipeRefreshLayout, fragmentCreditHistoryTotalCredit,
            imgBack, showCreditToolbarCardview);
      }
    }
    // If only imgBack is absent, id holds R.id.imgBack here and the message ends with that ID's
    // full resource name in package:type/entry form, ending in id/imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
