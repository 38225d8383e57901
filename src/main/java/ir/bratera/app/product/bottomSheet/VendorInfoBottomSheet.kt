/*
 * Shows a vendor's profile in a bottom sheet that opens at full height. The vendor data comes from
 * one of two sources: a ProductVendorModelView passed through newInstance arguments, or navigation
 * route params parsed from JSON. onCreate turns either source into productVendorModelView, and
 * onCreateView binds it and the params to the view layout. Badges are drawn with Compose inside
 * that layout, and tapping one opens a nested badge info sheet. When params give a vendor owner
 * id, a chat response flow is collected; typed chat text goes back to the caller as a navigation
 * result.
 */
package ir.bratera.app.product.bottomSheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.bratera.app.common.DateUtils
import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.common.features.old.compose.theme.DefaultBrateraTheme
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.VendorInfoBottomSheetRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.VendorInfoBottomSheetBinding
import ir.bratera.app.product.data.BadgeIconModel
import ir.bratera.app.product.data.ProductVendorModelView
import ir.bratera.app.product.data.ProductViewModel
import ir.bratera.app.product.data.VendorBadgeModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.user.data.UserViewModel
import java.text.DecimalFormat
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Extends the Hilt-generated base class, which does the injection. Both view models are scoped to
 * this fragment through viewModels().
 */
@AndroidEntryPoint
class VendorInfoBottomSheet : Hilt_VendorInfoBottomSheet() {
    /**
     * Assigned in onCreateView. The handle methods and displaySalesCount write to it, so they must
     * run only after onCreateView, or the lateinit access throws.
     */
    private lateinit var vendorInfoBottomSheetBinding: VendorInfoBottomSheetBinding
    private val productViewModel: ProductViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    interface SelectDialogListener {
        fun onChatClick(text: String)
    }

    /**
     * The sheet container is looked up and resized only once the dialog is shown, because it is
     * set up with this fragment's view after onCreateDialog returns.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialog ->
            openBottomSheetDialogWrapContent(dialog)
        }
        return dialog
    }

    // Params are read from the back stack entry only when its route really is VendorInfoBottomSheetRoute
    private val params: VendorInfoBottomSheetRoute.Params? by lazy {
        // A sheet made by newInstance is shown without navigation and has no route.
        if (arguments?.containsKey(PRODUCT_VENDOR_MODEL_KEY) == true) return@lazy null
        // getBackStackEntry throws IllegalArgumentException when no VendorInfoBottomSheetRoute
        // entry is on the back stack. findNavController throws when the fragment is not inside a
        // NavHost.
        val route = findNavController().getBackStackEntry<VendorInfoBottomSheetRoute>().destination.route
        // Strips the package and the argument pattern: a route such as
        // a.b.VendorInfoBottomSheetRoute/{paramsJson} splits on dots to
        // VendorInfoBottomSheetRoute/{paramsJson}, then on the slash to
        // VendorInfoBottomSheetRoute.
        val routeName = route?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && VendorInfoBottomSheetRoute::class.java.simpleName == routeName) {
            // toRoute decodes the entry's arguments into the route object. Its paramsJson string
            // holds Params as JSON, which the shared Gson mapper turns back into the typed Params
            // through the TypeToken.
            val routeArgs: Route =
                findNavController().getBackStackEntry<VendorInfoBottomSheetRoute>().toRoute<VendorInfoBottomSheetRoute>()
            routeParamsMapperGson.fromJson<VendorInfoBottomSheetRoute.Params>(
                routeArgs.paramsJson,
                object : TypeToken<VendorInfoBottomSheetRoute.Params>() {}.type
            )
        } else {
            null
        }
    }

    /**
     * The typeId values are compared with badge groupId values in sendEventVendorMoreInfo to tell
     * which badge kinds the vendor holds.
     */
    enum class VendorBadgeType(val typeId: Long) {
        SCORE(1),
        REVIEW(2),
        SALE(14)
    }

    internal lateinit var productVendorModelView: ProductVendorModelView

