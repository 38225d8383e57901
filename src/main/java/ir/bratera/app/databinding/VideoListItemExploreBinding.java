/*
 * Binds the video_list_item_explore layout, a ConstraintLayout root with a description, play and
 * thumbnail images, a time label and a shadow view. The root also serves as rootLayout. inflate
 * builds the tree and passes the root to bind. bind resolves the five children in order and
 * throws, naming the first id it cannot find; otherwise it returns a holder whose fields are all
 * non-null.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * A view Binding object container with view hierarchy of {@link R.layout#video_list_item_explore}.
 */
public final class VideoListItemExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  /**
   * This field refers to the same object as rootView, because the root element carries this id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewShadow;

  private VideoListItemExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull AppCompatImageView imgPlay,
      @NonNull AppCompatImageView imgThumbnail, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView txtTime, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.description = description;
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.rootLayout = rootLayout;
    this.txtTime = txtTime;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListItemExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching afterwards keeps the layout root as the
    // view that gets bound, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_list_item_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListItemExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Order matters for the message. If description and imgPlay are found but imgThumbnail is
      // not, the reported id is imgThumbnail.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast rather than looked up, so id is left unchanged and this step can never
      // trigger a break.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // rootView and rootLayout are the same object here.
      return new VideoListItemExploreBinding((ConstraintLayout) rootView, description, imgPlay,
          imgThumbnail, rootLayout, txtTime, viewShadow);
    }
    // Only a break leads here. id names the child that was absent, and its resource name is added
    // to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
