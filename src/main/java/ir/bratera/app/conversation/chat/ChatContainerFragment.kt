/*
 * Hosts a chat screen by embedding a ChatFragment and acting as its ChatFragmentListener. In
 * onViewCreated it reads ChatRoute.Params, either from a "paramsJson" argument set by the
 * companion factories or from the ChatRoute back stack entry. It copies those params into fields,
 * picks one of three ChatFragment factories, installs the child and reports a chat-open through
 * chatViewModel. The child's callbacks then become navigation (web views, report sheets, review
 * submission, another chat), cart additions, order satisfaction calls and analytics events. The
 * fields filled in onViewCreated, above all messageSourceScreen, fromPdpComponent and
 * comeFromChatList, are read later by the event and back handling.
 */
package ir.bratera.app.conversation.chat

import ir.bratera.app.common.base.Resource
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.report.peresntation.ui.bottomSheet.SubmitReportBottomSheetFragment
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.SubmitReviewRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.navigation.screen.PDPComponent
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.abTesting.ExperimentFeatureModel
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.chat.presentation.ui.ChatFragment
import com.bratera.chat.chat.presentation.ui.ChatFragmentListener
import com.bratera.chat.event.model.ChatEventModel
import com.bratera.chat.util.EventKeys
import com.beust.klaxon.JsonObject
import com.beust.klaxon.Parser
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.cart.basket.model.Photo
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.conversation.chat_list.TypeOfUserBasedOnOrderCount
import ir.bratera.app.databinding.FragmentChatContainerBinding
import ir.bratera.app.feature.submitreview.presentation.model.SubmitReviewModel
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.purchase.order.SatisfactionBottomSheet
import ir.bratera.app.purchase.order.data.OrderApiViewModel
import ir.bratera.app.purchase.order.model.PresentationSetSatisfiedModel
import ir.bratera.app.user.data.UserViewModel
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

@AndroidEntryPoint
class ChatContainerFragment : Hilt_ChatContainerFragment(), ChatFragmentListener {

    private val userViewModel: UserViewModel by viewModels()
    internal val chatViewModel: ChatViewModel by viewModels()

    @Inject
    lateinit var urlNavigator: UrlNavigator
    @Inject
    lateinit var eventHelper: EventHelper

    @Inject
    lateinit var browserOpener: BrowserOpener
    @Inject
    lateinit var screenShotUtil: ScreenShotUtil
    @Inject
    lateinit var currentUserManager: CurrentUserManager
    /**
     * Rebuilt on each onViewCreated and replaced into the container; it is null until the view has
     * been created once.
     */
    var chatFragment: ChatFragment? = null
    private var userId: Long? = null
    /**
     * Empty when the route params carry no hash id; it is passed to every ChatFragment factory.
     */
    private var userHashId: String = ""
    private var vendorId: Long? = null
    private var chatId: Long? = null
    private var comeFromChatList: Boolean = false
    private var productId: Long? = null
    private var productIdFromPdp: Long? = null
    private var productPrimaryPrice: Long? = null
    private var productPrice: Long? = null
    private var productName: String? = null
    private var productPictureUrl: String? = null
    /**
     * The route's messageId, or 0 when absent; only the plain ChatFragment.newInstance branch
     * receives it.
     */
    private var messageID: Long = 0
    private var productCardAction: ProductCardAction? = null

    /**
     * A non-blank value switches onViewCreated to the outSourceText factories, which take no
     * chatId or messageID.
     */
    private var outSourceText: String = ""

    /**
     * Starts as "not_pdp" and is overwritten by the factory or by the "fromPdpComponent" argument;
     * it is reported as comesFromComponent only on ChatOpened events.
     */
    private var fromPdpComponent = "not_pdp"
    /**
     * Set by the factories and then re-derived from the route's sourceScreen; its lowercased
     * stringValue is sent as the "from" and comesFromPage values.
     */
    private var messageSourceScreen : MessageSourceScreen = MessageSourceScreen.Other

