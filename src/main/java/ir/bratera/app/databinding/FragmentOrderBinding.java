/*
 * Holds typed references to the views of the order-detail layout, whose root is a
 * SwipeRefreshLayout. Both inflate methods build R.layout.fragment_order and pass its root to
 * bind. bind finds each required child by id, wraps the included error layout in its own
 * ErrorBinding, and hands everything to the private constructor. A binding therefore exists only
 * with every field set; if any child is missing, bind throws instead of returning. getRoot gives
 * back the same view that bind received, and that view is also exposed as
 * fragmentOrderRefreshSwipeRefreshLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

/**
 * Instances are fixed once built. Every field is final and assigned once by the private
 * constructor, and that constructor is reached only through bind, which both inflate overloads end
 * in.
 */
public final class FragmentOrderBinding implements ViewBinding {
  /**
   * The top of the hierarchy passed to bind. It is kept private and handed out by getRoot, and it
   * is the same object that fragmentOrderRefreshSwipeRefreshLayout holds.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView creditPriceHeader;

  @NonNull
  public final TextView creditPriceValue;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final NestedScrollView fragmentOrderDetail;

  @NonNull
  public final ImageView fragmentOrderDetailBackBtn;

  @NonNull
  public final ConstraintLayout fragmentOrderDetailHeaderContainer;

  /**
   * This is not a View but the binding of the included error layout. It is built by
   * ErrorBinding.bind on the include's root view, so the include's own children are reached
   * through this object rather than through fields here.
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
   * This refers to the root itself, not to a separate child. bind fills it by casting rootView, so
   * calling setRefreshing or setting a listener on it acts on the same view that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentOrderRefreshSwipeRefreshLayout;

  @NonNull
  public final TextView fragmentOrderRegistrationDateDayTextview;

  @NonNull
  public final TextView fragmentOrderRegistrationDateDayTitleTextview;

  @NonNull
  public final AppCompatTextView fragmentOrderTotalCostTextview;

  @NonNull
  public final TextView fragmentOrderTotalCostTitleTextview;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headerCloseDetails;

  @NonNull
  public final LinearLayout layoutCredit;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutPaidPrice;

  @NonNull
  public final LoadingCustomView loadingLayout;

  @NonNull
  public final LinearLayout orderContainer;

  @NonNull
  public final TextView orderDiscountHeader;

  @NonNull
  public final TextView orderDiscountValue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, after every lookup has succeeded, so callers never see a partly filled
   * binding. Many parameters share the type TextView, so the argument order in bind must match
   * this list exactly; swapping two of them would still compile and would quietly bind the wrong
   * views.
   */
  private FragmentOrderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView creditPriceHeader, @NonNull TextView creditPriceValue,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull NestedScrollView fragmentOrderDetail, @NonNull ImageView fragmentOrderDetailBackBtn,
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
      @NonNull AppCompatTextView fragmentOrderTotalCostTextview,
      @NonNull TextView fragmentOrderTotalCostTitleTextview, @NonNull Guideline guideline,
      @NonNull TextView headerCloseDetails, @NonNull LinearLayout layoutCredit,
      @NonNull LinearLayout layoutDiscount, @NonNull LinearLayout layoutPaidPrice,
      @NonNull LoadingCustomView loadingLayout, @NonNull LinearLayout orderContainer,
      @NonNull TextView orderDiscountHeader, @NonNull TextView orderDiscountValue,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.creditPriceHeader = creditPriceHeader;
    this.creditPriceValue = creditPriceValue;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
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
    this.guideline = guideline;
    this.headerCloseDetails = headerCloseDetails;
    this.layoutCredit = layoutCredit;
    this.layoutDiscount = layoutDiscount;
    this.layoutPaidPrice = layoutPaidPrice;
    this.loadingLayout = loadingLayout;
    this.orderContainer = orderContainer;
    this.orderDiscountHeader = orderDiscountHeader;
    this.orderDiscountValue = orderDiscountValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout given to bind, which is the top of the inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Because no parent is given, LayoutInflater does
    // not build the root's layout parameters from the XML, so the caller or the container that
    // later adds the view decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. The parent is still passed
    // so the root gets layout parameters of the parent's type, and the attaching itself is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown after the root has
    // already been attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any View but expects the root of fragment_order. The casts of rootView to
   * SwipeRefreshLayout throw ClassCastException for any other root type. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the children of rootView and their descendants
   * but not rootView itself.
   */
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. The lookups run in the listed order, so if both divider and toolbar are
    // missing, the error names divider.
    missingId: {
      id = R.id.creditPriceHeader;
      TextView creditPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (creditPriceHeader == null) {
        break missingId;
      }

      id = R.id.creditPriceValue;
      TextView creditPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (creditPriceValue == null) {
        break missingId;
      }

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

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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
      // Only the include's root view is checked at this point. Whatever its contents require is
      // left to ErrorBinding.bind on the next line.
      View fragmentOrderErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderErrorInclude == null) {
        break missingId;
      }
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

      // There is no lookup here, because this view is the layout's root and findChildViewById
      // never matches the root. The cast throws ClassCastException if the root is some other type,
      // before any later lookups run.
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
      AppCompatTextView fragmentOrderTotalCostTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderTotalCostTextview == null) {
        break missingId;
      }

      id = R.id.fragment_order_total_cost_title_textview;
      TextView fragmentOrderTotalCostTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderTotalCostTitleTextview == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_close_details;
      TextView headerCloseDetails = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseDetails == null) {
        break missingId;
      }

      id = R.id.layoutCredit;
      LinearLayout layoutCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCredit == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layoutPaidPrice;
      LinearLayout layoutPaidPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaidPrice == null) {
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

      id = R.id.orderDiscountHeader;
      TextView orderDiscountHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountHeader == null) {
        break missingId;
      }

      id = R.id.orderDiscountValue;
      TextView orderDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The arguments follow the
      // constructor's parameter order, and the included error layout is passed as its binding
      // rather than as the raw View.
      return new FragmentOrderBinding((SwipeRefreshLayout) rootView, creditPriceHeader,
          creditPriceValue, divider, divider1, divider2, fragmentOrderDetail,
          fragmentOrderDetailBackBtn, fragmentOrderDetailHeaderContainer,
          binding_fragmentOrderErrorInclude, fragmentOrderOrderNumberTextview,
          fragmentOrderOrderNumberTitleTextview, fragmentOrderRecipientName,
          fragmentOrderRecipientNameTitle, fragmentOrderRecipientSpecificationReceiverAddress,
          fragmentOrderRecipientSpecificationReceiverAddressRecipientAddress,
          fragmentOrderRecipientSpecificationReceiverMobile,
          fragmentOrderRecipientSpecificationReceiverMobileTitle, fragmentOrderRecyclerview,
          fragmentOrderRefreshSwipeRefreshLayout, fragmentOrderRegistrationDateDayTextview,
          fragmentOrderRegistrationDateDayTitleTextview, fragmentOrderTotalCostTextview,
          fragmentOrderTotalCostTitleTextview, guideline, headerCloseDetails, layoutCredit,
          layoutDiscount, layoutPaidPrice, loadingLayout, orderContainer, orderDiscountHeader,
          orderDiscountValue, toolbar);
    }
    // getResourceName returns the full "package:type/entry" name. For example, a missing toolbar
    // yields "Missing required view with ID: ir.bratera.app:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException, instead of returning null, keeps the @NonNull promise of
    // bind, both inflate overloads and every field. The message carries the resource name rather
    // than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
