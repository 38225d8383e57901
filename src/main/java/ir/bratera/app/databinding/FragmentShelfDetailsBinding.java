/*
 * Wraps the views of the fragment_shelf_details layout in typed, non-null fields under a
 * LinearLayout root. An instance comes either from inflate, which builds the layout and then hands
 * its root to bind, or from bind called directly on a view that is already inflated. bind finds
 * each required child by ID and throws a NullPointerException naming the first one it cannot find,
 * so a returned binding has every field set. The included no-connection layout is exposed as its
 * own nested binding rather than as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentShelfDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same object: the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout lnlytError;

  @NonNull
  public final LoadingCustomView progressBar;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final BSTextView txtDescription;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final BSTextView txtScreenTitle;

  @NonNull
  public final BSTextView txtTitle;

  /**
   * This is a nested binding rather than a View. bind wraps the included view with
   * ViewNoConnectionBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final ViewNoConnectionBinding viewNoConnection;

  /**
   * Private, so the only way to build an instance is bind, which passes views it has already
   * found.
   */
  private FragmentShelfDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull ImageView imgBack, @NonNull ImageView imgCover,
      @NonNull ImageView imgError, @NonNull ImageView imgShare, @NonNull LinearLayout lnlytError,
      @NonNull LoadingCustomView progressBar, @NonNull RecyclerView recyclerProducts,
      @NonNull BSTextView txtDescription, @NonNull TextView txtError,
      @NonNull BSTextView txtScreenTitle, @NonNull BSTextView txtTitle,
      @NonNull ViewNoConnectionBinding viewNoConnection) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.imgError = imgError;
    this.imgShare = imgShare;
    this.lnlytError = lnlytError;
    this.progressBar = progressBar;
    this.recyclerProducts = recyclerProducts;
    this.txtDescription = txtDescription;
    this.txtError = txtError;
    this.txtScreenTitle = txtScreenTitle;
    this.txtTitle = txtTitle;
    this.viewNoConnection = viewNoConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShelfDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root itself and not parent. parent is still
    // used to build the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_shelf_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one missing.
    int id;
    // id is set before each lookup, so after any break it holds the ID that was not found. Checks
    // run in this fixed order: if img_back and txt_title were both absent, the message would name
    // only img_back.
    missingId: {
      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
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

      id = R.id.recycler_products;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      id = R.id.txt_description;
      BSTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_screen_title;
      BSTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_no_connection;
      View viewNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewNoConnection == null) {
        break missingId;
      }
      // Runs only after the included view was found. The nested binding then does its own lookups
      // inside that view.
      ViewNoConnectionBinding binding_viewNoConnection = ViewNoConnectionBinding.bind(viewNoConnection);

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException even when every child was found.
      return new FragmentShelfDetailsBinding((LinearLayout) rootView, btnRetry, imgBack, imgCover,
          imgError, imgShare, lnlytError, progressBar, recyclerProducts, txtDescription, txtError,
          txtScreenTitle, txtTitle, binding_viewNoConnection);
    }
    // id always comes from R here, so getResourceName resolves it to a name such as
    // "ir.bratera.app:id/img_cover".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since a successful pass returns from inside the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
