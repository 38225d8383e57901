/*
 * Hosts the chat message screen as a Compose view and turns results coming back from other screens
 * into view model actions. Route params are parsed lazily from the "paramsJson" argument and start
 * the initial load in onViewCreated, unless the view model has already loaded. A process-wide
 * lifecycle observer remembers when the app went to the background and asks the view model to
 * recover its socket once the app is back and this fragment is started. The observe* methods each
 * listen on one result key: the media picker, product, review, satisfaction, report, review-submit
 * and web view factor flows all end as actions sent to the view model. The navigation helpers open
 * bottom sheets, and returnBackUnseenCount hands counts back to the previous back stack entry.
 */
package com.bratera.app.feature.chat.message_list.presentation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.findNavController
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.common.features.permissionmanager.PermissionManager
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageFactorModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageMediaFileModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageReviewModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.route.ChatMessagesRoute
import com.bratera.app.navigation.route.ChatSelectOrderProcessingRoute
import com.bratera.app.navigation.route.ChatSelectProductRoute
import com.bratera.app.navigation.route.VariationSelectionBottomSheetRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.getRouteParamsMapperGson
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min

@AndroidEntryPoint
class ChatMessagesFragment : Hilt_ChatMessagesFragment() {

    /**
     * The navigator only gets its navController in onViewCreated, so it must not navigate before
     * the view exists.
     */
    @Inject
    lateinit var chatMessageScreenNavigator: ChatMessageScreenNavigator

    /**
     * Set on the process ON_STOP and cleared on ON_START, so the socket recovery runs only after a
     * real trip to the background.
     */
    private var isAppInBackground: Boolean = false

    /**
     * Scoped to this fragment and kept across configuration changes, which is why onViewCreated
     * checks initialStateLoaded before loading again.
     */
    internal val viewModel: ChatMessagesViewModel by viewModels()

    /**
     * Computed on first access and then cached; it is null when there are no arguments or no
     * "paramsJson" entry, and then no initial load happens. The TypeToken gives Gson the full
     * target type.
     */
    internal val routeParams: ChatMessagesRoute.Params? by lazy {
        arguments?.getString("paramsJson")?.let {
            getRouteParamsMapperGson().fromJson<ChatMessagesRoute.Params>(
                it,
                object : TypeToken<ChatMessagesRoute.Params>() {}.type
            )
        }
    }

    /**
     * Use this permission manager to get runtime permission.
     */
    internal val permissionManager = PermissionManager.from(this)

    /**
     * An observer that observes process lifecycle events, if APP comes to background and comes back to
     * foreground, some tasks must take place.
     */
    private val processLifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            // Adding the observer while the process is already started replays ON_START right
            // away, but the flag is still false then, so nothing runs.
            Lifecycle.Event.ON_START -> {
                // The fragment's own lifecycle must be at least STARTED, so a fragment that is
                // stopped under another screen skips the socket work for this return.
                if (isAppInBackground && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    viewModel.doWhenSocketWasOff()
                }
                // Cleared whether or not the work ran, so only a new ON_STOP can arm it again.
                isAppInBackground = false
            }

            Lifecycle.Event.ON_STOP -> {
                isAppInBackground = true
            }

