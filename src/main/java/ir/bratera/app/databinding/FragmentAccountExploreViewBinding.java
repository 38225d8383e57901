/*
 * View binding for fragment_account_explore_view: a RelativeLayout root with a custom loading view
 * and a RecyclerView. inflate inflates unattached, optionally adds the root to the parent, then
 * calls bind. bind resolves both children by id and throws NullPointerException naming the first
 * one it cannot find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentAccountExploreViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingCustomView contentLoadingProgressbar;

  @NonNull
  public final RecyclerView recyclerComponents;

  private FragmentAccountExploreViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingCustomView contentLoadingProgressbar,
      @NonNull RecyclerView recyclerComponents) {
    this.rootView = rootView;
    this.contentLoadingProgressbar = contentLoadingProgressbar;
    this.recyclerComponents = recyclerComponents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is the RelativeLayout the layout was inflated from or that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentAccountExploreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountExploreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and the addView below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.fragment_account_explore_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountExploreViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The loading view is checked first, so if both children are missing the error names this
      // id.
      id = R.id.contentLoadingProgressbar;
      LoadingCustomView contentLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.recyclerComponents;
      RecyclerView recyclerComponents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComponents == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // both children were found.
      return new FragmentAccountExploreViewBinding((RelativeLayout) rootView,
          contentLoadingProgressbar, recyclerComponents);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
