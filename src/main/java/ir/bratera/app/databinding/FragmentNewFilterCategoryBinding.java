/*
 * Holds the five child views of a layout with a LinearLayout root: an apply button and its
 * container, a RecyclerView, and two toolbar controls. Both inflate overloads create the tree and
 * route it through bind. bind checks the five IDs in order and either builds the instance or
 * throws a NullPointerException naming the first ID it could not find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentNewFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fragmentFilterCategoryApplyFiltersButton;

  @NonNull
  public final LinearLayout fragmentFilterCategoryApplyLayout;

  @NonNull
  public final RecyclerView fragmentFilterCategoryFilterListRecyclerView;

  @NonNull
  public final AppCompatImageView toolbarBackImageview;

  /**
   * Typed AppCompatButton, so the view with this ID must be an AppCompatButton or a subclass of
   * it.
   */
  @NonNull
  public final AppCompatButton toolbarClearTextView;

  private FragmentNewFilterCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fragmentFilterCategoryApplyFiltersButton,
      @NonNull LinearLayout fragmentFilterCategoryApplyLayout,
      @NonNull RecyclerView fragmentFilterCategoryFilterListRecyclerView,
      @NonNull AppCompatImageView toolbarBackImageview,
      @NonNull AppCompatButton toolbarClearTextView) {
    this.rootView = rootView;
    this.fragmentFilterCategoryApplyFiltersButton = fragmentFilterCategoryApplyFiltersButton;
    this.fragmentFilterCategoryApplyLayout = fragmentFilterCategoryApplyLayout;
    this.fragmentFilterCategoryFilterListRecyclerView = fragmentFilterCategoryFilterListRecyclerView;
    this.toolbarBackImageview = toolbarBackImageview;
    this.toolbarClearTextView = toolbarClearTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // During inflation the parent only supplies layout params. Attaching happens separately, so
    // the same root reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_new_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFilterCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned before its search, so a break leaves the failing ID for the message
    // below. If only the RecyclerView is missing, the two views before it were found and the two
    // after it are never searched.
    missingId: {
      id = R.id.fragment_filter_category_apply_filters_button;
      // findChildViewById returns the generic type inferred from the variable, so a view of
      // another class under this ID throws ClassCastException at this assignment rather than
      // returning null.
      AppCompatButton fragmentFilterCategoryApplyFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterCategoryApplyFiltersButton == null) {
        break missingId;
      }

      id = R.id.fragment_filter_category_apply_layout;
      LinearLayout fragmentFilterCategoryApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterCategoryApplyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_filter_category_filterList_recyclerView;
      RecyclerView fragmentFilterCategoryFilterListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterCategoryFilterListRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_back_imageview;
      AppCompatImageView toolbarBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_clear_textView;
      AppCompatButton toolbarClearTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClearTextView == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout assumes the layout root is one, matching the return
      // type of getRoot.
      return new FragmentNewFilterCategoryBinding((LinearLayout) rootView,
          fragmentFilterCategoryApplyFiltersButton, fragmentFilterCategoryApplyLayout,
          fragmentFilterCategoryFilterListRecyclerView, toolbarBackImageview, toolbarClearTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
