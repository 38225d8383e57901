/*
 * Binds the fragment_shelf_list layout under a LinearLayout root, exposing an Epoxy list, a
 * toolbar, an error panel with a retry button, a loading view and an included no-connection
 * layout. inflate builds the layout and always ends in bind, which resolves each child by ID and
 * returns a fully populated instance. If a child is missing, bind throws a NullPointerException
 * that names it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;
import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentShelfListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final EpoxyRecyclerView epoxyList;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout lnlytError;

  @NonNull
  public final LoadingCustomView progressBar;

  @NonNull
  public final BSToolbar toolbar;

  @NonNull
  public final TextView txtError;

  /**
   * A nested binding created by ViewNoConnectionBinding.bind on the included view, so the included
   * layout's own children are reached through it.
   */
  @NonNull
  public final ViewNoConnectionBinding viewNoConnection;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentShelfListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull EpoxyRecyclerView epoxyList,
      @NonNull ImageView imgError, @NonNull LinearLayout lnlytError,
      @NonNull LoadingCustomView progressBar, @NonNull BSToolbar toolbar,
      @NonNull TextView txtError, @NonNull ViewNoConnectionBinding viewNoConnection) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.epoxyList = epoxyList;
    this.imgError = imgError;
    this.lnlytError = lnlytError;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtError = txtError;
    this.viewNoConnection = viewNoConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShelfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, which bind needs; parent only supplies
    // layout params at this point.
    View root = inflater.inflate(R.layout.fragment_shelf_list, parent, false);
    // addView is called on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one missing.
    int id;
    // Lookups stop at the first failure. For example, if epoxy_list is absent, the block breaks
    // with id equal to R.id.epoxy_list, and toolbar and the later views are never looked up.
    missingId: {
      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.epoxy_list;
      EpoxyRecyclerView epoxyList = ViewBindings.findChildViewById(rootView, id);
      if (epoxyList == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.lnlyt_error;
      LinearLayout lnlytError = ViewBindings.findChildViewById(rootView, id);
      if (lnlytError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LoadingCustomView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.view_no_connection;
      View viewNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewNoConnection == null) {
        break missingId;
      }
      // Only reached once the included view exists; that view then becomes the root for the nested
      // binding's own checks.
      ViewNoConnectionBinding binding_viewNoConnection = ViewNoConnectionBinding.bind(viewNoConnection);

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout, even after
      // all children were found.
      return new FragmentShelfListBinding((LinearLayout) rootView, btnRetry, epoxyList, imgError,
          lnlytError, progressBar, toolbar, txtError, binding_viewNoConnection);
    }
    // Turns the numeric ID into a readable name such as "ir.bratera.app:id/toolbar" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