    /**
     * Each instance keeps its own source screen and PDP component; the factories below set them.
     */
    companion object {
        private const val LOG_TAG = "ChtFrg"

        /**
         * Opens a chat with no product and a NotPDP component; the params carry chatId, both user
         * ids and the vendor id.
         */
        @JvmStatic
        fun newInstance(chatId: Long?, userHashId: String?, userId: Long?, vendorId: Long?, messageSource: MessageSourceScreen) =
            withParams(ChatRoute.Params(chatId = chatId, userHashId = userHashId, userId = userId, vendorId = vendorId,
                sourceScreen = sourceScreenOf(messageSource)), messageSource, PDPComponent.NotPDP)

        /**
         * The Int prices and product id are widened to Long for the params. No chatId is set, so
         * the chat is found by hash id and user id.
         */
        fun newInstanceProduct(primaryPrice: Int, discountedPrice: Int, productName: String, productPhotoUrl: String,
                               productId: Int, hashId: String, userId: Long?, vendorId: Long?,
                               messageSource: MessageSourceScreen, fromPdpComponent: PDPComponent) =
            withParams(ChatRoute.Params(userId = userId, userHashId = hashId, vendorId = vendorId, productId = productId.toLong(),
                productPrimaryPrice = primaryPrice.toLong(), productPrice = discountedPrice.toLong(), productName = productName,
                productPicture = productPhotoUrl, sourceScreen = sourceScreenOf(messageSource)), messageSource, fromPdpComponent)

        /** The same "paramsJson" argument a ChatRoute gives; the source and component go to the new instance's fields. */
        private fun withParams(params: ChatRoute.Params, messageSource: MessageSourceScreen, component: PDPComponent) =
            ChatContainerFragment().apply {
                messageSourceScreen = messageSource
                fromPdpComponent = component.value
                // Arguments persist when the fragment is recreated, but plain fields do not.
                // Storing the component here lets onViewCreated restore fromPdpComponent, and the
                // source survives inside paramsJson.
                arguments = bundleOf("paramsJson" to routeParamsMapperGson.toJson(params), "fromPdpComponent" to component.value)
            }

        /** The route's name for a source; onViewCreated maps it back (PushNotification to NotificationCustomer). */
        private fun sourceScreenOf(source: MessageSourceScreen) =
            if (source == MessageSourceScreen.NotificationCustomer) ChatRoute.Params.SourceScreen.PushNotification
            else ChatRoute.Params.SourceScreen.values().firstOrNull { it.name == source.name }
    }

    private var binding: FragmentChatContainerBinding? = null

    /**
     * A logged-out user is always VISITOR whatever the order count; for a logged-in user the count
     * decides the type.
     */
    private fun getUserTypeBasedOnOrderCount(orderCount: Int?): TypeOfUserBasedOnOrderCount {
        if (userViewModel.isLogin()) {
            return TypeOfUserBasedOnOrderCount.getType(orderCount)
        } else {
            return TypeOfUserBasedOnOrderCount.VISITOR
        }
    }

    /**
     * Uses the logged-in user's own vendor, not the vendorId from the route; it is null when that
     * user has no vendor.
     */
    private fun getVendorIdFromCurrentUser(): Long? {
        return getCurrentUser().vendor?.id
    }

    /**
     * The context is not used: the link goes through urlNavigator with "chat" as its source, and
     * the click event is sent afterwards in a coroutine.
     */
    override fun openVendorPage(context: Context, url: String) {
        openLink(url)
        lifecycleScope.launch {
            chatViewModel.sendDefaultEvent("chat_show_vendor_clicked")
        }
    }

    /**
     * Asks chatViewModel whether the "chat_show_vendor_icon" feature is on for the current order
     * count; the answer reaches callBack through VendorExperimentCallback.
     */
    override fun runVendorExperiment(callBack: (vendorIsOn: Boolean) -> Unit) {
        chatViewModel.fetchIsFeatureOn(
            model = ExperimentFeatureModel(
                featureName = "chat_show_vendor_icon",
                orderCount = userViewModel.orderCount,
                resultCallBack = VendorExperimentCallback(callBack)
            )
        )
    }
    /**
     * One URL fills all four sizes, so any size the cart code reads shows the same picture.
     */
    private fun makeProductPhoto(picture: String): Photo {
        var productPhoto = Photo()
        productPhoto.setSMALL(picture)
        productPhoto.setLARGE(picture)
        productPhoto.setMEDIUM(picture)
        productPhoto.setEXTRASMALL(picture)
        return productPhoto
    }

