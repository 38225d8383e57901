/*
 * Holds typed references to the views of the activity_webview layout. inflate creates the tree,
 * and bind finds eight required children by ID under a ConstraintLayout root: the app bar, the
 * toolbars, the close icon, the progress bar, the URL text and the WebView. All lookups must
 * succeed before the binding is built, so every public field of a returned binding is non-null.
 * getRoot hands back the root for use as the activity's content view.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.bratera.app.R;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView closeImageview;

  @NonNull
  public final CollapsingToolbarLayout fragmentAccountCollapsingToolbar;

  @NonNull
  public final ConstraintLayout mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView urlTextview;

  @NonNull
  public final WebView web;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView closeImageview,
      @NonNull CollapsingToolbarLayout fragmentAccountCollapsingToolbar,
      @NonNull ConstraintLayout mainToolbar, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView urlTextview, @NonNull WebView web) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.closeImageview = closeImageview;
    this.fragmentAccountCollapsingToolbar = fragmentAccountCollapsingToolbar;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.urlTextview = urlTextview;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose: with attachToRoot true, the inflater would return the parent,
    // not the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // A null parent together with attachToParent true makes this addView call fail, so callers
    // must supply a parent when they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookups run in the same order as the fields, and the first failure ends the block. If both
    // close_imageview and web are missing, only close_imageview is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches only below rootView, not rootView itself.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close_imageview;
      ImageView closeImageview = ViewBindings.findChildViewById(rootView, id);
      if (closeImageview == null) {
        break missingId;
      }

      id = R.id.fragment_account_collapsing_toolbar;
      CollapsingToolbarLayout fragmentAccountCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      // The main_toolbar child is itself a ConstraintLayout, separate from the root, even though
      // both have that type.
      ConstraintLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.url_textview;
      TextView urlTextview = ViewBindings.findChildViewById(rootView, id);
      if (urlTextview == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast assumes activity_webview's root is a ConstraintLayout; another root type fails
      // with ClassCastException.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, appbar, closeImageview,
          fragmentAccountCollapsingToolbar, mainToolbar, progressBar, toolbar, urlTextview, web);
    }
    // Reached only through a break, so id holds the ID that failed. getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException rather than returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
