/*
 * Binds the share-by-chat bottom-sheet layout and exposes its header, API error view, loading
 * indicator and users list as typed fields. inflate expands the layout without attaching it, adds
 * it to the parent if asked, and then hands it to bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The root
 * ConstraintLayout is reached through getRoot.
 */
package com.bratera.app.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.share.R;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;
import com.bratera.app.uikit.component.core.loading.BSLoading;
import com.bratera.app.uikit.extra.APIErrorView;

public final class FragmentShareByChatBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSBottomSheetHeaderView bshHeader;

  @NonNull
  public final APIErrorView errorView;

  @NonNull
  public final BSLoading lvLoading;

  @NonNull
  public final RecyclerView rvUsers;

  private FragmentShareByChatBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSBottomSheetHeaderView bshHeader, @NonNull APIErrorView errorView,
      @NonNull BSLoading lvLoading, @NonNull RecyclerView rvUsers) {
    this.rootView = rootView;
    this.bshHeader = bshHeader;
    this.errorView = errorView;
    this.lvLoading = lvLoading;
    this.rvUsers = rvUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareByChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareByChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root, which is what bind needs; attaching to the
    // parent is done separately below.
    View root = inflater.inflate(R.layout.fragment_share_by_chat_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareByChatBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break out of this labeled block leaves id at the
    // missing view; if lvLoading is absent, the error names the resource for R.id.lvLoading.
    missingId: {
      id = R.id.bshHeader;
      BSBottomSheetHeaderView bshHeader = ViewBindings.findChildViewById(rootView, id);
      if (bshHeader == null) {
        break missingId;
      }

      id = R.id.errorView;
      APIErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      BSLoading lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new FragmentShareByChatBottomSheetBinding((ConstraintLayout) rootView, bshHeader,
          errorView, lvLoading, rvUsers);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
