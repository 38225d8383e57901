/*
 * Binds a layout whose root FrameLayout is also its only named view, so the binding holds that one
 * view under two names. inflate creates the tree and passes it to bind, which does no child
 * lookup.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;

/**
 * A view binding for the layout file:
 * {@code res/layout/fragment_friend_finder_wrapper.xml}
 */
public final class FragmentFriendFinderWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root instead of finding it among the children.
   */
  @NonNull
  public final FrameLayout frameFriendFinder;

  private FragmentFriendFinderWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameFriendFinder) {
    this.rootView = rootView;
    this.frameFriendFinder = frameFriendFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendFinderWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendFinderWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friend_finder_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendFinderWrapperBinding bind(@NonNull View rootView) {
    // Explicit null check: nothing else dereferences rootView before the casts, and casting null
    // succeeds, so without it a binding with null fields would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a FrameLayout; this bind never throws a
    // missing-view error.
    FrameLayout frameFriendFinder = (FrameLayout) rootView;

    return new FragmentFriendFinderWrapperBinding((FrameLayout) rootView, frameFriendFinder);
  }
}
