/*
 * Binds the search_more_like_this_bottom_sheet layout: a ConstraintLayout root with a
 * BSBottomSheetHeaderView header and a RecyclerView. inflate builds the tree and passes it to
 * bind. bind looks up header and then recyclerview, and throws a NullPointerException naming the
 * first one absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;

import ir.bratera.app.R;

public final class SearchMoreLikeThisBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSBottomSheetHeaderView header;

  /**
   * This class sets no adapter on it; callers configure it after binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private SearchMoreLikeThisBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSBottomSheetHeaderView header, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMoreLikeThisBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMoreLikeThisBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because the addView below handles attaching; parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.search_more_like_this_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMoreLikeThisBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // With both children missing, the message names header, since it is looked up first.
    missingId: {
      id = R.id.header;
      BSBottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new SearchMoreLikeThisBottomSheetBinding((ConstraintLayout) rootView, header,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
