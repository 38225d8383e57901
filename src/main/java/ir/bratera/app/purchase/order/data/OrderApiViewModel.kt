/*
 * Turns order-processing API calls into LiveData streams of Resource values for order screens, and
 * maps nullable response models into presentation models with defaults. Each public method builds
 * a fresh flow. A loading value is merged with the flow that fetchData produces around a
 * repository call, the UIDataWrapper result becomes success or error, and the merged flow is
 * exposed through asLiveData. The payment-confirmation and satisfaction paths spell this out by
 * hand, while the other calls share the generic request helper. Order details pass through
 * mapToOrder and mapToParcelProductItem inside the call block, so mapping happens before the
 * wrapper becomes a Resource.
 */
package ir.bratera.app.purchase.order.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.bratera.app.api.orderprocessing.model.request.DetermineRefundSuggestionRequestModel
import com.bratera.app.api.orderprocessing.model.request.DetermineRefundSuggestionResponseModel
import com.bratera.app.api.orderprocessing.model.request.RemoveCancelRequestRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetCancelRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetCancelRequestRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetFeedBackRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetSatisfiedRequestModel
import com.bratera.app.api.orderprocessing.model.request.SubmitOrderProblemRequestModel
import ir.bratera.app.purchase.order.model.CanCancelItemsModel
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel
import ir.bratera.app.purchase.order.model.SetCancelResponse
import ir.bratera.app.purchase.order.model.SetFeedBackResponse
import com.bratera.app.api.orderprocessing.model.response.PaymentConfirmationDetailResponseModel
import com.bratera.app.api.orderprocessing.model.response.OrderDetailResponseModel
import ir.bratera.app.common.utils.other.model.Order
import ir.bratera.app.common.utils.other.model.Parcel
import ir.bratera.app.common.utils.other.model.ParcelData
import ir.bratera.app.common.utils.other.model.ParcelProductItem
import ir.bratera.app.common.utils.other.model.ShippingMethod
import ir.bratera.app.common.utils.other.model.StatusState
import ir.bratera.app.purchase.order.model.OrderDetailModel
import ir.bratera.app.product.feature.review.model.ReviewItem
import ir.bratera.app.purchase.order.model.PresentationSetSatisfiedModel
import ir.bratera.app.purchase.order.model.SetSatisfiedResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.currentuser.CurrentUserManager

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.base.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * A Hilt view model that keeps no results between calls: every LiveData it returns is tied to its
 * own request, and its only state is the injected repository and user manager.
 */
