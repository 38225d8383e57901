/*
 * Binds the nine public fields of vendor_summary_layout: text views, a PlayerView, two images, a
 * nested layout, a text link and a shadow view. inflate builds the tree and hands it to bind. bind
 * resolves each child id in field order and either returns the binding or throws
 * NullPointerException naming the first absent id. itemVideoHomeConstrain is never looked up,
 * because it is the root itself; it and getRoot return the same ConstraintLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.exoplayer2.ui.PlayerView;

import ir.bratera.app.R;

public final class VendorSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView description;

  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final ConstraintLayout itemVideoHomeConstrain;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final AppCompatTextView more;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final BSTextView title;

  @NonNull
  public final View viewShadow;

  private VendorSummaryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView description, @NonNull PlayerView exoPlayer,
      @NonNull AppCompatImageView imgPlay, @NonNull ConstraintLayout itemVideoHomeConstrain,
      @NonNull ConstraintLayout layoutImage, @NonNull AppCompatTextView more,
      @NonNull AppCompatImageView pictureImageView, @NonNull BSTextView title,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.description = description;
    this.exoPlayer = exoPlayer;
    this.imgPlay = imgPlay;
    this.itemVideoHomeConstrain = itemVideoHomeConstrain;
    this.layoutImage = layoutImage;
    this.more = more;
    this.pictureImageView = pictureImageView;
    this.title = title;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent, while the parent still
    // lends layout params. Attachment happens explicitly afterwards, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.vendor_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorSummaryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      BSTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.exoPlayer;
      // The generic lookup result is cast to the declared type on assignment. A view with this id
      // that is not a PlayerView therefore throws ClassCastException instead of taking the break.
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never cause a break. The id checks go
      // straight from imgPlay to layoutImage.
      ConstraintLayout itemVideoHomeConstrain = (ConstraintLayout) rootView;

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.title;
      BSTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new VendorSummaryLayoutBinding((ConstraintLayout) rootView, description, exoPlayer,
          imgPlay, itemVideoHomeConstrain, layoutImage, more, pictureImageView, title, viewShadow);
    }
    // Eight lookups can fail, and id holds whichever failed first. For example, if description and
    // exoPlayer are present but imgPlay is absent, the message reports R.id.imgPlay even if later
    // views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
