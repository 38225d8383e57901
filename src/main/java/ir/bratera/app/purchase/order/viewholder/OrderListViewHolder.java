/*
 * Binds one parcel of an order to a list row and handles the row's follow-up actions: delay
 * requests, satisfaction, not-received and problem reports, and links to the vendor, the owner's
 * profile and chat. bind stores the parcel and position, works out whether the current user owns
 * the parcel's vendor, then builds the item list, status view, texts, click listeners and
 * thumbnails from that parcel. The holder serves as listener for the status view, dialogs and
 * bottom sheets, so their callbacks come back here and end in server calls through
 * OrderApiViewModel. A successful call either hands the remaining items to baseFragment.update or
 * refreshes the fragment. Feedback is built up in itemStatusInputs, and uploadIndex walks it one
 * attachment at a time before the list is submitted.
 */
package ir.bratera.app.purchase.order.viewholder;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.app.navigation.screen.ProfileInitialModel;
import com.bratera.app.navigation.screen.ProfileScreen;
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;
import com.bratera.chat.chat.domain.model.MessageSourceScreen;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.common.utils.other.DrawableUtils;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.model.Parcel;
import ir.bratera.app.common.utils.other.model.ParcelProductItem;
import ir.bratera.app.conversation.chat.ChatContainerFragment;
import ir.bratera.app.product.feature.review.data.ReviewViewModel;
import ir.bratera.app.purchase.order.ExpandOrCollapse;
import ir.bratera.app.purchase.order.OrderStatusView;
import ir.bratera.app.purchase.order.RoundSquareImageView;
import ir.bratera.app.purchase.order.adapter.ItemListAdapter;
import ir.bratera.app.purchase.order.bottomsheet.NeedSupportBottomSheet;
import ir.bratera.app.purchase.order.bottomsheet.SatisfactionBottomSheet;
import ir.bratera.app.purchase.order.bottomsheet.SendWithDelayRequestBottomSheet;
import ir.bratera.app.purchase.order.bottomsheet.SuccessRegisterOrderProblemBottomSheet;
import ir.bratera.app.purchase.order.call.DialogBtnClickCallBack;
import ir.bratera.app.purchase.order.data.OrderApiViewModel;
import ir.bratera.app.purchase.order.dialog.DissatisfactionDialog;
import ir.bratera.app.purchase.order.dialog.ParcelNotReceivedBottomSheet;
import ir.bratera.app.purchase.order.dialog.ParcelReceivedBottomSheet;
import ir.bratera.app.purchase.order.fragment.BaseOrderFragment;
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel;
import ir.bratera.app.purchase.order.model.PresentationSetSatisfiedModel;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.user.data.UserViewModel;
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class OrderListViewHolder extends RecyclerView.ViewHolder implements OrderStatusView.OrderStatusSatisfactionListener, OrderStatusView.OrderStatusReceivedListener, DissatisfactionDialog.OnProblemSubmitListener, DialogBtnClickCallBack {

	private final BaseOrderFragment baseFragment;
	/**
	 * Zero-based row index from the last bind; it is shown to the user as a one-based number.
	 */
	private int position;
	@BindView(R.id.item_order_dispatch_info_province_textview)
	TextView province;
	@BindView(R.id.item_order_dispatch_info_city_textview)
	TextView city;
	@BindView(R.id.item_order_dispatch_info_comma_textview)
	TextView comma;
	@BindView(R.id.item_order_dispatch_info_number_from_textview)
	@SuppressLint("NonConstantResourceId")
	TextView numberFrom;
	@BindView(R.id.item_order_dispatch_total_shipping_price_textview)
	TextView totalShippingPrice;
	@BindView(R.id.item_order_dispatch_total_price_textview)
	TextView totalPrice;
	@BindView(R.id.item_order_dispatch_info_shipping_method_textview)
	TextView shippingMethod;
	@BindView(R.id.item_order_dispatch_info_recyclerview)
	RecyclerView recyclerView;
	@BindView(R.id.item_order_dispatch_info_vendor_name_textview)
	TextView vendorName;
	@BindView(R.id.item_order_dispatch_info_vendor_owner_textview)
	TextView vendorOwner;
	@BindView(R.id.item_order_dispatch_info_vendor_image_imageview)
	AppCompatImageView vendorAvatar;
	@BindView(R.id.order_status_view)
	OrderStatusView orderStatusView;
	@BindView(R.id.parcel_close_details)
	TextView closeParcelDetails;
	@BindView(R.id.parcel_price_details)
	ConstraintLayout parcelPriceDetails;
	@BindView(R.id.item_order_dispatch_info_Conversation_button)
	TextView conversation;
	@BindView(R.id.item_order_dispatch_info_vendorContainer_constraintLayout)
	ConstraintLayout vendorContainer;
	@BindView(R.id.item_order_dispatch_info_send_with_delay_button)
	TextView sendWithDelay;
	@BindView(R.id.send_with_delay_layout)
	View sendWithDelayLayout;
	@BindView(R.id.item_images_only_container)
	LinearLayout itemImagesOnlyContainer;
	@BindView(R.id.item_images_only)
	LinearLayout itemImagesOnly;
	/**
	 * Feedback list being built for submission; uploadImage swaps its entries in place, and
	 * setSatisfied overwrites it.
	 */
	private PresentationSetFeedBackModel itemStatusInputs;
	/**
	 * Created lazily in uploadImages the first time images are uploaded.
	 */
	ReviewViewModel reviewViewModel;
	/**
	 * Index of the feedback entry whose attachment uploads next; it is reset to 0 when the chain
	 * ends or fails.
	 */
	private int uploadIndex = 0;
	boolean userIsVendor = false;

	private ItemListAdapter itemListAdapter;
	private Parcel parcel;
	/**
	 * Expanded state of the item list and price panel; clicks flip it, and bind does not reset it.
	 */
	private boolean showParcelDetails;
	private UrlOpener urlOpener;
	private String orderId;
	private final OrderApiViewModel orderApiViewModel;
	private UserViewModel userViewModel;
	private final DrawableUtils drawableUtils;

	public OrderListViewHolder(@NonNull View itemView, BaseOrderFragment baseFragment, String orderId, UrlOpener urlOpener) {
		super(itemView);
		this.baseFragment = baseFragment;
		this.urlOpener = urlOpener;
		this.orderId = orderId;
		ButterKnife.bind(this, itemView);

		// Both view models are scoped to the fragment, so every holder of the same fragment gets
		// the same instances.
		orderApiViewModel = new ViewModelProvider(baseFragment).get(OrderApiViewModel.class);
		userViewModel = new ViewModelProvider(baseFragment).get(UserViewModel.class);
		drawableUtils = new DrawableUtils(itemView.getContext());

		showParcelDetails = false;
	}

	private void createItems() {
		// The adapter is told whether a pending delay request exists, meaning
		// parcelHasSendWithDelayRequest returned a positive number of days.
		itemListAdapter = new ItemListAdapter(parcel.getItemList(), baseFragment, userIsVendor, parcelHasSendWithDelayRequest() > 0);
		recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
		recyclerView.setAdapter(itemListAdapter);
	}

	private void createStatuses() {
		// This holder is passed twice, once as each of the two OrderStatusView listener types it
		// implements.
		orderStatusView.initData(baseFragment, orderId, parcel, this, this, userIsVendor, urlOpener);
	}

	/**
	 * Creates one feedback entry with status 3572 for every sent item that has no problem yet,
	 * with no description or attachment. Item ids must be numeric strings, or Integer.parseInt
	 * throws.
	 */
	private PresentationSetFeedBackModel generateNotReceivedList() {
		final PresentationSetFeedBackModel presentationSetFeedBackModel = new PresentationSetFeedBackModel();

		final ArrayList<ParcelProductItem> parcelProductItems = sentAndNoProblemItems(null);

		for (final ParcelProductItem parcelProductItem : parcelProductItems) {
			presentationSetFeedBackModel.getFeedbackList().add(
					new PresentationSetFeedBackModel.FeedbackListItem(null,
							Integer.parseInt(parcelProductItem.getId()), null, Integer.parseInt("3572")));
		}

		return presentationSetFeedBackModel;
	}

	/**
	 * Same as generateNotReceivedList, except that each entry carries status 3195; setSatisfied
	 * uses this list after the server accepts satisfaction.
	 */
	private PresentationSetFeedBackModel generateSatisfactionList() {
		final PresentationSetFeedBackModel presentationSetFeedBackModel = new PresentationSetFeedBackModel();

		final ArrayList<ParcelProductItem> parcelProductItems = sentAndNoProblemItems(null);

		for (final ParcelProductItem parcelProductItem : parcelProductItems) {
			presentationSetFeedBackModel.getFeedbackList().add(
					new PresentationSetFeedBackModel.FeedbackListItem(null,
							Integer.parseInt(parcelProductItem.getId()), null, Integer.parseInt("3195")));
		}

		return presentationSetFeedBackModel;
	}

	/**
	 * Uses the same test as parcelHasSendWithDelayRequest but returns the matching item rather
	 * than its days. The item qualifies when its exact status is not 3067, it has positive
	 * postponeDays, and isAccept is still null. Nothing matches while the parcel status is 3238.
	 */
	private ParcelProductItem getSendWithDelayRequestItem() {
		if (!String.valueOf(parcel.getStatusId()).equals("3238")) {
			for (ParcelProductItem item : parcel.getItemList()) {
				if ((item.getExactStatusData() == null || item.getExactStatusData().getStatus() == null || !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3067"))
						&& item.getCustomerFeedbackStatus() != null && item.getCustomerFeedbackStatus().getMoreData() != null && item.getCustomerFeedbackStatus().getMoreData().getPostponeDays() != null && item.getCustomerFeedbackStatus().getMoreData().getPostponeDays() > 0 && item.getCustomerFeedbackStatus().getMoreData().isAccept() == null) {
					return item;
				}
			}
		}

		return null;
	}

	/**
	 * Listeners are set again on every bind, which replaces the old ones, so each lambda reads the
	 * parcel the holder currently shows.
	 */
	private void initClicks() {
		closeParcelDetails.setOnClickListener(v -> {
			// XOR with true flips the flag, so alternate clicks expand and collapse.
			showParcelDetails ^= true;
			showParcelDetails(showParcelDetails);
		});

		vendorName.setOnClickListener(v -> baseFragment.fragmentNavigation
				.pushFragment(VendorDetailsFragment.newInstance(parcel.getVendorId(), false)));

		vendorAvatar.setOnClickListener(v -> {
			((BaseFragment) baseFragment).navigator.pushTo(new ProfileScreen(new ProfileInitialModel.WithHashID(parcel.getOwnerHashId(), "orderList")));
		});

		conversation.setOnClickListener(v -> gotoConversation());
	}

	private void initItemImagesHorizontal() {
		// Recycled holders keep their old thumbnails, so the row is cleared before one image per
		// item is added.
		itemImagesOnly.removeAllViews();
		for (ParcelProductItem item : parcel.getItemList()) {
			RoundSquareImageView imageView = new RoundSquareImageView(baseFragment.getContext());
			imageView.setPadding(10, 10, 10, 10);
			// Converts 40 dp to pixels and rounds to nearest; at density 2.0 this gives 40*2+0.5 =
			// 80.5, which becomes 80 px.
			int size = (int) (40 * baseFragment.getContext().getResources().getDisplayMetrics().density + 0.5f);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
			GlideHelper.imageNormal(item.getImageUrl(), imageView, false);
			itemImagesOnly.addView(imageView);
		}
	}

	private void initSendWithDelayRequestButtonClick() {
		// The sheet receives the vendor name and the postponement days from the first item that
		// qualifies.
		SendWithDelayRequestBottomSheet bottomSheet = new SendWithDelayRequestBottomSheet(parcel.getVendorName(), parcelHasSendWithDelayRequest());
		bottomSheet.setCallBack(new SendWithDelayRequestBottomSheet.CallBack() {
			@Override
			public void acceptSendWithDelayRequest(int postponeDay) {
				// The sheet closes first; if no qualifying item is found now, no request is sent.
				bottomSheet.dismiss();
				ParcelProductItem item = getSendWithDelayRequestItem();
				if (item != null) {
					orderApiViewModel.determineOverdueAgreementLiveData(item.getId(), true).observe(baseFragment, responseModelResource -> {
						// Only SUCCESS with a TRUE result counts; LOADING emissions are ignored
						// and any other outcome shows the response message as a toast.
						if (responseModelResource.getStatus() == Status.SUCCESS && responseModelResource.getData() != null && Boolean.TRUE.equals(responseModelResource.getData().getResult())) {
							// Sending false instead of true in the deny path is the only
							// difference between the two callbacks.
							refreshOrder();
						} else {
							if (responseModelResource.getStatus() != Status.LOADING) {
								ExceptionHandler.toastMessageHandle(baseFragment, new Exception(responseModelResource.getMessage()));
							}
						}
					});
				}
			}

			@Override
			public void denySendWithDelayRequest(int postponeDay) {
				bottomSheet.dismiss();
				ParcelProductItem item = getSendWithDelayRequestItem();
				if (item != null) {
					orderApiViewModel.determineOverdueAgreementLiveData(item.getId(), false).observe(baseFragment, responseModelResource -> {
						if (responseModelResource.getStatus() == Status.SUCCESS && responseModelResource.getData() != null && Boolean.TRUE.equals(responseModelResource.getData().getResult())) {
							refreshOrder();
						} else {
							if (responseModelResource.getStatus() != Status.LOADING) {
								ExceptionHandler.toastMessageHandle(baseFragment, new Exception(responseModelResource.getMessage()));
							}
						}
					});
				}
			}

			@Override
			public void cancel() {
				bottomSheet.dismiss();
			}
		});

		bottomSheet.show(baseFragment.getChildFragmentManager(), "sendWithDelayRequestBottomSheet");
	}

	private void initValues() {
		// Shows the position one-based, so the first row (position 0) reads "1".
		numberFrom.setText(String.valueOf(position + 1));
		province.setText(parcel.getOrigin());
		// TextUtils.isEmpty is true for null or "", and the city and its separating comma are
		// hidden together in that case.
		if (TextUtils.isEmpty(parcel.getCity())) {
			city.setVisibility(View.GONE);
			comma.setVisibility(View.GONE);
		} else {
			city.setVisibility(View.VISIBLE);
			comma.setVisibility(View.VISIBLE);
			city.setText(parcel.getCity()); // |- Set Province and City If Exists
		}
		city.setText(parcel.getCity());
		// Converting the base cost to int drops any fractional part before it is formatted.
		totalShippingPrice.setText(PriceUtils.getCurrencyPriceString(parcel.getShippingMethod().getBaseCost().intValue(), PriceUtils.DEFAULT_CURRENCY)); // |- Set Total Shipping Price
		totalPrice.setText(PriceUtils.getCurrencyPriceString(parcel.getTotalAmount(), PriceUtils.DEFAULT_CURRENCY)); // |- Set Total Price
		String title = parcel.getShippingMethod().getTitle();
		shippingMethod.setText(title);// |- Set Shipping Method

		vendorOwner.setText(parcel.getOwnerName()); // |- Set Vendor Owner Name
		vendorName.setSelected(true);

		// The click handler is attached only when a delay request with positive days is pending;
		// otherwise the whole layout is hidden.
		if (parcelHasSendWithDelayRequest() > 0) { // |- if Parcel Method Has Send with delay
			sendWithDelayLayout.setVisibility(View.VISIBLE);
			sendWithDelay.setOnClickListener(v -> initSendWithDelayRequestButtonClick());
		} else {
			sendWithDelayLayout.setVisibility(View.GONE);
		}

		// Warehouse parcels show a fixed store name and the default avatar, and they have no
		// conversation button.
		if (parcel.isWereHouse()) {
			// |- Set Vendor Name | Warehouse
			vendorName.setText(R.string.synchronic_store);

			vendorAvatar.setVisibility(View.VISIBLE);

			conversation.setVisibility(View.GONE); // |- Hide Conversation Button
			vendorAvatar.setImageResource(R.drawable.no_avatar);
		} else { // |- Else | Ordinary Vendor
			conversation.setVisibility(View.VISIBLE); // |- Show Conversation Button

			// |- Set Avatar
			if (parcel.getAvatar() != null) {
				GlideHelper.imageNormalSquareRounded(parcel.getAvatar(), vendorAvatar);
			} else {
				vendorAvatar.setImageResource(R.drawable.no_avatar);
			}
			vendorAvatar.setVisibility(View.VISIBLE);
			vendorContainer.setVisibility(View.VISIBLE);

			// |- Set Vendor Name
			vendorName.setText(parcel.getVendorName());
		}
	}

	/**
	 * Returns postponeDays of the first item that passes the delay-request test, or 0 if none
	 * does. For example, an item whose postponeDays is 3 and whose isAccept is null returns 3. The
	 * result is always 0 when the parcel status is 3238.
	 */
	private int parcelHasSendWithDelayRequest() {
		if (!String.valueOf(parcel.getStatusId()).equals("3238")) {
			for (ParcelProductItem item : parcel.getItemList()) {
				if ((item.getExactStatusData() == null || item.getExactStatusData().getStatus() == null || !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3067"))
						&& item.getCustomerFeedbackStatus() != null && item.getCustomerFeedbackStatus().getMoreData() != null && item.getCustomerFeedbackStatus().getMoreData().getPostponeDays() != null && item.getCustomerFeedbackStatus().getMoreData().getPostponeDays() > 0 && item.getCustomerFeedbackStatus().getMoreData().isAccept() == null) {
					return item.getCustomerFeedbackStatus().getMoreData().getPostponeDays();
				}
			}
		}

		return 0;
	}

	/**
	 * Refresh runs on the main thread 500 ms after the call, not right away.
	 */
	private void refreshOrder() {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(baseFragment::Refresh, 500);
	}



	/**
	 * Logs a tracking event with the user id; the value is true when support is opened and false
	 * when satisfaction is opened.
	 */
	private void sendEventOrderProblem(Boolean change) {
		HashMap<String, Object> parametrs = new HashMap<>();
		parametrs.put("user_id", baseFragment.getUserViewmodel().getUserId());
		parametrs.put("value", change);
		TrackerEvent.Companion.getInstance().orderSendEvent("order_problem_status_clicked", parametrs);
	}

	/**
	 * Returns the parcel items that still wait for feedback. The parcel must be sent, and the
	 * item's exact status must be present and neither 3233 nor 3067. The item's customer feedback
	 * must be null, or have a status that is not 3233, 3195 or 3226; feedback without a status
	 * excludes the item. Items already reported in the given model are skipped, and null skips
	 * none. Each item kept is changed in place to carry the parcel's vendor id.
	 */
	private ArrayList<ParcelProductItem> sentAndNoProblemItems(PresentationSetFeedBackModel submitingSatisfaction) {
		ArrayList<ParcelProductItem> itemArrayList = new ArrayList<>();
		// Get Selected Product Which Is Waiting For Rating and There Is No Problem With Them
		for (ParcelProductItem item : parcel.getItemList()) {
			if (submitingSatisfaction != null && itemExistInSubmitProblemList(submitingSatisfaction, item)) {
				continue;
			}

			if (parcel.getParcelData().getIsSent() && item.getExactStatusData() != null && item.getExactStatusData().getStatus() != null && !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3233") && !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3067")
					&& (item.getCustomerFeedbackStatus() == null || (item.getCustomerFeedbackStatus() != null && item.getCustomerFeedbackStatus().getStatus() != null && (!String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("3233")) && (!String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("3195")) && !String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("3226")))) {
				item.setVendorId(parcel.getVendorId()); // |- Set Vendor Id For Consuming ViewModel
				itemArrayList.add(item);
			}
		}
		return itemArrayList;
	}

	private void setParcelFeedback(PresentationSetFeedBackModel presentationSetFeedBackModel) {
		// An empty list sends nothing and shows no success sheet.
		if (!presentationSetFeedBackModel.getFeedbackList().isEmpty()) {
			orderApiViewModel.setFeedBackLiveData(presentationSetFeedBackModel).observe(baseFragment, responseModelResource -> {
				if (responseModelResource.getStatus() == Status.SUCCESS && responseModelResource.getData() != null && Boolean.TRUE.equals(responseModelResource.getData().getResult())) {
					showSuccessAddProblem();
					// After success the fragment receives the items still pending, leaving out
					// those just reported with a non-3195 status.
					baseFragment.update(sentAndNoProblemItems(presentationSetFeedBackModel));
				} else {
					if (responseModelResource.getStatus() != Status.LOADING) {
						ExceptionHandler.toastMessageHandle(baseFragment, new Exception(responseModelResource.getMessage()));
					}
				}
			});
		}
	}

	private void setSatisfied() {
		// The vendor id and order id must parse as ints.
		orderApiViewModel.setSatisfiedLiveData(new PresentationSetSatisfiedModel(Integer.parseInt(parcel.getVendorId()), Integer.parseInt(orderId))).observe(baseFragment, setSatisfiedResponseModelResource -> {
			if (setSatisfiedResponseModelResource.getStatus() == Status.SUCCESS && setSatisfiedResponseModelResource.getData() != null && setSatisfiedResponseModelResource.getData().getResult()) {
				// Every entry of this list has status 3195, so itemExistInSubmitProblemList
				// excludes none of them in the update below.
				itemStatusInputs = generateSatisfactionList();
				TrackerEvent.Companion.getInstance().customerSatisfaction(itemStatusInputs);
				baseFragment.update(sentAndNoProblemItems(itemStatusInputs));
			} else {
				if (setSatisfiedResponseModelResource.getStatus() != Status.LOADING) {
					ExceptionHandler.toastMessageHandle(baseFragment, new Exception(setSatisfiedResponseModelResource.getMessage()));
				}
			}
		});
	}

	/**
	 * Shows the problem dialog full-screen inside the fragment, with this holder receiving its
	 * onFeedBackSet callback.
	 */
	private void showDissatisfactionDialog(ArrayList<ParcelProductItem> list) {
		FragmentManager fm = baseFragment.getChildFragmentManager();
		DissatisfactionDialog dialog = DissatisfactionDialog.newInstance(list);
		dialog.setCallback(this);
		dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
		dialog.show(fm, "addDissatisfaction");
	}

	/**
	 * Swaps the arrow icon, passes 400 to ExpandOrCollapse for both the item list and the price
	 * panel, and switches the label between close and more detail.
	 */
	private void showParcelDetails(boolean show) {
		if (show) {
			closeParcelDetails.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_arrow_7f, 0, 0, 0);
			ExpandOrCollapse.expand(recyclerView, 400);
			ExpandOrCollapse.expand(parcelPriceDetails, 400);

		} else {
			closeParcelDetails.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrows_down_7f, 0, 0, 0);
			ExpandOrCollapse.collapse(recyclerView, 400);
			ExpandOrCollapse.collapse(parcelPriceDetails, 400);
		}

		closeParcelDetails.setText(show ? R.string.close_detail : R.string.more_detail);
	}

	private void showSuccessAddProblem() {
		final SuccessRegisterOrderProblemBottomSheet successRegisterOrderProblemBottomSheet = SuccessRegisterOrderProblemBottomSheet.Companion.newInstance(
				Long.parseLong(parcel.getVendorId()), parcel.getOwnerHashId(), false
		);

		// This sheet uses the activity's fragment manager, while the other sheets here use the
		// fragment's child manager.
		successRegisterOrderProblemBottomSheet.show(this.baseFragment.getActivity().getSupportFragmentManager(), "");
	}

	/**
	 * Unlike setParcelFeedback, this sends the not-received list even when it is empty, and on
	 * success it only updates the fragment.
	 */
	private void submitNotReceivedProblem() {
		PresentationSetFeedBackModel presentationSetFeedBackModel = generateNotReceivedList();

		orderApiViewModel.setFeedBackLiveData(presentationSetFeedBackModel).observe(baseFragment, responseModelResource -> {
			if (responseModelResource.getStatus() == Status.SUCCESS && responseModelResource.getData() != null && Boolean.TRUE.equals(responseModelResource.getData().getResult())) {
				baseFragment.update(sentAndNoProblemItems(presentationSetFeedBackModel));
			} else {
				if (responseModelResource.getStatus() != Status.LOADING) {
					ExceptionHandler.toastMessageHandle(baseFragment, new Exception(responseModelResource.getMessage()));
				}
			}
		});
	}

	/**
	 * Runs as a chain in which each step starts the next one, either after its upload returns or
	 * right away when an entry has no attachment. Only the first attachment of an entry is
	 * uploaded. Example with two entries where only the first has a file: at index 0 the upload
	 * runs and its entry is replaced; at index 1 there is no file, so the index becomes 2. Since 2
	 * is not below the size 2, the index resets and the list is submitted. An upload error resets
	 * the index and submits nothing.
	 */
	private void uploadImage() {
		if (itemStatusInputs != null && itemStatusInputs.getFeedbackList().size() > uploadIndex) {
			final PresentationSetFeedBackModel.FeedbackListItem item = itemStatusInputs.getFeedbackList().get(uploadIndex);
			if (item.getAttachments() != null && item.getAttachments().size() > 0) {
				reviewViewModel.getUploadedImage(new File(item.getAttachments().get(0))).observe(baseFragment, responseData -> {
					if (responseData.hasException()) {
						uploadIndex = 0;
						ExceptionHandler.toastMessageHandle(baseFragment, responseData.getException());
					} else {
						PresentationSetFeedBackModel.FeedbackListItem newItem = new PresentationSetFeedBackModel.FeedbackListItem();
						newItem.setItemId(item.getItemId());
						if (item.getStatus() > 0) {
							newItem.setStatus(item.getStatus());
						}
						if (!TextUtils.isEmpty(item.getDescription())) {
							newItem.setDescription(item.getDescription());
						}
						// The upload returns a numeric id as a string, and only an id above zero
						// is kept as the attachment.
						if (responseData.getData() != null && Integer.parseInt(responseData.getData()) > 0) {
							ArrayList<String> list = new ArrayList<>();
							list.add(responseData.getData());
							newItem.getAttachments().addAll(list);
						}
						// Removing the old entry and inserting the new one at the same index keeps
						// the list order.
						itemStatusInputs.getFeedbackList().remove(item);
						itemStatusInputs.getFeedbackList().add(uploadIndex, newItem);
						uploadIndex++;
						uploadImage();
					}
				});
			} else {
				uploadIndex++;
				uploadImage();
			}
		} else {
			uploadIndex = 0;
			setParcelFeedback(itemStatusInputs);
		}
	}

	private void uploadImages(PresentationSetFeedBackModel presentationSetFeedBackModel) {
		itemStatusInputs = presentationSetFeedBackModel;
		if (reviewViewModel == null) {
			// ReviewViewModel is created on first use only, again scoped to the fragment.
			reviewViewModel = new ViewModelProvider(baseFragment).get(ReviewViewModel.class);
		}
		uploadImage();
	}

	public void bind(Parcel parcel, int position) {
		this.parcel = parcel;
		this.position = position;

		// Reset on every bind so a recycled holder does not keep the previous parcel's vendor
		// flag. The flag is true only when the stored userVendorId equals this parcel's vendor id.
		userIsVendor = false;
		if (userViewModel.readUserData("userVendorId") != null && userViewModel.readUserData("userVendorId").equals(parcel.getVendorId())) {
			userIsVendor = true;
		}

		// Each bind shows the arrow icon that matches the current expanded state.
		closeParcelDetails.setCompoundDrawablesWithIntrinsicBounds(showParcelDetails ? R.drawable.ic_up_arrow_7f : R.drawable.ic_arrows_down_7f, 0, 0, 0);
		// createItems and createStatuses read userIsVendor, so it must be computed before they
		// run.
		createItems();
		createStatuses();
		initValues();
		initClicks();
		initItemImagesHorizontal();
	}

	@Override
	public void gotoConversation() {
		baseFragment.fragmentNavigation.pushFragment(ChatContainerFragment.newInstance(
				null,
				parcel.getOwnerHashId(),
				Long.parseLong(parcel.getOwnerId()),
				Long.parseLong(parcel.getVendorId()),
				MessageSourceScreen.OrderCustomer
		));
	}

	/**
	 * Returns true when the model has an entry for this item's id whose status is anything other
	 * than 3195, so satisfaction entries never count as problems.
	 */
	public boolean itemExistInSubmitProblemList(PresentationSetFeedBackModel presentationSetFeedBackModel, ParcelProductItem parcelProductItem) {
		for (PresentationSetFeedBackModel.FeedbackListItem item : presentationSetFeedBackModel.getFeedbackList()) {
			if (item.getStatus() != Integer.parseInt("3195") && String.valueOf(item.getItemId()).equals(parcelProductItem.getId())) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void onDialogBtnClick() {
		// Shows loading and then sends the satisfaction request.
		baseFragment.showLoading();
		setSatisfied();
	}

	@Override
	public void onFeedBackSet(PresentationSetFeedBackModel presentationSetFeedBackModel) {
		// Attachments are uploaded first, and the feedback is submitted only after the whole chain
		// finishes.
		uploadImages(presentationSetFeedBackModel);
	}

	@Override
	public void parcelNotReceived() {
		// Each sheet receives this holder as its callback.
		ParcelNotReceivedBottomSheet.newInstance(this).show(baseFragment.getChildFragmentManager(), "parcelNotReceivedDialog");
	}

	@Override
	public void parcelReceived() {
		ParcelReceivedBottomSheet.newInstance(this).show(baseFragment.getChildFragmentManager(), "parcelReceivedDialog");
	}

	@Override
	public void showNeedSupport() {
		sendEventOrderProblem(true);

		// The parcel must have at least one item, since the first item's id is passed along. The
		// first problem status title is passed when the list has a non-null first entry, and null
		// otherwise.
		NeedSupportBottomSheet bottomSheet = NeedSupportBottomSheet.Companion.newInstance(parcel.getParcelData().getIsDelivered(),
				parcel.getVendorId(), parcel.getOwnerHashId(),
				Integer.parseInt(parcel.getItemList().get(0).getId()), orderId,
				(parcel.getProblemStatusList() != null && !parcel.getProblemStatusList().isEmpty() && parcel.getProblemStatusList().get(0) != null) ?
						parcel.getProblemStatusList().get(0).getTitle() : null);
		bottomSheet.setCallBack(new NeedSupportBottomSheet.NeedSupportCallback() {
			@Override
			public void refreshOrder() {
				OrderListViewHolder.this.refreshOrder();
			}

			@Override
			public void showOrders() {
				FragmentManager fm = baseFragment.getChildFragmentManager();
				ArrayList<ParcelProductItem> items = new ArrayList<>();
				for (int i = 0; i < parcel.getItemList().size(); i++) {
					if (parcel.getItemList().get(i).getExactStatusData() == null || parcel.getItemList().get(i).getExactStatusData().getStatus() == null) {
						continue;
					}
					String status = String.valueOf(parcel.getItemList().get(i).getExactStatusData().getStatus().getId());
					if (!status.equals("3067") && !status.equals("3233") && !status.equals("3195")) {
						items.add(parcel.getItemList().get(i));
					}
				}
				final DissatisfactionDialog dissatisfactionDialog = DissatisfactionDialog.newInstance(items);
				dissatisfactionDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
				dissatisfactionDialog.show(fm, "");
				dissatisfactionDialog.setCallback(OrderListViewHolder.this);
				bottomSheet.dismiss();
			}
		});
		bottomSheet.show(baseFragment.getChildFragmentManager(), "");
	}

	@Override
	public void submitNotReceived() {
		submitNotReceivedProblem();
	}

	@Override
	public void submitSatisfaction() {
		sendEventOrderProblem(false);

		// The sheet receives the number of items in the parcel, and this holder is registered as
		// its callback.
		SatisfactionBottomSheet satisfactionBottomSheet = SatisfactionBottomSheet.Companion.newInstance(parcel.getItemList().size());
		satisfactionBottomSheet.setCallBack(this);
		satisfactionBottomSheet.show(baseFragment.getChildFragmentManager(), "dialog");
	}
}
