/*
 * Binds the new_explore_live_shopping_slider layout. Its ConstraintLayout root holds previous and
 * next buttons, a FrameLayout slider area, a top bar, a shimmer loading container, title and
 * read-more BSTextViews, and two included rows. inflate creates the tree and hands it to bind,
 * which finds each child by ID in a fixed order and throws on the first that is absent. The two
 * rows are not kept as plain views: each found view is passed to RowLiveShoppingBinding.bind. The
 * resulting nested bindings are stored as viewLeftRoom and viewRightRoom and give access to each
 * row's own children.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import ir.bratera.app.R;

public final class NewExploreLiveShoppingSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final FrameLayout cnslytSlider;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final RelativeLayout rltlytTopbar;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final BSTextView txtReadMore;

  @NonNull
  public final BSTextView txtTitle;

  /**
   * A nested binding over the view found under view_left_room, so callers reach that row's
   * children through this object rather than by ID.
   */
  @NonNull
  public final RowLiveShoppingBinding viewLeftRoom;

  @NonNull
  public final RowLiveShoppingBinding viewRightRoom;

  private NewExploreLiveShoppingSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnPrevious,
      @NonNull FrameLayout cnslytSlider, @NonNull ConstraintLayout parentConstrain,
      @NonNull RelativeLayout rltlytTopbar, @NonNull ShimmerFrameLayout shimmerLoading,
      @NonNull BSTextView txtReadMore, @NonNull BSTextView txtTitle,
      @NonNull RowLiveShoppingBinding viewLeftRoom, @NonNull RowLiveShoppingBinding viewRightRoom) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.cnslytSlider = cnslytSlider;
    this.parentConstrain = parentConstrain;
    this.rltlytTopbar = rltlytTopbar;
    this.shimmerLoading = shimmerLoading;
    this.txtReadMore = txtReadMore;
    this.txtTitle = txtTitle;
    this.viewLeftRoom = viewLeftRoom;
    this.viewRightRoom = viewRightRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExploreLiveShoppingSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExploreLiveShoppingSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params. Attachment is handled after inflation, so the
    // returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.new_explore_live_shopping_slider, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExploreLiveShoppingSliderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      AppCompatImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.cnslyt_slider;
      FrameLayout cnslytSlider = ViewBindings.findChildViewById(rootView, id);
      if (cnslytSlider == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      id = R.id.rltlyt_topbar;
      RelativeLayout rltlytTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rltlytTopbar == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.txt_read_more;
      BSTextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_left_room;
      // Looked up as a plain View, because this slot is bound through RowLiveShoppingBinding
      // rather than held as a widget type.
      View viewLeftRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftRoom == null) {
        break missingId;
      }
      // Runs only after the null check, so RowLiveShoppingBinding.bind always receives a non-null
      // view. The right row is not looked up until this call returns.
      RowLiveShoppingBinding binding_viewLeftRoom = RowLiveShoppingBinding.bind(viewLeftRoom);

      id = R.id.view_right_room;
      View viewRightRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewRightRoom == null) {
        break missingId;
      }
      // Same pattern as the left row, applied to the view found under view_right_room.
      RowLiveShoppingBinding binding_viewRightRoom = RowLiveShoppingBinding.bind(viewRightRoom);

      // The fields receive the nested bindings, not the raw row views.
      return new NewExploreLiveShoppingSliderBinding((ConstraintLayout) rootView, btnNext,
          btnPrevious, cnslytSlider, parentConstrain, rltlytTopbar, shimmerLoading, txtReadMore,
          txtTitle, binding_viewLeftRoom, binding_viewRightRoom);
    }
    // id was last set before the failing lookup. For example, if only view_right_room is absent,
    // the eight earlier views and the left row were already bound, and view_right_room's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
