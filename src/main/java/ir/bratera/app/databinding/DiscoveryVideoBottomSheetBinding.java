/*
 * Holds one inflated bottom-sheet view tree together with its eleven required child views, each
 * resolved once into a public final field so callers never search by id again. Either inflate
 * overload builds the tree from the layout resource and hands it to bind. bind looks up every
 * child in a fixed order and either builds the holder or throws, naming the first id it could not
 * find. getRoot returns the same ConstraintLayout that bind received.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DiscoveryVideoBottomSheetBinding implements ViewBinding {
  /**
   * Top of the tree: the container that bind searches and the view that getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockConstrain;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final ConstraintLayout disLikeConstrain;

  @NonNull
  public final ImageView iconBlockImageView;

  @NonNull
  public final ImageView iconDisLikeImageView;

  @NonNull
  public final ConstraintLayout reportConstrain;

  @NonNull
  public final ImageView reportImageView;

  @NonNull
  public final ConstraintLayout shareConstrain;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final TextView vendorNameTextView;

  /**
   * Private, so bind is the only way to get an instance, and every field is known to be non-null
   * before this runs.
   */
  private DiscoveryVideoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockConstrain, @NonNull AppCompatImageView closeImageView,
      @NonNull ConstraintLayout disLikeConstrain, @NonNull ImageView iconBlockImageView,
      @NonNull ImageView iconDisLikeImageView, @NonNull ConstraintLayout reportConstrain,
      @NonNull ImageView reportImageView, @NonNull ConstraintLayout shareConstrain,
      @NonNull ImageView shareImageView, @NonNull AppCompatTextView titleTextView,
      @NonNull TextView vendorNameTextView) {
    this.rootView = rootView;
    this.blockConstrain = blockConstrain;
    this.closeImageView = closeImageView;
    this.disLikeConstrain = disLikeConstrain;
    this.iconBlockImageView = iconBlockImageView;
    this.iconDisLikeImageView = iconDisLikeImageView;
    this.reportConstrain = reportConstrain;
    this.reportImageView = reportImageView;
    this.shareConstrain = shareConstrain;
    this.shareImageView = shareImageView;
    this.titleTextView = titleTextView;
    this.vendorNameTextView = vendorNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryVideoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryVideoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can build layout params that
    // suit that parent, while attaching stays a separate step.
    View root = inflater.inflate(R.layout.discovery_video_bottom_sheet, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryVideoBottomSheetBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so the failure path can report exactly which
    // view was missing.
    int id;
    // Any break leaves this block and skips the return, falling through to the throw. The block
    // only completes normally through the return.
    missingId: {
      id = R.id.blockConstrain;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing has the id.
      ConstraintLayout blockConstrain = ViewBindings.findChildViewById(rootView, id);
      if (blockConstrain == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.disLikeConstrain;
      ConstraintLayout disLikeConstrain = ViewBindings.findChildViewById(rootView, id);
      if (disLikeConstrain == null) {
        break missingId;
      }

      id = R.id.iconBlockImageView;
      ImageView iconBlockImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconBlockImageView == null) {
        break missingId;
      }

      id = R.id.iconDisLikeImageView;
      ImageView iconDisLikeImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconDisLikeImageView == null) {
        break missingId;
      }

      id = R.id.reportConstrain;
      ConstraintLayout reportConstrain = ViewBindings.findChildViewById(rootView, id);
      if (reportConstrain == null) {
        break missingId;
      }

      id = R.id.reportImageView;
      ImageView reportImageView = ViewBindings.findChildViewById(rootView, id);
      if (reportImageView == null) {
        break missingId;
      }

      id = R.id.shareConstrain;
      ConstraintLayout shareConstrain = ViewBindings.findChildViewById(rootView, id);
      if (shareConstrain == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.vendorNameTextView;
      TextView vendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, even when all eleven children were found.
      return new DiscoveryVideoBottomSheetBinding((ConstraintLayout) rootView, blockConstrain,
          closeImageView, disLikeConstrain, iconBlockImageView, iconDisLikeImageView,
          reportConstrain, reportImageView, shareConstrain, shareImageView, titleTextView,
          vendorNameTextView);
    }
    // Example: blockConstrain is found but closeImageView is not, so id still holds
    // R.id.closeImageView. getResourceName turns it into a package-qualified name ending in
    // "id/closeImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
