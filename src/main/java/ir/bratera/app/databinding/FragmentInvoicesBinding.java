/*
 * Wraps the fragment_invoices layout, whose root is a SwipeRefreshLayout holding a RecyclerView
 * and an included error layout. inflate builds the tree and passes it to bind. bind resolves both
 * children by id and throws a NullPointerException naming the first absent one. The included
 * layout is exposed as its own ErrorBinding rather than as a plain view.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentInvoicesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ErrorBinding fragmentInvoicesErrorInclude;

  @NonNull
  public final RecyclerView fragmentInvoicesRecyclerview;

  @NonNull
  public final SwipeRefreshLayout fragmentInvoicesRefreshSwipeRefreshLayout;

  /**
   * Only bind calls this. The root and the refresh-layout field end up as the same object.
   */
  private FragmentInvoicesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ErrorBinding fragmentInvoicesErrorInclude,
      @NonNull RecyclerView fragmentInvoicesRecyclerview,
      @NonNull SwipeRefreshLayout fragmentInvoicesRefreshSwipeRefreshLayout) {
    this.rootView = rootView;
    this.fragmentInvoicesErrorInclude = fragmentInvoicesErrorInclude;
    this.fragmentInvoicesRecyclerview = fragmentInvoicesRecyclerview;
    this.fragmentInvoicesRefreshSwipeRefreshLayout = fragmentInvoicesRefreshSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoices, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_invoices_error_include;
      View fragmentInvoicesErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInvoicesErrorInclude == null) {
        break missingId;
      }
      // ErrorBinding.bind checks the include's own children. An absent child inside it fails
      // there, not through this method's missingId path.
      ErrorBinding binding_fragmentInvoicesErrorInclude = ErrorBinding.bind(fragmentInvoicesErrorInclude);

      id = R.id.fragment_invoices_recyclerview;
      RecyclerView fragmentInvoicesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInvoicesRecyclerview == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root itself. The cast fails if the
      // layout's root is any other type.
      SwipeRefreshLayout fragmentInvoicesRefreshSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentInvoicesBinding((SwipeRefreshLayout) rootView,
          binding_fragmentInvoicesErrorInclude, fragmentInvoicesRecyclerview,
          fragmentInvoicesRefreshSwipeRefreshLayout);
    }
    // Reached only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
