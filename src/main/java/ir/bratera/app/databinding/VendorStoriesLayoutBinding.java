/*
 * Binds the views of vendor_stories_layout to typed fields under a RelativeLayout root. inflate
 * creates the tree from the resource and passes its root to bind. bind resolves the four children
 * by id in a fixed order and fails fast on the first one that is absent. No public field refers to
 * the root itself; only getRoot returns it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.bratera.app.R;

public final class VendorStoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fifthStroty;

  @NonNull
  public final AppCompatImageView firstStory;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final RecyclerView storyRecyclerView;

  private VendorStoriesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fifthStroty, @NonNull AppCompatImageView firstStory,
      @NonNull ShimmerFrameLayout shimmerLoading, @NonNull RecyclerView storyRecyclerView) {
    this.rootView = rootView;
    this.fifthStroty = fifthStroty;
    this.firstStory = firstStory;
    this.shimmerLoading = shimmerLoading;
    this.storyRecyclerView = storyRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root instead of the parent, while the parent
    // still provides layout params. A true attachToParent needs a non-null parent for the explicit
    // addView.
    View root = inflater.inflate(R.layout.vendor_stories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorStoriesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The checks run in this order: fifthStroty, firstStory, shimmerLoading, storyRecyclerView.
    // Each lookup searches under rootView through ViewBindings.findChildViewById and yields null
    // when no view has the id.
    missingId: {
      id = R.id.fifthStroty;
      AppCompatImageView fifthStroty = ViewBindings.findChildViewById(rootView, id);
      if (fifthStroty == null) {
        break missingId;
      }

      id = R.id.firstStory;
      AppCompatImageView firstStory = ViewBindings.findChildViewById(rootView, id);
      if (firstStory == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.storyRecyclerView;
      RecyclerView storyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storyRecyclerView == null) {
        break missingId;
      }

      // All four children were found. The cast throws ClassCastException if the root view is not a
      // RelativeLayout.
      return new VendorStoriesLayoutBinding((RelativeLayout) rootView, fifthStroty, firstStory,
          shimmerLoading, storyRecyclerView);
    }
    // For example, if only storyRecyclerView is absent, the first three checks pass and id ends as
    // R.id.storyRecyclerView. getResourceName then gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
