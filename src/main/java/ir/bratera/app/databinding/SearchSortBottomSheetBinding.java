/*
 * Binds the search_sort_bottom_sheet layout to a close icon, a title, an image named line8, and a
 * RadioGroup. It binds no individual radio buttons. Both inflate overloads send the new tree to
 * bind. bind looks up the four children by ID and throws a NullPointerException naming the first
 * missing one.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class SearchSortBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  /**
   * No button inside this group is bound to a field here, so only the group itself is guaranteed
   * present.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView line8;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  private SearchSortBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBottomSheet, @NonNull RadioGroup group,
      @NonNull ImageView line8, @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.group = group;
    this.line8 = line8;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, and a true flag with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.search_sort_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSortBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close icon, group, line8, title. id keeps the last one tried, so if
    // both line8 and the title are missing, only line8 is reported.
    missingId: {
      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line8;
      ImageView line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      // Reached after all four lookups return non-null.
      return new SearchSortBottomSheetBinding((ConstraintLayout) rootView, closeBottomSheet, group,
          line8, titleBottomSheet);
    }
    // The full resource name, of the form package:id/entry, is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
