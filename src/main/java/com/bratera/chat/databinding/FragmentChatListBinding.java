/*
 * Binds fragment_chat_list to four typed references, two of which are nested bindings built over
 * child layouts. inflate feeds the new tree to bind, which checks each id in turn and throws on
 * the first missing one, so a returned binding always holds all four.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the emptyView child, so that child's inner views are reached
   * through it.
   */
  @NonNull
  public final ViewChatEmptyBinding emptyView;

  @NonNull
  public final FragmentForceBottomSheetDialogBinding forceLayout;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SwipeRefreshLayout srlChatList;

  private FragmentChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewChatEmptyBinding emptyView, @NonNull FragmentForceBottomSheetDialogBinding forceLayout,
      @NonNull RecyclerView rvChatList, @NonNull SwipeRefreshLayout srlChatList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.forceLayout = forceLayout;
    this.rvChatList = rvChatList;
    this.srlChatList = srlChatList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind is never handed null; it runs before
      // the remaining lookups, so it is called even when a later id turns out to be missing.
      ViewChatEmptyBinding binding_emptyView = ViewChatEmptyBinding.bind(emptyView);

      id = R.id.force_layout;
      View forceLayout = ViewBindings.findChildViewById(rootView, id);
      if (forceLayout == null) {
        break missingId;
      }
      FragmentForceBottomSheetDialogBinding binding_forceLayout = FragmentForceBottomSheetDialogBinding.bind(forceLayout);

      id = R.id.rvChatList;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.srlChatList;
      SwipeRefreshLayout srlChatList = ViewBindings.findChildViewById(rootView, id);
      if (srlChatList == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only when all four children were found.
      return new FragmentChatListBinding((ConstraintLayout) rootView, binding_emptyView,
          binding_forceLayout, rvChatList, srlChatList);
    }
    // Reached only via break; id is the first child not found in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