    /**
     * Every link opened from here is tagged with "chat" as its source.
     */
    private fun openLink(link: String) {
        urlNavigator.navigate(link , "chat")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The route's params travel as JSON inside the ChatRoute back stack entry
        val argumentsParamsJson = arguments?.getString("paramsJson")
        // Restores the component that withParams stored; when the argument is missing, the field
        // keeps its current value.
        arguments?.getString("fromPdpComponent")?.let { fromPdpComponent = it }
        // The back stack is consulted only when no argument exists, so a factory-built fragment
        // never looks up a ChatRoute entry here.
        val routeName = if (argumentsParamsJson != null) null else findNavController().getBackStackEntry<ChatRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        // Derives the simple class name from the entry's route pattern. For example,
        // "com.bratera.app.navigation.route.ChatRoute/{paramsJson}" becomes
        // "ChatRoute/{paramsJson}" after the last dot, then "ChatRoute" before the first slash.
        // Parsing happens only when that equals ChatRoute's simple name.
        val typedChatRouteParams: ChatRoute.Params? =
            if (argumentsParamsJson != null) {
                // The TypeToken gives Gson the full Params type, so the JSON comes back as
                // ChatRoute.Params rather than a generic map.
                routeParamsMapperGson.fromJson(argumentsParamsJson, object : TypeToken<ChatRoute.Params>() {}.type)
            } else if (routeName != null && ChatRoute::class.java.simpleName == routeName) {
                // toRoute decodes the typed ChatRoute from the entry's arguments; its paramsJson
                // is then parsed exactly like the argument form.
                val chatRoute = findNavController().getBackStackEntry<ChatRoute>().toRoute<ChatRoute>()
                routeParamsMapperGson.fromJson(
                    chatRoute.paramsJson,
                    object : TypeToken<ChatRoute.Params>() {}.type
                )
            } else {
                // No params leaves every field at its default, and the source stays as the factory
                // set it.
                null
            }
        if (typedChatRouteParams != null) {
            comeFromChatList = typedChatRouteParams.comeFromChatList
            userHashId = typedChatRouteParams.userHashId ?: ""
            userId = typedChatRouteParams.userId
            vendorId = typedChatRouteParams.vendorId
            chatId = typedChatRouteParams.chatId
            productId = typedChatRouteParams.productId
            productPrimaryPrice = typedChatRouteParams.productPrimaryPrice
            productPrice = typedChatRouteParams.productPrice
            productName = typedChatRouteParams.productName
            productPictureUrl = typedChatRouteParams.productPicture
            // A missing messageId becomes 0, the same as the field's default.
            messageID = typedChatRouteParams.messageId ?: 0
            outSourceText = typedChatRouteParams.outSourceText ?: ""

            // PushNotification maps to NotificationCustomer. NotDetermined maps to Other; a missing
            // value keeps the source the factory set (Other by default).
            messageSourceScreen = when(typedChatRouteParams.sourceScreen){
                ChatRoute.Params.SourceScreen.PDP ->  MessageSourceScreen.PDP
                ChatRoute.Params.SourceScreen.Chat ->  MessageSourceScreen.Chat
                ChatRoute.Params.SourceScreen.WishList ->  MessageSourceScreen.WishList
                ChatRoute.Params.SourceScreen.ChatList ->  MessageSourceScreen.ChatList
                ChatRoute.Params.SourceScreen.DeepLink ->  MessageSourceScreen.DeepLink
                ChatRoute.Params.SourceScreen.Explore ->  MessageSourceScreen.Explore
                ChatRoute.Params.SourceScreen.Payment ->  MessageSourceScreen.Payment
                ChatRoute.Params.SourceScreen.Profile ->  MessageSourceScreen.Profile
                ChatRoute.Params.SourceScreen.ReviewList ->  MessageSourceScreen.ReviewList
                ChatRoute.Params.SourceScreen.Vendor ->  MessageSourceScreen.Vendor
                ChatRoute.Params.SourceScreen.PushNotification ->  MessageSourceScreen.NotificationCustomer
                ChatRoute.Params.SourceScreen.NotDetermined ->  MessageSourceScreen.Other
                null ->  messageSourceScreen
        }
        }
        // Needs this fragment as its base; onProductMessageAddToCartClick goes through it, so
        // add-to-cart is skipped until this line has run.
        productCardAction = ProductCardAction(baseFragment = this)
        // Chooses the child: non-blank outSourceText with a product uses the product variant, and
        // with no product the text variant. Otherwise the plain factory receives chatId, prices
        // and messageID. For example, outSourceText "hi" with productId 5 and no price sends
        // productPrice 0.
        chatFragment = if (outSourceText.isNotBlank()){
            if (productId != null){
                ChatFragment.newInstanceWithOutSourceTextAndProduct(
                    userId = userId,
                    hashId = userHashId,
                    messageSourceScreen = messageSourceScreen,
                    vendorId = getVendorIdFromCurrentUser(),
                    outSourceText = outSourceText,
                    productId = productId ?: 0,
                    productPrice = productPrice ?: 0,
                    productName = productName ?: "",
                    productPictureUrl = productPictureUrl ?: "",
                )
            }else{
                ChatFragment.newInstanceWithOutSourceText(
                    userId = userId,
                    hashId = userHashId,
                    messageSourceScreen = messageSourceScreen,
                    vendorId = getVendorIdFromCurrentUser(),
                    outSourceText = outSourceText
                )
            }
        }else{
            // productId falls back to productIdFromPdp, and no review invoice item is attached
            // (0).
            ChatFragment.newInstance(
                chatId = chatId,
                userId = userId,
                hashId = userHashId,
                productId = productId ?: productIdFromPdp,
                messageSourceScreen = messageSourceScreen,
                primaryPrice = productPrimaryPrice,
                price = productPrice,
                name = productName,
                photoUrl = productPictureUrl,
                reviewProductInvoiceItemId = 0,
                vendorId = getVendorIdFromCurrentUser(),
                messageID = messageID
            )
        }
        // The listener is set before the transaction, so callbacks raised while the child starts
        // already reach this container.
        chatFragment?.setListener(this)
        chatFragment?.let {
            // replace rather than add, so a recreated view swaps in the new child instead of
            // stacking a second chat.
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.conversation_fragment_container_framelayout,
                    it
                )
                .commitAllowingStateLoss()
        }
        // Runs after the fields are filled, so the event carries the parsed receiver, vendor,
        // source and product.
        sendOpenChatEvent()
    }

    /**
     * Reports nothing unless userId is positive; a null or 0 receiver sends no chat-open event.
     */
    private fun sendOpenChatEvent() {
        try {
            if (userId != null && userId!! > 0) {
                lifecycleScope.launch {
                    chatViewModel.chatOpen(
                        receiverID = userId!!,
                        receiverVendorID = vendorId,
                        from = messageSourceScreen.stringValue.lowercase(Locale.getDefault()),
                        productId = productId ?: productIdFromPdp
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLiveChatConnectionStatus(messageString: String) {
        // Only logged; the status does not change this screen.
        Log.d("CHCF", "onLiveChatConnectionStatus : messageString=$messageString")
    }
    override fun onViewConsentClick(message: Message.Order) {
        // The order page is the order base URL plus "/" and the order id, for example orderId 42
        // gives ORDER_URL + "/42".
        findNavController().navigate(WebViewRoute(WebViewRoute.Params(url = WebViewRoutes.ORDER_URL + "/" + message.orderId)))
    }

    override fun onSupportConsentClick(message: Message.Order) {
        // Support opens the same order page as viewing the consent.
        onViewConsentClick(message)
    }

    /**
     * Shows the satisfaction sheet, and on its callback marks the order satisfied. When either the
     * vendor id or the order id is null, nothing is sent and successCallBack is not called.
     */
    override fun onAcceptConsentClick(message: Message.Order, successCallBack: () -> Unit) {
        val satisfactionBottomSheet = SatisfactionBottomSheet.newInstance(1)
        satisfactionBottomSheet.setCallBack(fun() {
            message.vendorId?.toLong()?.let { vendorId ->
                message.orderId?.toLong()?.let { orderId ->
                    setSatisfied(
                        vendorId = vendorId,
                        orderId = orderId,
                        successCallBack = successCallBack
                    )
                }
            }
        })
        satisfactionBottomSheet.show(childFragmentManager, "dialog")
    }

    /**
     * ViewModelProvider(this) returns the same fragment-scoped OrderApiViewModel on each call. The
     * Long ids are narrowed with toInt, which keeps only the low 32 bits, so an id above
     * Int.MAX_VALUE arrives changed.
     */
    private fun setSatisfied(vendorId: Long, orderId: Long, successCallBack: () -> Unit) {
        ViewModelProvider(this)[OrderApiViewModel::class.java].setSatisfiedLiveData(
            PresentationSetSatisfiedModel(
                vendorId = vendorId.toInt(),
                orderId = orderId.toInt()
            )
        ).observe(this, Observer {
            // Only Success calls successCallBack; Loading, Error and any other state leave the
            // chat unchanged, and the observer stops with this fragment's lifecycle.
            when (it) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    successCallBack()
                }

                is Resource.Error -> {
                }

                else -> {}
            }

        })
    }


    /**
     * Reports the user as a CHAT_USER entity; unlike the violence variant, no result is listened
     * for.
     */
    private fun showReportBottomSheet(userId: Long) {
        this.findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    reportEntity = ReportBottomSheetRoute.Params.ReportEntity.CHAT_USER,
                    entityId = userId
                )
            )
        )
    }

    /**
     * Shown in the child fragment manager with no tag; the callback is handed to the sheet as
     * given, null included.
     */
    private fun showSubmitReportBottomSheet(userId: Long, reportSpamCallback: (() -> Unit)?) {
        val bottomSheet = SubmitReportBottomSheetFragment.newInstance(userId)
        bottomSheet.setCallback(reportSpamCallback)
        bottomSheet.show(childFragmentManager, null)
    }

    private fun showViolenceReportBottomSheet(
        userId: Long,
        reportActionCallBack: ((action: String) -> Unit)?
    ) {
        // The result observer is registered before navigating, so the bottom sheet's
        // "report_action" result has a listener when it arrives. The result is the action the
        // report was sent with; it goes to the callback unchanged.
        observeResult("report_action", ViolenceReportActionHandler(reportActionCallBack))

        this.findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    reportEntity = ReportBottomSheetRoute.Params.ReportEntity.CHAT_USER,
                    entityId = userId
                )
            )
        )
    }

    /**
     * The three report callbacks only delegate: onReport to the plain sheet, onViolenceReport to
     * the sheet whose result is listened for, and onSpamReported to
     * SubmitReportBottomSheetFragment.
     */
    override fun onReport(userId: Long) {
        showReportBottomSheet(userId)
    }

    override fun onViolenceReport(userId: Long, reportActionCallBack: ((action: String) -> Unit)?) {
        showViolenceReportBottomSheet(userId, reportActionCallBack)
    }

    override fun onSpamReported(userId: Long, reportSpamCallback: (() -> Unit)?) {
        showSubmitReportBottomSheet(userId, reportSpamCallback)
    }

    override fun onOptioanlUpdate() {
    }

    override fun onBlockUserButtonClick() {
    }

    /**
     * The back callback is registered with this fragment as lifecycle owner, so it intercepts back
     * only while this fragment is at least started and is removed when it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Navigation happens first. The bottom-bar step runs only for chats opened
                    // from the chat list, and it gets this coroutine's scope as its argument.
                    this@ChatContainerFragment.findNavController().navigateUp()
                    if (comeFromChatList) {
                        lifecycleScope.launch {
                            HideBottomBarOnHandleBackPressed()(this)
                        }
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing binding, so when the fragment comes back from the back stack the same
        // root view is returned rather than inflated again.
        if (binding == null)
            binding = FragmentChatContainerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onShowCustomerInfoButtonClick(userId: Long) {
    }

    /**
     * Opens the profile web page built from the profile base URL plus "/" and the hash id, then
     * sends the toolbar click event.
     */
    override fun onUserInfoClick(userHashId: String) {
        findNavController().navigate(
            WebViewRoute(
                WebViewRoute.Params(
                    url = WebViewRoutes.PROFILE_URL + "/" + userHashId,
                )
            )
        )
        lifecycleScope.launch {
            chatViewModel.sendDefaultEvent("chat_toolbar_clicked")
        }
    }

    /**
     * A null vendorIdentifier opens no page.
     */
    override fun onVendorMessageClick(vendorId: Long, vendorIdentifier: String?) {
        // The click event below is sent even when no page opens.
        if (vendorIdentifier != null) findNavController().navigate(
            WebViewRoute(
                WebViewRoute.Params(
                    url = WebViewRoutes.VENDOR_URL + "/" + vendorIdentifier,
                )
            )
        )
        lifecycleScope.launch {
            chatViewModel.sendDefaultEvent("chat_vendor_message_clicked")
        }
    }

    override fun onBackButtonClick() {
        // Mirrors the system back handling, but in the other order: the bottom-bar step is
        // launched before leaving, popBackStack is used instead of navigateUp, and a back-click
        // event follows.
        if (comeFromChatList) {
            lifecycleScope.launch {
                HideBottomBarOnBackButtonClick()(this)
            }
        }
        findNavController().popBackStack()
        lifecycleScope.launch {
            chatViewModel.sendDefaultEvent("chat_back_clicked")
        }
    }

    override fun onChatDeleted() {
        // Leaves the chat after a delete, with the same chat-list bottom-bar step; no analytics
        // event is sent here.
        if (comeFromChatList) {
            lifecycleScope.launch {
                HideBottomBarOnChatDeleted()(this)
            }
        }
        findNavController().navigateUp()

    }

    override fun onUserChatMessageClick(
        userHashId: String,
        primaryPrice: Long?,
        price: Long?,
        title: String?,
        pictureUrl: String?,
        productId: Long?
    ) {
        // Of the arguments only userHashId is used; the prices, title, picture and productId are
        // ignored. The new ChatRoute has no paramsJson argument, so its container reads the params
        // from the back stack entry, with the current user's vendor id and source Chat.
        findNavController().navigate(
            ChatRoute(
                ChatRoute.Params(
                    userHashId = userHashId,
                    vendorId = getVendorIdFromCurrentUser(),
                    sourceScreen = ChatRoute.Params.SourceScreen.Chat
                )
            )
        )
    }


    override fun onProductMessageClick(productId: Long, vendorIdentifier: String?) {
        // Without a vendor identifier the product page cannot be built, so nothing opens and no
        // event is sent.
        if (vendorIdentifier != null) {
            findNavController().navigate(
                WebViewRoute(
                    WebViewRoute.Params(
                        url = WebViewRoutes.pdpUrl(
                            vendorIdentifier,
                            productId.toLong()
                        )
                    )
                )
            )
        }
    }

    /**
     * Errors from the story flow are swallowed. A successful load with a story opens the stories
     * preview.
     */
    override fun onStoryMessageClick(storyId: Long) {
        // The flow is collected in lifecycleScope, so collection stops when this fragment is
        // destroyed.
        lifecycleScope.launch {
            chatViewModel
                .getSingleStory(
                    storyId = storyId,
                )
                .catch(StoryMessageErrorCollector())
                .collect(StoryMessageCollector<Any>(this@ChatContainerFragment))
        }
    }

    /**
     * Builds a minimal Product with id, name and photo for the cart: the numeric id becomes a
     * String, and hasVariation is set only when the chat supplied it.
     */
    override fun onProductMessageAddToCartClick(
        productId: Long,
        hasVariation: Boolean?,
        picture: String,
        name: String
    ) {
        val product = Product()
        product.setId(productId.toString())
        if (hasVariation != null) {
            product.setHasVariation(hasVariation)
        }
        product.setName(name)
        product.setPhoto(makeProductPhoto(picture))

        // "chat" is passed to addToCart as the source, alongside the product; nothing is added
        // while productCardAction is still null.
        productCardAction?.addToCart(product, "chat")

        lifecycleScope.launch {
            chatViewModel.sendDefaultEvent("chat_product_add_to_cart_clicked")
        }
    }

    override fun onOpenSubmitReviewFragmentClick(message: Message.Review, rate: Int) {
        // All five review fields must be present; when any is null, the click does nothing.
        if (message.productId != null && message.title != null && message.photo != null && message.price != null && message.invoiceItemId != null) {
            // The second field is always 0L, and rate is the star value chosen in the chat.
            val submitReviewModel = SubmitReviewModel(
                message.productId!!.toString(),
                0L,
                message.title!!,
                message.photo!!,
                message.price!!,
                message.invoiceItemId!!,
                rate
            )
            // The review screen gets a single-item list with "chat" as its origin.
            findNavController().navigate(
                SubmitReviewRoute(
                    SubmitReviewRoute.Params(
                        listOf(
                            SubmitReviewModel.mapToRouteModel(
                                submitReviewModel
                            )
                        ), comesFrom = "chat"
                    )
                )
            )
        }
    }

    override fun showGoToPermissionSettings() {
        // Opens the permission sheet with default params; nothing here waits for a result.
        findNavController().navigate(
            PermissionBottomSheetRoute(
                PermissionBottomSheetRoute.Params()
            )
        )
    }

    override fun showWebView(link: String) {
        // The link is opened in the app's web view as given, with no base URL added.
        findNavController().navigate(
            WebViewRoute(
                WebViewRoute.Params(
                    url = link
                )
            )
        )
    }

    /**
     * Every event carries order_count and type_of_user; order_count may be null, which HashMap
     * accepts. comesFromPage is the lowercased source screen, and each model type then adds its
     * own receiver, message or product keys before sending.
     */
    override fun eventHappened(key: EventKeys, eventModel: ChatEventModel) {
        val parameters = HashMap<String, Any?>()
        parameters.put("order_count", userViewModel.orderCount)
        parameters.put(
            "type_of_user",
            getUserTypeBasedOnOrderCount(userViewModel.orderCount)
        )
        val comeFromData = ComesFromData(
            comesFromPage = messageSourceScreen.stringValue.lowercase(Locale.getDefault()),
        )

        when (eventModel) {
            is ChatEventModel.ChatOpened -> {
                parameters.put("receiver_is_vendor", eventModel.receiverIsVendor)
                parameters.put("receiver_vendor_identifier", eventModel.receiverVendorIdentifier)
                parameters.put("receiver_vendor_id", eventModel.receiverVendorID)
                parameters.put("is_chat_starter", eventModel.isChatStarter)
                parameters.put("receiver_id", eventModel.receiverId)
                // Only chat-open events record which PDP component the chat came from; other
                // events leave comesFromComponent unset.
                comeFromData.comesFromComponent = fromPdpComponent
            }
            is ChatEventModel.MessageDeleted -> {
                parameters.put("receiver_is_vendor", eventModel.receiverIsVendor)
                parameters.put("receiver_vendor_identifier", eventModel.receiverVendorIdentifier)
                parameters.put("receiver_vendor_id", eventModel.receiverVendorID)
                parameters.put("receiver_id", eventModel.receiverId)
                parameters.put("message_id", eventModel.messageID)
            }

            is ChatEventModel.MessageSent -> {
                parameters.put("message_type", eventModel.messageType)
                parameters.put("receiver_is_vendor", eventModel.receiverIsVendor)
                parameters.put("receiver_vendor_identifier", eventModel.receiverVendorIdentifier)
                parameters.put("receiver_vendor_id", eventModel.receiverVendorID)
                parameters.put("receiver_id", eventModel.receiverId)
                parameters.put("is_chat_starter", eventModel.isChatStarter)
                parameters.put("reply_message_id", eventModel.replyMessageId)
            }

            is ChatEventModel.BlockOrUnblockClick -> {
                parameters.put("receiver_is_vendor", eventModel.receiverIsVendor)
                parameters.put("receiver_vendor_identifier", eventModel.receiverVendorIdentifier)
                parameters.put("receiver_vendor_id", eventModel.receiverVendorID)
                parameters.put("receiver_id", eventModel.receiverId)
                parameters.put("receiver_vendor_name", eventModel.receiverVendorName)
            }

            is ChatEventModel.ChatDeleted -> {
                parameters.put("receiver_is_vendor", eventModel.receiverIsVendor)
                parameters.put("receiver_vendor_identifier", eventModel.receiverVendorIdentifier)
                parameters.put("receiver_vendor_id", eventModel.receiverVendorID)
                parameters.put("receiver_id", eventModel.receiverId)
                parameters.put("receiver_vendor_name", eventModel.receiverVendorName)
            }

            is ChatEventModel.ClickToReply -> {
                parameters.put("receiver_is_vendor", eventModel.receiverIsVendor)
                parameters.put("receiver_vendor_identifier", eventModel.receiverVendorIdentifier)
                parameters.put("receiver_vendor_id", eventModel.receiverVendorID)
                parameters.put("receiver_id", eventModel.receiverId)
                parameters.put("reply_message_type", eventModel.replyMessageType)
                parameters.put("message_id", eventModel.clickedMessageId)
            }

            is ChatEventModel.AttachmentOptionClick -> {
                parameters.put("receiver_is_vendor", eventModel.receiverIsVendor)
                parameters.put("receiver_vendor_identifier", eventModel.receiverVendorIdentifier)
                parameters.put("receiver_vendor_id", eventModel.receiverVendorID)
                parameters.put("receiver_id", eventModel.receiverId)
                parameters.put("option_type", eventModel.optionType)
            }

            is ChatEventModel.ProductPinCanceled -> {
                parameters.put("receiver_is_vendor", eventModel.receiverIsVendor)
                parameters.put("receiver_vendor_identifier", eventModel.receiverVendorIdentifier)
                parameters.put("receiver_vendor_id", eventModel.receiverVendorID)
                parameters.put("receiver_id", eventModel.receiverId)
                parameters.put("product_id", eventModel.productId)
                parameters.put("product_name", eventModel.productName)
                parameters.put("product_price", eventModel.productPrice)
                parameters.put("receiver_vendor_name", eventModel.receiverVendorName)
            }

            is ChatEventModel.VoiceIconHold -> {
                parameters.put("receiver_is_vendor", eventModel.receiverIsVendor)
                parameters.put("receiver_vendor_identifier", eventModel.receiverVendorIdentifier)
                parameters.put("receiver_vendor_id", eventModel.receiverVendorID)
                parameters.put("receiver_id", eventModel.receiverId)
            }

            is ChatEventModel.VoiceDeletedBeforeSend -> {
                parameters.put("receiver_is_vendor", eventModel.receiverIsVendor)
                parameters.put("receiver_vendor_identifier", eventModel.receiverVendorIdentifier)
                parameters.put("receiver_vendor_id", eventModel.receiverVendorID)
                parameters.put("receiver_id", eventModel.receiverId)
            }

            is ChatEventModel.ProductSent -> {
                parameters.put("receiver_is_vendor", eventModel.receiverIsVendor)
                parameters.put("receiver_vendor_identifier", eventModel.receiverVendorIdentifier)
                parameters.put("receiver_vendor_id", eventModel.receiverVendorID)
                parameters.put("receiver_id", eventModel.receiverId)
                parameters.put("product_id", eventModel.productId)
                parameters.put("product_name", eventModel.productName)
                parameters.put("product_price", eventModel.productPrice)
            }
        }
        // Called directly rather than in a coroutine, unlike the sendDefaultEvent calls; the key's
        // string names the event.
        chatViewModel.sendChatEvents(key.keyString, parameters, comeFromData)
    }

    /**
     * Sends only the key, without the order-count, user-type or source parameters that
     * eventHappened adds.
     */
    override fun eventClick(key: EventKeys) {
        lifecycleScope.launch {
            chatViewModel.sendDefaultEvent(key.keyString)
        }
    }
    override fun onLiveChatErrorHappened(messageString: String) {
    }
}
