/*
 * Binds the trust_header_layout tree, whose LinearLayout root doubles as layoutTrustToolbar, to
 * typed fields for two images and a caption text view. inflate creates the tree and calls bind.
 * bind checks btnClose, imgTrust and txtTrustToolbar in that order and throws with the resource
 * name of the first one missing.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.old.uikit.textview.caption.CaptionMediumTextView;

import ir.bratera.app.R;

/**
 * A view Binding object container with view hierarchy of {@link R.layout#trust_header_layout}.
 */
public final class TrustHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView imgTrust;

  /**
   * This field holds the same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout layoutTrustToolbar;

  @NonNull
  public final CaptionMediumTextView txtTrustToolbar;

  private TrustHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView imgTrust,
      @NonNull LinearLayout layoutTrustToolbar, @NonNull CaptionMediumTextView txtTrustToolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgTrust = imgTrust;
    this.layoutTrustToolbar = layoutTrustToolbar;
    this.txtTrustToolbar = txtTrustToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrustHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrustHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation so that the returned view is this layout's root, not
    // the parent. A null parent with attachToParent true makes addView fail.
    View root = inflater.inflate(R.layout.trust_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrustHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // If btnClose is found and imgTrust is not, the break leaves id set to imgTrust, and that
      // name appears in the message.
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgTrust;
      AppCompatImageView imgTrust = ViewBindings.findChildViewById(rootView, id);
      if (imgTrust == null) {
        break missingId;
      }

      // The root carries this id itself, so it is cast rather than searched for among the
      // children. Because it cannot be missing, id is not updated here.
      LinearLayout layoutTrustToolbar = (LinearLayout) rootView;

      id = R.id.txtTrustToolbar;
      CaptionMediumTextView txtTrustToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTrustToolbar == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once as layoutTrustToolbar.
      return new TrustHeaderLayoutBinding((LinearLayout) rootView, btnClose, imgTrust,
          layoutTrustToolbar, txtTrustToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
