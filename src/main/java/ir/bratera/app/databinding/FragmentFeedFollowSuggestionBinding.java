/*
 * Binds a FrameLayout-rooted layout whose one required child is a RecyclerView, and exposes that
 * list as a field. inflate builds the tree and passes it to bind, which finds the list by id or,
 * if it is absent, throws an exception naming the id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * A view binding for the layout file:
 * {@code res/layout/fragment_feed_follow_suggestion.xml}
 */
public final class FragmentFeedFollowSuggestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentFeedFollowSuggestionRecyclerView;

  private FragmentFeedFollowSuggestionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentFeedFollowSuggestionRecyclerView) {
    this.rootView = rootView;
    this.fragmentFeedFollowSuggestionRecyclerView = fragmentFeedFollowSuggestionRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedFollowSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedFollowSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater does not add the view; the branch below adds it only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_feed_follow_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedFollowSuggestionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id that
    // failed.
    int id;
    missingId: {
      id = R.id.fragmentFeedFollowSuggestionRecyclerView;
      RecyclerView fragmentFeedFollowSuggestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedFollowSuggestionRecyclerView == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes the layout root is one; otherwise it throws
      // ClassCastException.
      return new FragmentFeedFollowSuggestionBinding((FrameLayout) rootView,
          fragmentFeedFollowSuggestionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
