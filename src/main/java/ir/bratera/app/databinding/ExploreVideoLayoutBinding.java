/*
 * Binds explore_video_layout, which pairs an ExoPlayer PlayerView with a picture, a play button,
 * an expand icon, and a title and description inside a ConstraintLayout section. inflate creates
 * the tree and hands its root to bind. bind looks up seven children by ID in a fixed order and
 * builds the binding only when all of them are present. Otherwise it throws with the resource name
 * of the first missing ID. rootLayout and getRoot() refer to the same ConstraintLayout root.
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

import com.google.android.exoplayer2.ui.PlayerView;

import ir.bratera.app.R;

public final class ExploreVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlay;

  /**
   * PlayerView from the ExoPlayer UI library. The layout must declare that class at exoPlayer for
   * the typed lookup to succeed.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final AppCompatImageView icArrowExpand;

  /**
   * Here a ConstraintLayout, while the banner binding's field of the same name is a
   * RelativeLayout. Each binding follows the view types of its own layout.
   */
  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ExploreVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPlay, @NonNull PlayerView exoPlayer,
      @NonNull AppCompatImageView icArrowExpand, @NonNull ConstraintLayout layoutDescription,
      @NonNull AppCompatImageView pictureImageView, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.exoPlayer = exoPlayer;
    this.icArrowExpand = icArrowExpand;
    this.layoutDescription = layoutDescription;
    this.pictureImageView = pictureImageView;
    this.rootLayout = rootLayout;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs. A non-null parent is required below only when attachToParent is true.
    View root = inflater.inflate(R.layout.explore_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order decides the error reported. For example, if btnPlay is present but exoPlayer is
      // absent, the exception names exoPlayer even when later views are also missing.
      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.exoPlayer;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.icArrowExpand;
      AppCompatImageView icArrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (icArrowExpand == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      // The root fills this field directly, with no lookup. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Constructed only after every lookup returned non-null, so all @NonNull fields hold real
      // views.
      return new ExploreVideoLayoutBinding((ConstraintLayout) rootView, btnPlay, exoPlayer,
          icArrowExpand, layoutDescription, pictureImageView, rootLayout, txtDescription, txtTitle);
    }
    // Converts the ID left in id by the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
