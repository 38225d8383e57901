/*
 * Holds typed, non-null references to the views of the fragment_order_old layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required view by id under the root, stops at the first one that is absent and
 * throws a NullPointerException naming it. Only when every lookup succeeds does it call the
 * private constructor, which stores the views in final fields. The view with id
 * fragment_order_error_include is kept as an ErrorBinding rather than a plain View, and the
 * refresh-layout field is the root itself rather than a child that was looked up.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

/**
 * Instances can only be made through bind, because the constructor is private, so every public
 * field is set once and is never null for the life of the binding; the object holds no other state
 * and does no work after construction.
 */
public final class FragmentOrderOldBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public fields all come from the tree under this view, apart from the
   * refresh-layout field, which is this same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final NestedScrollView fragmentOrderDetail;

  @NonNull
  public final ImageView fragmentOrderDetailBackBtn;

  @NonNull
  public final ConstraintLayout fragmentOrderDetailHeaderContainer;

  /**
   * Wraps the included error layout: bind finds the include's root by id and hands it to
   * ErrorBinding.bind, so callers reach the included views through this object rather than through
   * a View.
   */
  @NonNull
  public final ErrorBinding fragmentOrderErrorInclude;

  @NonNull
  public final TextView fragmentOrderOrderNumberTextview;

  @NonNull
  public final TextView fragmentOrderOrderNumberTitleTextview;

  @NonNull
  public final TextView fragmentOrderRecipientName;

  @NonNull
  public final TextView fragmentOrderRecipientNameTitle;

  @NonNull
  public final TextView fragmentOrderRecipientSpecificationReceiverAddress;

  @NonNull
  public final TextView fragmentOrderRecipientSpecificationReceiverAddressRecipientAddress;

  @NonNull
  public final TextView fragmentOrderRecipientSpecificationReceiverMobile;

  @NonNull
  public final TextView fragmentOrderRecipientSpecificationReceiverMobileTitle;

  @NonNull
  public final RecyclerView fragmentOrderRecyclerview;

  /**
   * Same object as rootView; bind casts the root to get it instead of searching for a child, so
   * there is no id check for this field.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentOrderRefreshSwipeRefreshLayout;

  @NonNull
  public final TextView fragmentOrderRegistrationDateDayTextview;

  @NonNull
  public final TextView fragmentOrderRegistrationDateDayTitleTextview;

  @NonNull
  public final TextView fragmentOrderTotalCostTextview;

  @NonNull
  public final TextView fragmentOrderTotalCostTitleTextview;

  @NonNull
  public final TextView headerCloseDetails;

  @NonNull
  public final LoadingCustomView loadingLayout;

  @NonNull
  public final LinearLayout orderContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores its arguments, and all checks happen in bind. Many parameters share the type
   * TextView, so swapping two of them in the call at the end of bind would still compile but wire
   * the wrong views; keep both lists in the same order.
   */
  private FragmentOrderOldBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View divider,
      @NonNull View divider1, @NonNull NestedScrollView fragmentOrderDetail,
      @NonNull ImageView fragmentOrderDetailBackBtn,
      @NonNull ConstraintLayout fragmentOrderDetailHeaderContainer,
      @NonNull ErrorBinding fragmentOrderErrorInclude,
      @NonNull TextView fragmentOrderOrderNumberTextview,
      @NonNull TextView fragmentOrderOrderNumberTitleTextview,
      @NonNull TextView fragmentOrderRecipientName,
      @NonNull TextView fragmentOrderRecipientNameTitle,
      @NonNull TextView fragmentOrderRecipientSpecificationReceiverAddress,
      @NonNull TextView fragmentOrderRecipientSpecificationReceiverAddressRecipientAddress,
      @NonNull TextView fragmentOrderRecipientSpecificationReceiverMobile,
      @NonNull TextView fragmentOrderRecipientSpecificationReceiverMobileTitle,
      @NonNull RecyclerView fragmentOrderRecyclerview,
      @NonNull SwipeRefreshLayout fragmentOrderRefreshSwipeRefreshLayout,
      @NonNull TextView fragmentOrderRegistrationDateDayTextview,
      @NonNull TextView fragmentOrderRegistrationDateDayTitleTextview,
      @NonNull TextView fragmentOrderTotalCostTextview,
      @NonNull TextView fragmentOrderTotalCostTitleTextview, @NonNull TextView headerCloseDetails,
      @NonNull LoadingCustomView loadingLayout, @NonNull LinearLayout orderContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.fragmentOrderDetail = fragmentOrderDetail;
    this.fragmentOrderDetailBackBtn = fragmentOrderDetailBackBtn;
    this.fragmentOrderDetailHeaderContainer = fragmentOrderDetailHeaderContainer;
    this.fragmentOrderErrorInclude = fragmentOrderErrorInclude;
    this.fragmentOrderOrderNumberTextview = fragmentOrderOrderNumberTextview;
    this.fragmentOrderOrderNumberTitleTextview = fragmentOrderOrderNumberTitleTextview;
    this.fragmentOrderRecipientName = fragmentOrderRecipientName;
    this.fragmentOrderRecipientNameTitle = fragmentOrderRecipientNameTitle;
    this.fragmentOrderRecipientSpecificationReceiverAddress = fragmentOrderRecipientSpecificationReceiverAddress;
    this.fragmentOrderRecipientSpecificationReceiverAddressRecipientAddress = fragmentOrderRecipientSpecificationReceiverAddressRecipientAddress;
    this.fragmentOrderRecipientSpecificationReceiverMobile = fragmentOrderRecipientSpecificationReceiverMobile;
    this.fragmentOrderRecipientSpecificationReceiverMobileTitle = fragmentOrderRecipientSpecificationReceiverMobileTitle;
    this.fragmentOrderRecyclerview = fragmentOrderRecyclerview;
    this.fragmentOrderRefreshSwipeRefreshLayout = fragmentOrderRefreshSwipeRefreshLayout;
    this.fragmentOrderRegistrationDateDayTextview = fragmentOrderRegistrationDateDayTextview;
    this.fragmentOrderRegistrationDateDayTitleTextview = fragmentOrderRegistrationDateDayTitleTextview;
    this.fragmentOrderTotalCostTextview = fragmentOrderTotalCostTextview;
    this.fragmentOrderTotalCostTitleTextview = fragmentOrderTotalCostTitleTextview;
    this.headerCloseDetails = headerCloseDetails;
    this.loadingLayout = loadingLayout;
    this.orderContainer = orderContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that inflate or bind was given, typed as SwipeRefreshLayout. This is the one
   * view to place in the hierarchy; the public fields hang below it.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves the same as the three-argument overload with a null parent and false: the root gets no
   * layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentOrderOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must not be null, or the addView call below
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentOrderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The parent is still used to build the root's layout
    // params, and LayoutInflater then returns the layout's own root, which is what bind needs;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_order_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated. Lookups run in field order and the first absent id
   * aborts binding, so when several views are missing only the earliest is reported. A view that
   * has the right id but is of another class than the local's type fails with ClassCastException
   * at the assignment, not with the NullPointerException below.
   */
  @NonNull
  public static FragmentOrderOldBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out of it and skips the return, so the code after
    // the block is reached only with id holding the id that was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.fragment_order_detail;
      NestedScrollView fragmentOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderDetail == null) {
        break missingId;
      }

      id = R.id.fragment_order_detail_back_btn;
      ImageView fragmentOrderDetailBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.fragment_order_detail_header_container;
      ConstraintLayout fragmentOrderDetailHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderDetailHeaderContainer == null) {
        break missingId;
      }

      id = R.id.fragment_order_error_include;
      View fragmentOrderErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderErrorInclude == null) {
        break missingId;
      }
      // The include counts as present when its root has the include's id; ErrorBinding.bind then
      // binds the inner views, and any exception it throws passes straight out of this method.
      ErrorBinding binding_fragmentOrderErrorInclude = ErrorBinding.bind(fragmentOrderErrorInclude);

      id = R.id.fragment_order_order_number_textview;
      TextView fragmentOrderOrderNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderOrderNumberTextview == null) {
        break missingId;
      }

      id = R.id.fragment_order_order_number_title_textview;
      TextView fragmentOrderOrderNumberTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderOrderNumberTitleTextview == null) {
        break missingId;
      }

      id = R.id.fragment_order_recipient_name;
      TextView fragmentOrderRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderRecipientName == null) {
        break missingId;
      }

      id = R.id.fragment_order_recipient_name_title;
      TextView fragmentOrderRecipientNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderRecipientNameTitle == null) {
        break missingId;
      }

      id = R.id.fragment_order_recipient_specification_receiver_address;
      TextView fragmentOrderRecipientSpecificationReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderRecipientSpecificationReceiverAddress == null) {
        break missingId;
      }

      id = R.id.fragment_order_recipient_specification_receiver_address_recipient_address;
      TextView fragmentOrderRecipientSpecificationReceiverAddressRecipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderRecipientSpecificationReceiverAddressRecipientAddress == null) {
        break missingId;
      }

      id = R.id.fragment_order_recipient_specification_receiver_mobile;
      TextView fragmentOrderRecipientSpecificationReceiverMobile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderRecipientSpecificationReceiverMobile == null) {
        break missingId;
      }

      id = R.id.fragment_order_recipient_specification_receiver_mobile_title;
      TextView fragmentOrderRecipientSpecificationReceiverMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderRecipientSpecificationReceiverMobileTitle == null) {
        break missingId;
      }

      id = R.id.fragment_order_recyclerview;
      RecyclerView fragmentOrderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderRecyclerview == null) {
        break missingId;
      }

      // No lookup here: the root itself is the refresh layout. If the root has another type, this
      // cast throws ClassCastException, but only after every earlier lookup has succeeded.
      SwipeRefreshLayout fragmentOrderRefreshSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.fragment_order_registration_date_Day_textview;
      TextView fragmentOrderRegistrationDateDayTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderRegistrationDateDayTextview == null) {
        break missingId;
      }

      id = R.id.fragment_order_registration_date_Day_title_textview;
      TextView fragmentOrderRegistrationDateDayTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderRegistrationDateDayTitleTextview == null) {
        break missingId;
      }

      id = R.id.fragment_order_total_cost_textview;
      TextView fragmentOrderTotalCostTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderTotalCostTextview == null) {
        break missingId;
      }

      id = R.id.fragment_order_total_cost_title_textview;
      TextView fragmentOrderTotalCostTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderTotalCostTitleTextview == null) {
        break missingId;
      }

      id = R.id.header_close_details;
      TextView headerCloseDetails = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseDetails == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingCustomView loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.order_container;
      LinearLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the first
      // argument and is the same object as fragmentOrderRefreshSwipeRefreshLayout.
      return new FragmentOrderOldBinding((SwipeRefreshLayout) rootView, divider, divider1,
          fragmentOrderDetail, fragmentOrderDetailBackBtn, fragmentOrderDetailHeaderContainer,
          binding_fragmentOrderErrorInclude, fragmentOrderOrderNumberTextview,
          fragmentOrderOrderNumberTitleTextview, fragmentOrderRecipientName,
          fragmentOrderRecipientNameTitle, fragmentOrderRecipientSpecificationReceiverAddress,
          fragmentOrderRecipientSpecificationReceiverAddressRecipientAddress,
          fragmentOrderRecipientSpecificationReceiverMobile,
          fragmentOrderRecipientSpecificationReceiverMobileTitle, fragmentOrderRecyclerview,
          fragmentOrderRefreshSwipeRefreshLayout, fragmentOrderRegistrationDateDayTextview,
          fragmentOrderRegistrationDateDayTitleTextview, fragmentOrderTotalCostTextview,
          fragmentOrderTotalCostTitleTextview, headerCloseDetails, loadingLayout, orderContainer,
          toolbar);
    }
    // getResourceName turns the int id into its full name of the form package:type/entry. For
    // example, if only the toolbar is missing, every earlier lookup passes, id is R.id.toolbar
    // here, and the message ends with the toolbar's name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. It signals a layout without a required
    // id, which no retry can fix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
