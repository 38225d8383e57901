/*
 * Binds the new_explore_live_shopping_slider_shimmer_loading layout, a LinearLayout root with two
 * image views, room1 and room2. inflate builds the views from the resource and calls bind. bind
 * looks up room1 and then room2, throws if either is absent, and otherwise returns a binding that
 * exposes both plus the root.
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

import ir.bratera.app.R;

public final class NewExploreLiveShoppingSliderShimmerLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView room1;

  @NonNull
  public final AppCompatImageView room2;

  private NewExploreLiveShoppingSliderShimmerLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView room1, @NonNull AppCompatImageView room2) {
    this.rootView = rootView;
    this.room1 = room1;
    this.room2 = room2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExploreLiveShoppingSliderShimmerLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller is responsible for adding getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExploreLiveShoppingSliderShimmerLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_explore_live_shopping_slider_shimmer_loading, parent, false);
    // attachToParent set to true needs a non-null parent. The view is added only after inflation,
    // so the binding still wraps the LinearLayout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExploreLiveShoppingSliderShimmerLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.room1;
      AppCompatImageView room1 = ViewBindings.findChildViewById(rootView, id);
      if (room1 == null) {
        break missingId;
      }

      id = R.id.room2;
      AppCompatImageView room2 = ViewBindings.findChildViewById(rootView, id);
      if (room2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NewExploreLiveShoppingSliderShimmerLoadingBinding((LinearLayout) rootView, room1,
          room2);
    }
    // With room1 missing, the checks stop at once, so room2 is never searched and the message
    // names room1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