    companion object {
        const val PRODUCT_VENDOR_MODEL_KEY = "PRODUCT_VENDOR_MODEL_KEY"

        /**
         * The model is stored as a Serializable, which onCreate reads back. bundleOf throws
         * IllegalArgumentException for a type it cannot store. A sheet built this way has null
         * params, so every field onCreateView takes from params shows its null fallback.
         */
        fun newInstance(productVendorModelView: ProductVendorModelView): VendorInfoBottomSheet {

            return VendorInfoBottomSheet().apply {
                arguments = bundleOf(PRODUCT_VENDOR_MODEL_KEY to productVendorModelView)
            }
        }
    }

    /**
     * Expands the bottom sheet to full height.
     */
    private fun openBottomSheetDialogWrapContent(dialog: DialogInterface) {
        // The cast throws ClassCastException if the base class creates any dialog other than
        // BottomSheetDialog. design_bottom_sheet is the Material container holding the content;
        // when it is not found, nothing changes.
        val dialogInterface = dialog as BottomSheetDialog
        val layout =
            dialogInterface.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        layout?.let {
            val behavior = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            // Both steps are needed: the MATCH_PARENT height makes the container fill the screen,
            // and STATE_EXPANDED opens it fully instead of at the peek height.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // productVendorModelView is assigned only here, from the arguments of newInstance or else
        // from params. onCreateView reads it, so when both are missing the lateinit access there
        // throws.
        (arguments?.getSerializable(PRODUCT_VENDOR_MODEL_KEY) as ProductVendorModelView?)?.let { productVendorModelView = it }
        // params is null whenever the arguments hold the model, so only one of these two
        // assignments runs.
        params?.let {
            // The route carries no product, so an empty ProductModel() fills that slot. Each route
            // badge is copied field by field into a VendorBadgeModel, and null badges stay null.
            productVendorModelView = ProductVendorModelView(
                product = ProductModel(),
                vendorName = it.vendorName,
                shopName = it.shopName,
                avatarUrl = it.avatarUrl,
                isTopSeller = it.isTopSeller,
                isVisibleConversation = it.isVisibleConversation,
                lastActivity = it.lastActivity,
                freeShipping = it.freeShipping,
                hasStory = it.hasStory,
                seenStory = it.seenStory,
                badges = it.badges?.map { badge ->
                    return@map VendorBadgeModel(
                        id = badge.id,
                        assignDescription = badge.assignDescription,
                        assignedAt = badge.assignedAt,
                        description = badge.description,
                        entitiesCount = badge.entitiesCount,
                        groupId = badge.groupId,
                        icons = BadgeIconModel(
                            backgroundColor = badge.icons.backgroundColor,
                            extraSmall = badge.icons.extraSmall,
                            large = badge.icons.large,
                            medium = badge.icons.medium,
                            small = badge.icons.small
                        ),
                        title = badge.title,
                        summery = badge.summery,
                        vendorId = badge.vendorId
                    )
                }?.toArrayList()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the dialog fragment attaches the returned root
        // itself.
        vendorInfoBottomSheetBinding = VendorInfoBottomSheetBinding.inflate(inflater, container, false)

        // Does nothing for sheets built by newInstance, since the request needs the vendor owner
        // id from params.
        getVendorChatResponse()

        GlideHelper.avatar(productVendorModelView.avatarUrl, vendorInfoBottomSheetBinding.imgAvatarVendor)
        vendorInfoBottomSheetBinding.textVendorOwnerName.text = productVendorModelView.vendorName
        vendorInfoBottomSheetBinding.txtVendorName.text = productVendorModelView.shopName
        vendorInfoBottomSheetBinding.txtHeaderMedals.visibility =
            if (productVendorModelView.badges?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // On the newInstance path params is null. As a result, displaySalesCount shows a dash, and
        // toString on the null product count yields the text null.
        vendorInfoBottomSheetBinding.txtActivityDuration.text =
            DateUtils.elapsedTimeFormater(params?.vendorCreatedAt)
        displaySalesCount(params?.vendorOrderCount)
        vendorInfoBottomSheetBinding.txtProductCount.text = params?.vendorProductCount.toString()
        vendorInfoBottomSheetBinding.txtLocationName.text = params?.vendorCity
        // Opens the vendor page, passing the vendor id converted to a string.
        vendorInfoBottomSheetBinding.showVendorProducts.setOnClickCallBack {
            findNavController().navigate(VendorRoute(VendorRoute.Params(vendorId = params?.vendorId.toString())))
        }
        handleEdittextChat(vendorInfoBottomSheetBinding)
        // removeAllViews clears the container before the Compose content is set. With no badges,
        // the container is left as is, and the medals header was already hidden above.
        if (productVendorModelView.badges?.isNotEmpty() == true) {
            vendorInfoBottomSheetBinding.badgesContainer.removeAllViews()
            handleBadges(vendorInfoBottomSheetBinding)
        }


        vendorInfoBottomSheetBinding.closeBottomSheet.setOnClickListener {
            dismiss()
        }
        return vendorInfoBottomSheetBinding.root

    }

    /**
     * Requests the chat response data only when params give a vendor owner id. catch logs any
     * error in the flow and ends the collection without crashing. Emitted values go to
     * VendorChatResponseCollector, which receives this sheet. The coroutine is tied to the
     * fragment lifecycle, so it is cancelled when the fragment is destroyed.
     */
    private fun getVendorChatResponse(){
        params?.vendorOwnerId?.toLong()?.let { vendorId ->
            lifecycleScope.launch {
                productViewModel.getVendorChatResponse(vendorId)
                    .catch { exception ->
                        Timber.e("Error while fetching vendor chat response : $exception")
                    }
                    .collect(VendorChatResponseCollector(this@VendorInfoBottomSheet))
            }
        }

    }

    private fun handleBadges(binding: VendorInfoBottomSheetBinding) {
        // The Row with Arrangement.End pushes the wrap-width LazyRow to the end side. A few badges
        // sit at that end, and many scroll horizontally.
        binding.badgesContainer.setContent {
            DefaultBrateraTheme {
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    // mapTo copies the badges into a fresh ArrayList, and items() renders one
                    // BadgeItem for each entry.
                    productVendorModelView.badges?.mapTo(ArrayList()) { it }?.let {
                        LazyRow(
                            Modifier.wrapContentWidth(),
                            horizontalArrangement = Arrangement.Start
                        ) {
                            items(it) { item ->
                                BadgeItem(item)
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    internal fun BadgeItem(model: VendorBadgeModel) {
        // Holds the title that is shown; onTextLayout below may replace it with a shortened copy.
        // mutableStateOf compares values by equality, so writing an equal string again causes no
        // further recomposition, which stops the loop.
        var badgeTitle by remember { mutableStateOf(model.title) }

        // The whole card is clickable and opens the badge info sheet for this model.
        Column(
            Modifier
                .wrapContentSize()
                .padding(start = 8.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.blackGrayWhite100),
                    shape = RoundedCornerShape(6.dp)
                )
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(6.dp)
                )
                .clickable { showBadgeInfo(model) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .padding(12.dp)
                    .size(112.dp)
                    .background(
                        color = Color(0xFFEBF8F8),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Coil loads the medium icon URL, and SvgDecoder lets SVG files decode. The same
                // gray logo shows while loading and on failure.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(data = model.icons.medium)
                            .apply(block = fun ImageRequest.Builder.() {
                                decoderFactory(SvgDecoder.Factory())
                            })
                            .placeholder(R.drawable.ic_logo_gray_scale_1)
                            .error(R.drawable.ic_logo_gray_scale_1)
                            .build()
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(12.dp)
                )
            }
            // maxLines 2 clips the rendered text. When layout reports more than one line, the
            // title is cut at the visible end of the second line, since getLineEnd with visibleEnd
            // true drops trailing whitespace. The state then holds only the characters that fit; a
            // one-line title is kept whole.
            Text(
                text = badgeTitle,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.iransans_mobile_bold)),
                maxLines = 2,
                onTextLayout = { textLayoutResult ->
                    badgeTitle = if (textLayoutResult.lineCount > 1) {
                        model.title.subSequence(
                            0, textLayoutResult.getLineEnd(1, true)
                        ).toString()
                    } else {
                        model.title
                    }
                }
            )
        }

    }

    /**
     * Design-time preview only, with fixed sample data.
     */
    @Preview
    @Composable
    private fun Preview() {
        BadgeItem(
            model = VendorBadgeModel(
                id = 1,
                title = "غرفه برتر",
                description = "این غرفه‌دار در ۳۰ روز گذشته، تقریبا همه سفارش‌هاش رو بدون مشکل به دست مشتری‌هاش رسونده و اکثر مشتری‌هاش رضایت بالایی داشتند.",
                groupId = 1,
                vendorId = 417,
                assignedAt = "2023-09-23 03:00:00",
                summery = "غرفه‌دارهایی که بهترین عملکرد را دارند",
                entitiesCount = 4328,
                assignDescription = "",
                icons = BadgeIconModel(
                    backgroundColor = "#EBF8F8",
                    extraSmall = "https://static.example/badge-icon.svg",
                    small = "https://static.example/badge-icon.svg",
                    medium = "https://static.example/badge-icon.svg",
                    large = "https://static.example/badge-icon.svg"
                ),
            ),
        )
    }

    /**
     * Builds a fixed prefix, then the rate with the percent word in bold black, then a fixed
     * suffix. For example, 87 puts " 87 " and the percent word in the bold part. A null rate
     * leaves the view untouched.
     */
    internal fun handleResponseRate(responseRate: String?) {
        responseRate?.let {
            val text = SpannableStringBuilder().apply {
                append("غرفه دار ")

                val startIndex = length
                append(" $it درصد ")

                val boldSpan = StyleSpan(Typeface.BOLD)
                // startIndex to length covers only the middle part. SPAN_INCLUSIVE_EXCLUSIVE keeps
                // text appended at the span end outside it, so the suffix keeps the normal style.
                setSpan(
                    boldSpan,
                    startIndex,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val color = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black))
                setSpan(
                    color,
                    startIndex,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(" پاسخگوی گفت و گوها است.")

            }

            // SpannedString makes an immutable copy of the builder before it is set on the view.
            val spannedString = SpannedString(text)


            vendorInfoBottomSheetBinding.txtVendorResponseRate.visible()
            vendorInfoBottomSheetBinding.txtVendorResponseRate.text = spannedString
        }

    }

    /**
     * timeResponse is parsed with toFloat, which throws NumberFormatException for non-numeric
     * text, and is read as minutes. For example, 20 picks the under-half-an-hour text and 45 the
     * under-one-hour text. For 150, 150 / 60 = 2.5, which roundToInt makes 3 hours.
     */
    internal fun handleResponseTime(timeResponse: String?) {
        timeResponse?.let {
            val text = SpannableStringBuilder().apply {
                append("غرفه دار احتمالا ")

                val startIndex = length
                append(
                    when (it.toFloat()) {
                        in 0f..30f -> " کمتر از نیم ساعت "
                        in 31f..60f -> " کمتر از ۱ ساعت "
                        else -> " ${(it.toFloat() / 60).roundToInt()} ساعت "
                    }
                )

                // As in handleResponseRate, only the time phrase gets the bold and black spans,
                // and the appended suffix stays outside them.
                val boldSpan = StyleSpan(Typeface.BOLD)
                setSpan(
                    boldSpan,
                    startIndex,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val color = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black))
                setSpan(
                    color,
                    startIndex,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                append(" دیگر پاسخگو است.")

            }
            val spannedString = SpannedString(text)

            vendorInfoBottomSheetBinding.txtVendorResponseTime.visible()
            vendorInfoBottomSheetBinding.txtVendorResponseTime.text = spannedString

        }
    }

    /**
     * Shown on childFragmentManager, so the badge sheet belongs to this sheet and is removed along
     * with it.
     */
    private fun showBadgeInfo(badge: VendorBadgeModel) {
        BadgeInfoBottomSheet.newInstance(badge).show(childFragmentManager, "BadgeInfoBottomSheet")
    }

    /**
     * Tapping the send icon passes the typed text as the on_chat_click result, but only when the
     * text is non-empty. The text is not cleared and the sheet stays open.
     */
    private fun handleEdittextChat(binding: VendorInfoBottomSheetBinding) {
        binding.iconEdittext.setOnClickListener {
            if (!binding.edtChatWithVendor.text.isNullOrEmpty()) {
                setResult(
                    "on_chat_click",
                    binding.edtChatWithVendor.text.toString()
                )
            }
        }

        // Swaps btnConversation's background between the focused and normal drawables as the chat
        // field gains or loses focus.
        binding.edtChatWithVendor.setOnFocusChangeListener { _, hasFocus ->
            binding.btnConversation.background = ContextCompat.getDrawable(
                requireContext(),
                if (hasFocus) R.drawable.bg_edittext_focused
                else R.drawable.bg_edittext_normal
            )
        }

        handleScrollableTextInEdittextChat(binding)

    }


    /**
     * While a finger is on the chat field, its parents are stopped from taking over touches so the
     * field's own text can scroll. Control goes back to them on ACTION_UP; ACTION_MASK strips the
     * pointer index bits from the action. Returning false lets the EditText handle each event as
     * usual.
     */
    private fun handleScrollableTextInEdittextChat(binding: VendorInfoBottomSheetBinding) {
        binding.edtChatWithVendor.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Sends vendor details to productViewModel.vendorMoreInfo in a lifecycleScope coroutine. Each
     * badge flag is null when there are no badges. Otherwise it tells whether any badge groupId
     * equals that type id: groupIds 1 and 14 give score true, review false and sale true. A null
     * user type is sent as an empty string.
     */
    internal fun sendEventVendorMoreInfo(responseRate: String?, responseTime: String?) {
        val groupId = productVendorModelView.badges?.map { it.groupId }
        lifecycleScope.launch {
            productViewModel.vendorMoreInfo(
                vendorProductsCount = params?.vendorProductCount,
                vendorLifeTime = DateUtils.getMonthsFromDate(productVendorModelView.getVendorCreatedDate()),
                responseRate = responseRate,
                timeResponse = responseTime,
                orderCount = userViewModel.getOrderCount(),
                typeOfUser = userViewModel.getTypeOfUser() ?: "",
                hasVendorScoreBadge = groupId?.contains(VendorBadgeType.SCORE.typeId),
                hasReviewBadge = groupId?.contains(VendorBadgeType.REVIEW.typeId),
                hasSaleBadge = groupId?.contains(VendorBadgeType.SALE.typeId)
            )


        }
    }

    private fun displaySalesCount(salesCount: Int?) {
        // The plus icon is hidden first and shown again only for counts of 10 or more, so the view
        // never keeps it from an earlier call.
        vendorInfoBottomSheetBinding.imgSalesCountPlus.gone()
        // Cases are tested in order, so 1000 matches the 1000..100000 branch and shows the
        // thousands format. Examples: 57 shows "50", 345 shows
        // "300", 12345 becomes 12.345, which "##.#" formats as "12.3", and 123456 falls to the
        // else branch as "123".
        vendorInfoBottomSheetBinding.txtSalesCount.text = when (salesCount) {
            // null shows a dash, and 0 to 9 each show their own waiting text instead of a number.
            null -> "-"
            0 -> getString(R.string.waiting_for_the_first)
            1 -> getString(R.string.waiting_for_the_second)
            2 -> getString(R.string.waiting_for_the_third)
            3 -> getString(R.string.waiting_for_the_forth)
            4 -> getString(R.string.waiting_for_the_fifth)
            5 -> getString(R.string.waiting_for_the_sixth)
            6 -> getString(R.string.waiting_for_the_seventh)
            7 -> getString(R.string.waiting_for_the_eighth)
            8 -> getString(R.string.waiting_for_the_nineth)
            9 -> getString(R.string.waiting_for_the_ten)
            in 10..99 -> {
                // Integer division drops the ones digit, so 99 shows 90, with the plus icon
                // marking the shown number as a floor.
                vendorInfoBottomSheetBinding.imgSalesCountPlus.visible()
                "${(salesCount / 10) * 10}"
            }

            in 100..999 -> {
                vendorInfoBottomSheetBinding.imgSalesCountPlus.visible()
                "${(salesCount / 100) * 100}"
            }

            in 1000..100000 -> {
                vendorInfoBottomSheetBinding.imgSalesCountPlus.visible()
                val salesCountK = (salesCount.toDouble()) / 1000
                // "##.#" keeps at most one fractional digit and drops a trailing zero, so 2000
                // becomes 2 and 1500 becomes 1.5.
                val formattedSalesCountK = DecimalFormat("##.#").format(salesCountK).toString()
                // context is null once the fragment is detached, and then the raw count is shown
                // instead of the sales_k text.
                context?.getString(R.string.sales_k, formattedSalesCountK) ?: "$salesCount"
            }

            else -> {
                vendorInfoBottomSheetBinding.imgSalesCountPlus.visible()
                // Counts above 100000 become whole thousands by integer division; for example,
                // 250999 / 1000 = 250.
                context?.getString(R.string.sales_k, "${salesCount / 1000}") ?: "$salesCount"
            }
        }
    }
}