            else -> {}
        }
    }

    /**
     * Registered as a field initializer because the activity result launcher has to be registered
     * before the fragment is created.
     */
    internal val imagePickerActivityResult: ActivityResultLauncher<MediaPickerOption> =
        registerForActivityResult(MediaPickerContract()) { result ->
            if (result.isSuccessful) {
                // A failed or empty pick sends nothing; each picked URI becomes its own outgoing
                // message.
                if (result.finalFileUris.isNotEmpty()) {
                    result.finalFileUris.forEach { fileUri ->

                        val mediaModel = ChatMessageMediaFileModel(
                            fileId = fileUri.id,
                            fileUri = fileUri.uri.toString(),
                            durationSeconds = null, size = null, width = null, height = null,
                            state = ChatMessageMediaFileModel.State.MediaPickedUP
                        )
                        // For example, picking two photos and one video sends three
                        // CreateMessageToSend actions, each holding a one-item list. Duration,
                        // size and dimensions stay null because only the picked URI is known at
                        // this point.
                        val file = if (fileUri.isVideo) {
                            SendMessageModel.File.Video(fileItems = listOf(mediaModel))
                        } else {
                            SendMessageModel.File.Photo(fileItems = listOf(mediaModel))
                        }
                        viewModel.sendAction(
                            ChatMessagesAction.CreateMessageToSend(file)
                        )
                    }

                }
            }
        }

    /**
     * Returns null when the fragment has no context, so no view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return context?.let {
            ComposeView(it).apply {
                // Dispose of the Composition when the view's LifecycleOwner is destroyed
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // The content is built inside BrateraTheme and gets both the fragment, for its
                // helpers and observers, and the hosting ComposeView.
                setContent {
                    BrateraTheme {
                        ChatMessagesFragmentContent(this@ChatMessagesFragment, this).Content()
                    }
                }
            }
        }
    }

    /**
     * Pairs with the addObserver call in onViewCreated, so each created view registers the process
     * observer once and releases it when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(processLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again each time the view is created, so the navigator always holds the controller
        // for the current view.
        chatMessageScreenNavigator.navController = findNavController()

        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)

        // Loading happens only the first time. A view recreated while the view model is still
        // alive reuses the state that is already loaded.
        routeParams?.let {
            Log.d(TAG, "onViewCreated: params = $it")
            if (viewModel.initialStateLoaded.not()) {
                viewModel.loadInitial(it)
            }
        }

    }

    /**
     * Weight is passed as 0 and no variation data is sent. A missing photo URL becomes an empty
     * string.
     */
    internal fun navigateToSuccessAddToCartBottomSheet(product: ChatMessageProductModel) {
        findNavController().navigate(
            AddedToCartBottomSheetRoute(
                AddedToCartBottomSheetRoute.Params(
                    productName = product.name,
                    photoUrl = product.photoUrl.orEmpty(),
                    price = product.price,
                    primaryPrice = product.primaryPrice,
                    netWeight = 0,
                    variationData = null
                )
            )
        )
    }

    /**
     * The event data marks the origin as the chat for both source fields and leaves the component
     * empty. The rating is converted to Double for the sheet.
     */
    internal fun navigateToVariationSelectionBottomSheet(chatMessageProduct: ChatMessageProductModel) {
        findNavController().navigate(
            VariationSelectionBottomSheetRoute(
                VariationSelectionBottomSheetRoute.Params(
                    chatMessageProduct.productId,
                    chatMessageProduct.name,
                    chatMessageProduct.photoUrl.orEmpty(),
                    chatMessageProduct.price,
                    chatMessageProduct.primaryPrice,
                    0,
                    1,
                    VariationSelectionBottomSheetRoute.Params.EventData(
                        comesFrom = "chat",
                        comesFromPage = "chat",
                        comesFromComponent = "",
                        product = VariationSelectionBottomSheetRoute.Params.EventData.Product(
                            id = chatMessageProduct.productId,
                            title = chatMessageProduct.name,
                            vendorID = chatMessageProduct.vendorId,
                            vendorIdentifier = chatMessageProduct.vendorIdentifier,
                            vendorTitle = chatMessageProduct.vendorName,
                            rate = chatMessageProduct.rating?.toDouble(),
                            rateCount = chatMessageProduct.ratingCount,
                            inventory = chatMessageProduct.inventory,
                            primaryPrice = chatMessageProduct.primaryPrice,
                            discountedPrice = chatMessageProduct.price
                        )
                    )
                )
            )
        )
    }

    /**
     * Each product in the returned list becomes a separate product message. The vendor identifier
     * comes from the current user's vendor and is empty when there is none.
     */
    internal fun observeProductResult() {
        observeResult<List<ChatSelectProductRoute.ProductResultModel>>("ON_PRODUCT_RESULT") { products ->
            products.forEach { product ->
                Log.d(TAG, "observeProductResult: product = $product")
                viewModel.sendAction(
                    ChatMessagesAction.CreateMessageToSend(
                        SendMessageModel.Product(
                            product.productId,
                            ChatMessageProductModel(
                                productId = product.productId,
                                name = product.name,
                                price = product.price,
                                primaryPrice = product.primaryPrice,
                                photoUrl = product.photoUrl,
                                rating = product.rating,
                                ratingCount = product.ratingCount,
                                canAddToCart = product.canAddToCart,
                                inventory = product.inventory,
                                hasVariation = product.hasVariation,
                                vendorId = product.vendorId,
                                vendorIdentifier = viewModel.currentUser?.vendor?.identifier.orEmpty(),
                                vendorName = product.vendorName,
                                status = if (product.inventory == 0) {
                                    // Only an inventory of exactly 0 marks the product as sold
                                    // out; every other value is treated as active.
                                    ChatMessageProductModel.ProductStatus.SOLD_OUT
                                } else {
                                    ChatMessageProductModel.ProductStatus.ACITVE
                                },
                                cityName = product.cityName,
                                false,
                                false,
                                false
                            ),
                            null,
                            null
                        )
                    )
                )
            }

        }
    }

    /**
     * Each chosen review becomes a review message whose state starts as Seller with a null value.
     */
    internal fun observeReviewResult() {
        observeResult<List<ChatSelectOrderProcessingRoute.ReviewResultModel>>("ON_REVIEW_RESULT") { reviewResultModels ->
            reviewResultModels.forEach { review ->
                viewModel.sendAction(
                    ChatMessagesAction.CreateMessageToSend(
                        SendMessageModel.Review(
                            entityId = review.reviewId,
                            reviewModel = ChatMessageReviewModel(
                                reviewId = review.reviewId,
                                productId = review.productId,
                                invoiceItemId = review.invoiceItemId,
                                productName = review.productName,
                                productPrice = review.productPrice,
                                productPhoto = review.productPhoto,
                                variations = review.variations.map {
                                    ChatMessageReviewModel.Variation(
                                        it.title, it.value
                                    )
                                },
                                state = ChatMessageReviewModel.State.Seller(null)
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Unlike the other result listeners, this one sends SetSatisfactionAgreementAndSendMessage, so
     * the view model both records the agreement and sends the message for each result.
     */
    internal fun observeSatisfactionResult() {
        observeResult<List<ChatSelectOrderProcessingRoute.SatisfactionResultModel>>(
            "ON_SATISFACTION_RESULT"
        ) { result ->
            result.forEach { submitConfirm ->
                viewModel.sendAction(
                    ChatMessagesAction.SetSatisfactionAgreementAndSendMessage(
                        submitConfirm
                    )
                )
            }
        }
    }

    /**
     * All handling of the "report_action" result is delegated to SubmitReportHandler, which
     * receives this fragment and two fixed string arguments.
     */
    internal fun observeSubmitReport() {
        observeResult<String>(
            "report_action",
            SubmitReportHandler("101", this, "102")
        )
    }

    /**
     * Returns whatever observeResult returns. SubmitReviewHandler gets the message the review
     * belongs to and this fragment.
     */
    internal fun observeSubmitReview(chatMessageUiModel: ChatMessageUIModel) = observeResult<Int>(
        "ON_REVIEW_SUBMIT",
        SubmitReviewHandler(chatMessageUiModel, this)
    )

    /**
     * Registers two listeners. Factor updates are delegated to WebViewResultHandler with the given
     * message, while a created factor is built into a new factor message right here.
     */
    internal fun observeWebViewResult(message: ChatMessageUIModel?) {
        observeResult<WebViewRoute.FactorUpdateResultModel>(
            "ON_FACTOR_UPDATED",
            WebViewResultHandler(message, this)
        )
        observeResult<WebViewRoute.FactorCreatedResultModel>(
            "ON_FACTOR_CREATED"
        ) { result ->
            val factorId = result.factorId
            // Caps how many order items are shown in the message card.
            val maxOrderItemShowNumber = 3
            // For example, with 5 order items, items holds the first 3 and count is 5, so
            // moreProductsText reports 2 more. With 2 items, both are shown and moreProductsText
            // is null. subList is a view of the original list, but it is mapped right away below.
            val items = result.order.orderItems.subList(
                0,
                min(maxOrderItemShowNumber, result.order.orderItems.size)
            )
            val count = result.order.orderItems.size
            val statusText = result.status.text
            // A blank hex falls back to gray_600, and a value like "FF0000" gets a leading '#'.
            // parseColor throws IllegalArgumentException on text it cannot parse.
            val statusStyle = if (result.status.colorInHex.isNotBlank()) Color(
                android.graphics.Color.parseColor(
                    if (result.status.colorInHex.startsWith(
                            "#"
                        )
                    ) result.status.colorInHex else "#${result.status.colorInHex}"
                )
            ) else BrateraColor.gray_600

            // The same icon is used whatever the status text or color is.
            val statusIconRes = com.bratera.app.uikit.R.drawable.icon_error_line_24dp
            val detailsChatId = result.chatId

            Log.d(
                "WebViewFactor",
                "factorCreated: observeResult:  result= $result"
            )

            viewModel.sendAction(
                ChatMessagesAction.CreateMessageToSend(
                    SendMessageModel.Factor(
                        entityId = result.factorId,
                        factorModel = ChatMessageFactorModel(
                            factorId = result.factorId,
                            side = ChatMessageFactorModel.Side.Seller(
                                userId = result.sellerUserId,
                                vendorId = result.sellerVendorId
                            ),
                            orderItems = items.map {
                                ChatMessageFactorModel.OrderItem(
                                    productId = it.productId,
                                    photoUrl = it.photoUrl,
                                    productName = it.productName,
                                    itemPrice = it.itemPrice,
                                    itemPriceText = it.itemPrice?.let {
                                        // Empty text when itemPrice is null; otherwise the price
                                        // is formatted by PriceUtils.priceDivider.
                                        PriceUtils.priceDivider(
                                            it
                                        )
                                    }.orEmpty(),
                                    quantity = it.quantity,
                                    variants = it.variationProperties.map { variation ->
                                        ChatMessageFactorModel.OrderItem.Variation(
                                            title = variation.propertyTitle,
                                            value = variation.valueTitle
                                        )
                                    }
                                )
                            },
                            moreProductsText = if (count > maxOrderItemShowNumber) {
                                // Reached only when count is above 3, and it formats the number of
                                // items left out.
                                this@ChatMessagesFragment.getString(
                                    R.string.factor_more_products,
                                    count - maxOrderItemShowNumber
                                )
                            } else {
                                null
                            },
                            totalPriceTitle = getString(R.string.factor_total_price_seller),
                            totalPriceText = PriceUtils.priceDivider(result.order.totalPrice / 10),
                            status = ChatMessageFactorModel.Status(
                                text = statusText,
                                color = statusStyle,
                                iconId = statusIconRes
                            ),
                            false,
                            buttons = listOf(
                                ChatMessageFactorModel.Button.factorDetails(
                                    chatId = detailsChatId,
                                    factorId = factorId
                                )
                            ),
                            null
                        )
                    )
                )
            )
        }
    }

    /**
     * Does nothing for a null chatId or when there is no previous back stack entry. Otherwise the
     * previous screen can read "unseenCount" and "chatId" from its saved state handle.
     */
    internal fun returnBackUnseenCount(chatId: Long?, unseenCount: Int) {
        if (chatId != null) {
            this.findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                set("unseenCount", unseenCount)
                set("chatId", chatId)
            }
        }
    }

    companion object {
        /**
         * Log tag for this fragment's debug output.
         */
        private const val TAG = "CHMSG"
    }
}
