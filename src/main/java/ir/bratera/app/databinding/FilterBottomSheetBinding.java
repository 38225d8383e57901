package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * A view binding class for the layout file R.layout.filter_bottom_sheet.
 * This class provides easy access to the views in the layout file through its fields.
 * The bind(View) method can be used to create a new instance of this class.
 */
public final class FilterBottomSheetBinding implements ViewBinding {
  /**
   * getRoot() returns this view. The layout has no public field for its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view in the layout file with ID "filter_bottom_sheet_discount_switch".
   */
  @NonNull
  public final Switch filterBottomSheetDiscountSwitch;

  /**
   * A view in the layout file with ID "filter_bottom_sheet_divider_view".
   */
  @NonNull
  public final View filterBottomSheetDividerView;

  /**
   * A view in the layout file with ID "filter_bottom_sheet_list_recyclerview".
   */
  @NonNull
  public final RecyclerView filterBottomSheetListRecyclerview;

  /**
   * A view in the layout file with ID "filter_bottom_sheet_sort_title_textview".
   */
  @NonNull
  public final TextView filterBottomSheetSortTitleTextview;

  /**
   * A view in the layout file with ID "filter_bottom_sheet_synchronic_post_switch".
   */
  @NonNull
  public final Switch filterBottomSheetSynchronicPostSwitch;

  /**
   * Values are stored without checks. bind() passes them only after every lookup has succeeded.
   */
  private FilterBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch filterBottomSheetDiscountSwitch, @NonNull View filterBottomSheetDividerView,
      @NonNull RecyclerView filterBottomSheetListRecyclerview,
      @NonNull TextView filterBottomSheetSortTitleTextview,
      @NonNull Switch filterBottomSheetSynchronicPostSwitch) {
    this.rootView = rootView;
    this.filterBottomSheetDiscountSwitch = filterBottomSheetDiscountSwitch;
    this.filterBottomSheetDividerView = filterBottomSheetDividerView;
    this.filterBottomSheetListRecyclerview = filterBottomSheetListRecyclerview;
    this.filterBottomSheetSortTitleTextview = filterBottomSheetSortTitleTextview;
    this.filterBottomSheetSynchronicPostSwitch = filterBottomSheetSynchronicPostSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @return the binding for the inflated layout.
   */
  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @param parent Optional parent to attach the inflated layout to.
   * @param attachToParent whether to attach the inflated layout to the parent view.
   * @return the binding for the inflated layout.
   */
  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params. Attachment is done separately so that
    // bind() receives the layout root.
    View root = inflater.inflate(R.layout.filter_bottom_sheet, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the given view.
   */
  @NonNull
  public static FilterBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks to the throw below, which reports that view by its
    // resource name. Later views are not checked.
    missingId: {
      id = R.id.filter_bottom_sheet_discount_switch;
      Switch filterBottomSheetDiscountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomSheetDiscountSwitch == null) {
        break missingId;
      }

      id = R.id.filter_bottom_sheet_divider_view;
      // The divider is typed as a plain View, so any view class with this id is accepted.
      View filterBottomSheetDividerView = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomSheetDividerView == null) {
        break missingId;
      }

      id = R.id.filter_bottom_sheet_list_recyclerview;
      RecyclerView filterBottomSheetListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomSheetListRecyclerview == null) {
        break missingId;
      }

      id = R.id.filter_bottom_sheet_sort_title_textview;
      TextView filterBottomSheetSortTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomSheetSortTitleTextview == null) {
        break missingId;
      }

      id = R.id.filter_bottom_sheet_synchronic_post_switch;
      Switch filterBottomSheetSynchronicPostSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomSheetSynchronicPostSwitch == null) {
        break missingId;
      }

      // The root is cast only after all five children were found. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new FilterBottomSheetBinding((RelativeLayout) rootView, filterBottomSheetDiscountSwitch,
          filterBottomSheetDividerView, filterBottomSheetListRecyclerview,
          filterBottomSheetSortTitleTextview, filterBottomSheetSynchronicPostSwitch);
    }
    // id is assigned before every break, so it always names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
