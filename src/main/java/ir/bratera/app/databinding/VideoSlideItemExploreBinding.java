/*
 * Binds the card, text, image and shadow views of video_slide_item_explore under a
 * ConstraintLayout root. Callers either inflate the resource, which forwards the new root to bind,
 * or call bind on a tree they already have. bind checks seven child ids in order and throws on the
 * first absent one. itemVideoHomeConstrain is the root itself rather than a child found by id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class VideoSlideItemExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final ConstraintLayout itemVideoHomeConstrain;

  @NonNull
  public final AppCompatTextView more;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewShadow;

  private VideoSlideItemExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewImage, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView imgPlay, @NonNull AppCompatImageView imgThumbnail,
      @NonNull ConstraintLayout itemVideoHomeConstrain, @NonNull AppCompatTextView more,
      @NonNull TextView txtTime, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.description = description;
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.itemVideoHomeConstrain = itemVideoHomeConstrain;
    this.more = more;
    this.txtTime = txtTime;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSlideItemExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: there is no parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSlideItemExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, while the parent still contributes
    // layout params. attachToParent set to true needs a non-null parent for the addView that
    // follows.
    View root = inflater.inflate(R.layout.video_slide_item_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSlideItemExploreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cardViewImage;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // Not a lookup and never a reason to break. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout itemVideoHomeConstrain = (ConstraintLayout) rootView;

      id = R.id.more;
      AppCompatTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every public field is non-null.
      return new VideoSlideItemExploreBinding((ConstraintLayout) rootView, cardViewImage,
          description, imgPlay, imgThumbnail, itemVideoHomeConstrain, more, txtTime, viewShadow);
    }
    // id names the first missing view. For example, if cardViewImage and description exist but
    // imgPlay does not, the exception reports R.id.imgPlay and later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