@HiltViewModel
class OrderApiViewModel @Inject constructor(
    private val orderApiRepository: OrderApiRepository,
) : NewBaseViewModel() {
    /**
     * Hilt injects this field after the constructor runs, so it is not available to constructor
     * code or property initializers.
     */
    @Inject
    lateinit var currentUserManager: CurrentUserManager

    /**
     * Emits loading, then one of three results: success with the mapped model, empty when the
     * response lacks an id, or error. The error carries the API message, or the fixed text "ERROR"
     * for non-API failures.
     */
    private fun getPaymentConfirmationDetail(orderId: String): Flow<Resource<PaymentConfirmationDetailModel>> {
        val initialData: Flow<Resource<PaymentConfirmationDetailModel>> = flowOf(Resource.loading(null))
        val fetchedData = fetchData {
            // orderId must be a decimal string; otherwise toInt throws NumberFormatException
            // inside the block passed to fetchData.
            orderApiRepository.getPaymentConfirmationDetail(orderId.toInt())
        }.map {
            when (it) {
                is UIDataWrapper.Success -> {
                    // The success payload is cast to the response model before mapping; a null
                    // from the mapper means the id was missing.
                    val data = mapToPaymentConfirmationDetailModel(it.data as PaymentConfirmationDetailResponseModel)
                    if (data == null) {
                        Resource.empty<PaymentConfirmationDetailModel>(null)
                    } else {
                        Resource.success(data)
                    }
                }

                is UIDataWrapper.Failure -> {
                    val error = it.error
                    if (error is ViewError.API) {
                        Resource.error<PaymentConfirmationDetailModel>(null, error.message)
                    } else {
                        Resource.error<PaymentConfirmationDetailModel>(null, "ERROR")
                    }
                }
            }
        }
        // merge collects both flows concurrently into one stream, so observers receive both the
        // loading value and the request outcome.
        return merge(initialData, fetchedData)
    }

    private fun mapToPaymentConfirmationDetailModel(data: PaymentConfirmationDetailResponseModel): PaymentConfirmationDetailModel? {
        // The id is the only required field: without it the whole model is null and the caller
        // reports empty.
        val id = data.id ?: return null
        // Missing amounts default to 0 and a missing coupon to an empty string, so a response
        // holding only an id still maps. For example, id 7 with nothing else gives amount 0,
        // couponCode "" and no items.
        val amount = data.amount ?: 0L
        val couponCode = data.couponCode ?: ""
        val creditAmount = data.creditAmount ?: 0L
        // A null item list becomes empty. Inside each item, product is null when the item has no
        // product or the product has no id, and category follows the same rule for its own id.
        val items = data.items?.map { item ->
            val product = item.product?.let { product ->
                product.id?.let { id ->
                    PaymentConfirmationDetailModel.Product(
                        category = product.category?.let { category ->
                            category.id?.let { categoryId ->
                                PaymentConfirmationDetailModel.Category(
                                    id = categoryId.toLong(),
                                    title = category.title ?: "",
                                    parentId = category.parentId ?: 0L,
                                )
                            }
                        },
                        name = product.name ?: "",
                        id = id.toLong(),
                    )
                }
            }
            // Vendor follows the same id rule, as does its owner. The avatar is always built, with
            // empty URLs and id 0 when the owner has none.
            val vendor = item.vendor?.let { vendor ->
                vendor.id?.let { id ->
                    PaymentConfirmationDetailModel.Vendor(
                        owner = vendor.owner?.let { owner ->
                            owner.id?.let { ownerId ->
                                PaymentConfirmationDetailModel.Owner(
                                    owner.isFollowedByCurrentUser ?: false,
                                    name = owner.name ?: "",
                                    id = ownerId.toLong(),
                                    avatar = PaymentConfirmationDetailModel.Avatar(
                                        owner.avatar?.original ?: "",
                                        PaymentConfirmationDetailModel.Resized(
                                            owner.avatar?.resized?.xs ?: "",
                                            owner.avatar?.resized?.sm ?: "",
                                            owner.avatar?.resized?.md ?: "",
                                            owner.avatar?.resized?.lg ?: "",
                                        ),
                                        owner.avatar?.id ?: 0L,
                                    ),
                                    hashId = owner.hashId ?: "",
                                    username = owner.username ?: "",
                                )
                            }
                        },
                        identifier = vendor.identifier ?: "",
                        id = id.toLong(),
                    )
                }
            }

            // An item is kept even when both product and vendor came out null; quantity defaults
            // to 0 and free shipping to false.
            PaymentConfirmationDetailModel.ItemsItem(
                product,
                deliveryCost = item.deliveryCost ?: 0L,
                price = item.price ?: 0L,
                quantity = item.quantity ?: 0,
                vendor = vendor,
                isFreeShipping = item.isFreeShipping ?: false,
            )
        } ?: emptyList()
        return PaymentConfirmationDetailModel(
            amount = amount,
            couponCode = couponCode,
            creditAmount = creditAmount,
            id = id,
            items = items,
            hashId = data.hashId ?: ""
        )
    }

    /**
     * Same shape as getPaymentConfirmationDetail, but the success payload is passed through with
     * no mapping and no empty case.
     */
    private fun setSatisfied(setSatisfiedModel: SetSatisfiedRequestModel): Flow<Resource<SetSatisfiedResponse>> {
        val initialData: Flow<Resource<SetSatisfiedResponse>> = flowOf(Resource.loading(null))
        val fetchedData = fetchData {
            orderApiRepository.setSatisfied(setSatisfiedModel)
        }.map {
            when (it) {
                is UIDataWrapper.Success -> Resource.success(it.data)

                is UIDataWrapper.Failure -> {
                    val error = it.error
                    if (error is ViewError.API) {
                        Resource.error<SetSatisfiedResponse>(null, error.message)
                    } else {
                        Resource.error<SetSatisfiedResponse>(null, "ERROR")
                    }
                }
            }
        }
        return merge(initialData, fetchedData)
    }

    /**
     * Public entry for the payment-confirmation path. The flow only starts when the returned
     * LiveData gains an active observer, since asLiveData collects lazily.
     */
    fun getPaymentConfirmationDetailLiveData(orderId: String): LiveData<Resource<PaymentConfirmationDetailModel>> {
        return getPaymentConfirmationDetail(orderId).asLiveData()
    }

    /** Marks the order as satisfied; like the call above, each call sends a new request. */
    fun setSatisfiedLiveData(model: PresentationSetSatisfiedModel): LiveData<Resource<SetSatisfiedResponse>> {
        // Only vendorId and orderId are copied from the presentation model into the request.
        return setSatisfied(SetSatisfiedRequestModel(vendorId = model.vendorId, orderId = model.orderId)).asLiveData()
    }

    /**
     * Loading first, then the call's result as success, or its error as in setSatisfied. Ids come
     * in as decimal strings and are sent as Int.
     */
    private fun <T : Any> request(call: suspend () -> DataWrapper<T>): LiveData<Resource<T>> {
        // fetchData receives the caller's block unchanged, so anything the block does, including
        // mapping or id parsing, runs within it.
        val fetchedData = fetchData(call).map {
            when (it) {
                is UIDataWrapper.Success -> Resource.success(it.data)
                is UIDataWrapper.Failure -> {
                    val error = it.error
                    if (error is ViewError.API) {
                        Resource.error<T>(null, error.message)
                    } else {
                        Resource.error<T>(null, "ERROR")
                    }
                }
            }
        }
        // The loading value is built here rather than by callers, so every method using this
        // helper starts from the same Resource.loading(null).
        return merge(flowOf(Resource.loading(null)), fetchedData).asLiveData()
    }

    /** The order screen's data: the order with its parcels and items; canCancel goes onto every item. */
    fun getOrderDetailLiveData(hashId: String, canCancel: Boolean): LiveData<Resource<Order>> = request {
        // A failed DataWrapper is returned as is, so only a successful response goes through
        // mapToOrder.
        when (val res = orderApiRepository.getOrderDetail(hashId)) {
            is DataWrapper.Success -> DataWrapper.Success(mapToOrder(res.data, canCancel))
            is DataWrapper.Failure -> res
        }
    }

    /**
     * Builds one Parcel per non-null parcel entry, treating a null list as empty, then assembles
     * the Order with numeric fields defaulting to 0.
     */
    private fun mapToOrder(data: OrderDetailResponseModel, canCancel: Boolean): Order {
        val parcels = data.getParcels().orEmpty().filterNotNull().map { parcel ->
            val postReceipt = parcel.postReceipt
            val shipping = parcel.parcelData?.shippingMethod
            Parcel().apply {
                // Field order matters: id, vendorId and parcelData are set before itemList because
                // mapToParcelProductItem reads them from this Parcel.
                id = parcel.getId() ?: 0
                // An absent vendor id becomes the string "0", not null.
                vendorId = (parcel.vendorId ?: 0).toString()
                parcelData = ParcelData.cast(parcel.parcelData)
                parcelStatus = parcel.parcelStatus
                isWereHouse = parcel.isWarehouse ?: false
                totalAmount = parcel.totalItemsPrice ?: 0
                // The shipping id becomes an empty string when missing, while the title may stay
                // null.
                shippingMethod = ShippingMethod().apply { id = shipping?.id?.toString() ?: ""; title = shipping?.title }
                // Without a post receipt the receipt fields stay null, except the shipping method
                // id, which defaults to 0.
                postReceiptShippingMethod = postReceipt?.shippingMethod?.id ?: 0
                trackingCode = postReceipt?.trackingCode
                trackingLink = postReceipt?.trackingLink
                phoneNumber = postReceipt?.phoneNumber
                messageEdited = postReceipt?.message
                edited = postReceipt?.edited
                createdAt = postReceipt?.createdAt
                // The medium resized attachment feeds the thumbnail URL and the original image
                // feeds the large one.
                attachmentUrl = postReceipt?.attachment?.resized?.md
                attachmentUrlLarge = postReceipt?.attachment?.original
                // Items are filtered for nulls like parcels. The lambda runs with the Parcel as
                // receiver, so unqualified assignments write to the parcel.
                itemList = ArrayList(parcel.getItems().orEmpty().filterNotNull().map { item ->
                    item.getFeedbackStatus()?.let { setProblemStatusList(it) }
                    val vendor = item.getProduct()?.vendor
                    // Each item with a vendor overwrites the parcel's vendor fields, so when items
                    // carry different vendors, the last such item's values remain.
                    vendor?.let {
                        vendorName = it.title
                        city = it.city?.title
                        ownerName = it.owner?.name
                        ownerId = it.owner?.id?.toString()
                        ownerHashId = it.owner?.hashId
                        avatar = it.owner?.avatar?.resized?.md
                    }
                    mapToParcelProductItem(item, this, canCancel)
                })
            }
        }
        // The Order id is the numeric id as a string, or null when absent; parcels are copied into
        // a new ArrayList.
        return Order.builder()
            .id(data.getId()?.toString()).hashId(data.hashId).createdAt(data.getCreatedAt()).paidAt(data.paidAt)
            .recipientName(data.recipientName).recipientMobile(data.recipientMobile)
            .recipientPostalAddress(data.recipientPostalAddress).recipientPostalCode(data.recipientPostalCode)
            .amount(data.getAmount() ?: 0).creditAmount(data.creditAmount ?: 0).deliveryCost(data.deliveryCost ?: 0)
            .totalDiscountAmount(data.discount ?: 0).parcelList(ArrayList(parcels)).build()
    }

    /**
     * Builds the presentation item from the response item and its already-filled Parcel, carrying
     * both the exact status and the customer feedback status.
     */
    private fun mapToParcelProductItem(item: OrderDetailResponseModel.Parcel.Item, parcel: Parcel, canCancel: Boolean): ParcelProductItem {
        val product = item.getProduct()
        // Nullable status objects map to null. Inside them a missing createdAt becomes "" and
        // missing ids become 0, while moreData fields are copied as they are.
        val exact = item.getExactStatus()?.let {
            OrderDetailModel.ExactStatus(
                it.createdAt ?: "", it.id ?: 0, it.operator ?: 0,
                it.moreData?.let { moreData -> OrderDetailModel.MoreData(moreData.postponeDays, moreData.amount, moreData.rejectReason, moreData.isAccept) },
                it.status?.let { st -> OrderDetailModel.Status(st.id ?: 0, st.title ?: "") },
            )
        }
        // Same mapping as the exact status, without the operator field.
        val feedback = item.getFeedbackStatus()?.let {
            OrderDetailModel.FeedbackStatus(
                it.createdAt ?: "", it.id ?: 0,
                it.moreData?.let { moreData -> OrderDetailModel.MoreData(moreData.postponeDays, moreData.amount, moreData.rejectReason, moreData.isAccept) },
                it.status?.let { st -> OrderDetailModel.Status(st.id ?: 0, st.title ?: "") },
            )
        }
        return ParcelProductItem().apply {
            id = item.getId()?.toString()
            productId = product?.id?.toString()
            setCategoryId(product?.categoryId?.toString())
            // vendorId and parcelId come from the parcel, which is why they must be set on it
            // first.
            vendorId = parcel.vendorId
            parcelId = parcel.id
            // The item's own product name wins; the product title is the fallback.
            name = item.productName ?: product?.title
            // The image comes from the first product photo's medium size, and is null when there
            // are no photos.
            imageUrl = product?.photos?.firstOrNull()?.resized?.md
            price = item.price ?: 0
            quantity = item.quantity ?: 0
            setDeliveryCost(item.deliveryCost ?: 0)
            review = item.review?.let { ReviewItem(it.star ?: 0, it.description) }
            setCanCancelItems(canCancel)
            // The confirmed and sent flags come from the parcelData assigned through
            // ParcelData.cast in mapToOrder.
            setParcelConfirmed(parcel.parcelData.isConfirmed)
            setParcelSent(parcel.parcelData.isSent)
            setExactStatusData(exact)
            setCustomerFeedbackStatus(feedback)
            // The exact status's date wins whenever that status exists, even when it is "", in
            // which case takeIf yields null instead of consulting feedback. For example, no exact
            // status and feedback createdAt "x" gives "x", while an exact status with "" gives
            // null.
            setStatusCreatedAt((exact?.createdAt ?: feedback?.createdAt)?.takeIf { it.isNotEmpty() })
            // 3195 is the submitted-satisfaction status (see OrderStatusView); another filed feedback is a problem.
            setStatusState(
                when {
                    // The exact-status check comes first, so an item that also has feedback is
                    // still marked satisfaction. Feedback without a status object leaves the item
                    // at NO_STATUS.
                    exact?.status?.id == 3195 -> StatusState.SATISFACTION
                    feedback?.status != null -> StatusState.DISSATISFACTION
                    else -> StatusState.NO_STATUS
                }
            )
        }
    }

    /**
     * Takes no arguments; the result comes entirely from the repository call, and nothing here
     * filters it.
     */
    fun getUserCanCancelItemsLiveData(): LiveData<Resource<CanCancelItemsModel>> =
        request { orderApiRepository.getCanCancelOrderItem() }

    /**
     * itemId is parsed with toInt inside the call block, so a non-numeric id throws there rather
     * than where this method is called.
     */
    fun setCancelLiveData(itemId: String, description: String, reasonId: Int): LiveData<Resource<SetCancelResponse>> =
        request { orderApiRepository.setCancel(SetCancelRequestModel(itemId.toInt(), description, reasonId)) }

    /**
     * Takes the same arguments as setCancelLiveData but makes a different repository call with a
     * different response type.
     */
    fun setCancelRequestLiveData(itemId: String, description: String, reasonId: Int): LiveData<Resource<SetCancelRequestResponse>> =
        request { orderApiRepository.setCancelRequest(SetCancelRequestRequestModel(itemId.toInt(), description, reasonId)) }

    /**
     * There is no description here; only the item id and the reason go into the request.
     */
    fun removeCancelRequestLiveData(itemId: String, reasonId: Int): LiveData<Resource<RemoveCancelRequestResponse>> =
        request { orderApiRepository.removeCancelRequest(RemoveCancelRequestRequestModel(itemId.toInt(), reasonId)) }

    /** status is the reject reason, sent only when the suggestion is refused. */
    fun determineRefundSuggestionLiveData(
        amount: Int,
        problemId: String,
        status: Int? = null,
        acceptRefund: Boolean,
    ): LiveData<Resource<DetermineRefundSuggestionResponseModel>> = request {
        // problemId is parsed to Int, and status goes through as null unless the caller gives one.
        orderApiRepository.determineRefundSuggestion(DetermineRefundSuggestionRequestModel(amount, problemId.toInt(), status, acceptRefund))
    }

    /**
     * itemId parsing follows the same rule as the cancel calls.
     */
    fun determineOverdueAgreementLiveData(itemId: String, isAccept: Boolean): LiveData<Resource<DetermineOverdueAgreementResponse>> =
        request { orderApiRepository.determineOverdueAgreement(DetermineOverdueAgreementModel(itemId.toInt(), isAccept)) }

    /** Attachment ids are kept as strings in the presentation model and sent as numbers. */
    fun setFeedBackLiveData(model: PresentationSetFeedBackModel): LiveData<Resource<SetFeedBackResponse>> =
        request {
            // A null attachment list becomes empty and a null description becomes an empty string,
            // while itemId and status pass unchanged. For example, attachments "12" and "40" are
            // sent as 12 and 40.
            orderApiRepository.setFeedBack(SetFeedBackRequestModel(model.feedbackList.map { item ->
                SetFeedBackRequestModel.FeedbackListItem(
                    item.attachments.orEmpty().map { it.toInt() }, item.itemId, item.description ?: "", item.status
                )
            }))
        }

    /**
     * The request body is built by the caller and forwarded unchanged.
     */
    fun submitProblemParcelLiveData(body: SubmitOrderProblemRequestModel): LiveData<Resource<SetFeedBackResponse>> =
        request { orderApiRepository.submitProblemParcel(body) }
}
