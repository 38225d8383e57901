/*
 * Binds a loading overlay: a FrameLayout root that holds one custom loading view. inflate builds
 * the tree from the layout resource and passes it to bind, which requires only that single child
 * and reuses the root itself as the loading field. getRoot returns that same FrameLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingCustomView fragmentProductLoadingContentloadingprogressbar;

  /**
   * The same object as rootView, taken from the root by cast in bind instead of by id lookup.
   */
  @NonNull
  public final FrameLayout loading;

  private LoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingCustomView fragmentProductLoadingContentloadingprogressbar,
      @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.fragmentProductLoadingContentloadingprogressbar =
        fragmentProductLoadingContentloadingprogressbar;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params, leaving attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true, addView attaches the root
    // so that bind still receives the overlay's own FrameLayout.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_product_Loading_contentloadingprogressbar;
      // This is the only child lookup, so when a missing-view exception is thrown it always names
      // this id.
      LoadingCustomView fragmentProductLoadingContentloadingprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductLoadingContentloadingprogressbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      FrameLayout loading = (FrameLayout) rootView;

      return new LoadingBinding((FrameLayout) rootView,
          fragmentProductLoadingContentloadingprogressbar, loading);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
