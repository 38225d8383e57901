/*
 * Shows the payment-confirmation screen for one invoice. It reads the invoice id from the fragment
 * arguments or from the navigation back stack, loads the payment detail and fills the screen from
 * it. On a successful load it reports the purchase through the view model, lists the distinct
 * vendors not yet followed when the follow feature flag is on, keeps the order hash for the
 * conversation button and requests cross-sell explore items. ButterKnife binds the views in
 * onViewCreated before initView runs, because every loader writes into those bound views.
 */
package ir.bratera.app.purchase.paymentconfirmation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ExploreMoreRoute
import com.bratera.app.navigation.route.OrderRoute
import com.bratera.app.navigation.route.PaymentConfirmedRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.routeParamsMapperGson

import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.explore.data.viewmodel.ExploreViewModel
import ir.bratera.app.explore.model.explore.ExploreResult
import ir.bratera.app.purchase.order.data.OrderApiViewModel
import ir.bratera.app.purchase.order.data.PaymentConfirmationDetailModel
import ir.bratera.app.purchase.paymentconfirmation.adapter.PaymentVendorFollowAdapter
import ir.bratera.app.purchase.paymentconfirmation.data.PaymentConfirmationViewModel
import ir.bratera.app.purchase.paymentconfirmation.view.SuccessfullPaymentExploreView
import ir.bratera.app.user.data.UserViewModel

@AndroidEntryPoint
class PaymentConfirmationFragment : Hilt_PaymentConfirmationFragment(), PaymentConfirmationListener,
    PaymentVendorFollowAdapter.OnConversationClick {
    @JvmField
    @BindView(R.id.exploreView)
    var exploreView: SuccessfullPaymentExploreView? = null
    @JvmField
    @BindView(R.id.fragment_paymentconfirmation_vendor_recyclerview)
    var recyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.fragment_paymentnumber_textview)
    var txt_paymentnumber: TextView? = null
    @JvmField
    @BindView(R.id.fragment_paymentconfirmation_conversation_textview)
    var txt_conversation: TextView? = null
    @JvmField
    @BindView(R.id.lienar_parent_recycleview)
    var lienar_parent_recycleview: LinearLayout? = null
    /**
     * Holds the inflated root so a later onCreateView returns the same view instead of inflating
     * again.
     */
    private var view: View? = null
    private var vendorArrayList: ArrayList<PaymentConfirmationDetailModel.Vendor>? = null
    /**
     * Set only after a successful detail load, so the conversation button does nothing until then.
     */
    private var orderHashId: String? = null

    private val userViewModel: UserViewModel by viewModels()
    private val orderApiViewModel: OrderApiViewModel by viewModels()
    private val exploreViewModel: ExploreViewModel by viewModels()
    private val viewModel: PaymentConfirmationViewModel by viewModels()

    // Invoice id taken from the "paramsJson" argument when present, otherwise from the
    // PaymentConfirmedRoute params on the back stack
    private val invoiceId: String? by lazy {
        // When the argument exists the lazy returns here, even if parsing yields null, and the
        // back stack is never read.
        arguments?.getString("paramsJson")?.let {
            return@lazy routeParamsMapperGson.fromJson<PaymentConfirmedRoute.Params>(
                it,
                object : TypeToken<PaymentConfirmedRoute.Params>() {}.type
            )?.invoiceId
        }
        // The route string is cut at the last dot and then before the first slash, e.g.
        // "a.b.PaymentConfirmedRoute/{paramsJson}" gives "PaymentConfirmedRoute", which is
        // compared with the class's simple name. A PaymentConfirmedRoute entry must be on the back
        // stack for this lookup.
        val routeName = findNavController().getBackStackEntry<PaymentConfirmedRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        val params: Route.Params? =
            if (routeName != null && PaymentConfirmedRoute::class.java.simpleName == routeName) {
                val route: Route = findNavController().getBackStackEntry<PaymentConfirmedRoute>()
                    .toRoute<PaymentConfirmedRoute>()
                routeParamsMapperGson.fromJson(
                    route.paramsJson,
                    object : TypeToken<PaymentConfirmedRoute.Params>() {}.type
                )
            } else {
                null
            }
        (params as PaymentConfirmedRoute.Params?)?.invoiceId
    }

    /**
     * Sums only non-null items with a positive price, e.g. prices 100, null, -5 and 50 give 150;
     * an empty list gives 0.
     */
    private fun getPrice(itemList: List<PaymentConfirmationDetailModel.ItemsItem?>): Long {
        var price: Long = 0
        if (itemList.size > 0) {
            for (i in itemList.indices) {
                if (itemList[i] != null) {
                    if (itemList[i]!!.price > 0) {
                        price += itemList[i]!!.price
                    }
                }
            }
        }
        return price
    }

    /**
     * Keeps each unfollowed vendor once, by id, in first-seen order. Items vendor A (unfollowed),
     * B (followed) and A again give [A]. Every item, its vendor and the vendor's owner must be
     * non-null here.
     */
    private fun getVendor(itemList: List<PaymentConfirmationDetailModel.ItemsItem?>): ArrayList<PaymentConfirmationDetailModel.Vendor> {
        val vendorObject = ArrayList<PaymentConfirmationDetailModel.Vendor>()
        loop@ for (i in itemList.indices) {
            // Only vendors whose owner the current user does not follow are candidates.
            if (!itemList[i]!!.vendor!!.owner!!.isFollowedByCurrentUser) {
                if (vendorObject.size > 0) {
                    for (j in vendorObject.indices) {
                        if (itemList[i]!!.vendor!!.id == vendorObject[j].id) {
                            // A repeated vendor id skips the rest of this item and moves on to the
                            // next item in the outer loop.
                            continue@loop
                        }
                    }
                    vendorObject.add(itemList[i]!!.vendor!!)
                } else {
                    vendorObject.add(itemList[i]!!.vendor!!)
                }
            }
        }
        return vendorObject
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The vendor list stays hidden unless a successful load finds vendors and the flag allows
        // them.
        lienar_parent_recycleview!!.visibility = View.GONE
        txt_paymentnumber!!.text = invoiceId ?: ""
        if (invoiceId != null) {
            // Only SUCCESS is handled; loading and error states leave the screen as initialised.
            orderApiViewModel.getPaymentConfirmationDetailLiveData(invoiceId!!).observe(viewLifecycleOwner) { resource: Resource<PaymentConfirmationDetailModel> ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val paymentConfirmationObject = resource.data

                        if (paymentConfirmationObject != null && paymentConfirmationObject.items.isNotEmpty()) {
                            val price = getPrice(paymentConfirmationObject.items)
                            // Any exception from reporting, such as a non-numeric invoice id in
                            // toLong, is swallowed so the rest of the screen still fills.
                            try {
                                setTracker(
                                    paymentConfirmationObject.couponCode,
                                    price,
                                    paymentConfirmationObject.creditAmount,
                                    paymentConfirmationObject.items
                                )
                            } catch (ex: Exception) {
                            }
                            vendorArrayList = ArrayList()
                            vendorArrayList = getVendor(paymentConfirmationObject.items)
                            if (vendorArrayList!!.isNotEmpty()) {
                                // Vendors are shown only when the follow/unfollow feature flag is
                                // enabled as well.
                                if (viewModel.getFollowFeatureFlag().followUnfollow) {
                                    setRecyclerView(vendorArrayList)
                                    lienar_parent_recycleview!!.visibility = View.VISIBLE
                                }
                            }
                            paymentConfirmationObject.hashId?.let {
                                orderHashId = it
                            }
                            // The observer is not a receiver lambda, so this is the fragment,
                            // passed on as the BaseFragment for the explore view.
                            setCrossSellSuggestion(this)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun openOrder(id: String, hashId: String) {
        // Only the order hash id goes into the route.
        findNavController().navigate(OrderRoute(OrderRoute.Params(hashId, null)))
    }

    private fun setTracker(
        couponCode: String?,
        finalPrice: Long,
        creditAmount: Long,
        items: List<PaymentConfirmationDetailModel.ItemsItem>
    ) {
        if (invoiceId != null) {
            // couponCode null becomes an empty string; invoiceId must parse as a Long.
            viewModel.purchase(invoiceId!!.toLong(), finalPrice, couponCode.orEmpty(), creditAmount, items)
        }
    }

    override fun follow(hashId: String, unfollow: Boolean) {
        // The action string sent with the hash id is "unfollow" or "follow", depending on the
        // flag.
        val data = if (unfollow) {
            PostFollowRequestModel(hashId, "unfollow")
        } else {
            PostFollowRequestModel(hashId, "follow")
        }
        // The empty observer subscribes for the view's lifetime and ignores the result.
        viewModel.followLiveData(data)
            .observe(viewLifecycleOwner) {}
    }

    override fun onClick(userId: Long, userHashId: String) {
        // Opens a chat with the tapped vendor's user, tagged with the Payment source screen; all
        // other params are left null.
        findNavController().navigate(
            ChatRoute(
                ChatRoute.Params(
                    null,
                    userId,
                    userHashId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ChatRoute.Params.SourceScreen.Payment
                )
            )
        )
    }

    @OnClick(R.id.fragment_paymentconfirmation_conversation_textview)
    fun onClickConversation() {
        // Needs both the invoice id and the order hash from a successful detail load.
        if (orderHashId != null && invoiceId != null)
            openOrder(invoiceId!!, orderHashId!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates once per fragment instance; onViewCreated still rebinds and reloads on every
        // call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_paymentconfirmation, container, false)
        }
        return view
    }

    override fun onMoreClick(componentName: String?, link: String?) {
        // Navigates only when the link ends with the component name; a non-null link requires a
        // non-null componentName.
        if (link != null && link.endsWith(componentName!!))
            findNavController().navigate(
                ExploreMoreRoute(
                    ExploreMoreRoute.Params(componentName, true)
                )
            )
    }

    override fun onProductClick(position: Int, product: Product?) {
        // A product counts as an offer product when its meta carries an offerId; the product
        // itself must be non-null.
        val isOfferProduct = product?.meta?.offerId != null
        val productRoute = ProductRoute(
            ProductRoute.Params(
                product!!.id,
                "",
                "paymentConfirmation",
                null,
                "",
                "",
                "",
                isOfferProduct,
                "",
                "",
                null,
                null
            ),
        )
        findNavController().navigate(productRoute)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must happen before initView, which dereferences the bound views with !!.
        ButterKnife.bind(this, requireView())
        initView()
    }

    fun setCrossSellSuggestion(baseFragment: BaseFragment?) {
        // The current user's id is sent as a string to fetch the successful-payment suggestions.
        exploreViewModel.getExploreSuccessfulPayment(userViewModel.getUserId().toString())
            .observe(viewLifecycleOwner) { listResource: ViewDataWrapper<ExploreResult> ->
                if (listResource.javaClass == ViewDataWrapper.Success::class.java) {
                    val items = (listResource as ViewDataWrapper.Success<ExploreResult>)
                        .data.items
                    if (items != null && items.isNotEmpty()) {
                        exploreView!!.loadItem(baseFragment!!, this, items)
                    }
                }
            }
    }

    fun setRecyclerView(vendorArrayList: ArrayList<PaymentConfirmationDetailModel.Vendor>?) {
        // Nested scrolling is turned off on the vertical vendor list.
        recyclerView!!.isNestedScrollingEnabled = false
        val mLayoutManager = LinearLayoutManager(activity)
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.layoutManager = mLayoutManager
        // The fragment is given to the adapter at construction and again as its conversation-click
        // handler.
        val paymentVendorFollowAdapter = PaymentVendorFollowAdapter(this, vendorArrayList)
        recyclerView!!.adapter = paymentVendorFollowAdapter
        paymentVendorFollowAdapter.setConversationClick(this)
    }

    companion object {
        /** The same "paramsJson" argument a [PaymentConfirmedRoute] gives. */
        @JvmStatic
        fun newInstance(invoiceId: String?) = PaymentConfirmationFragment().apply {
            // The invoiceId lazy parses this JSON first, so a fragment built here never needs the
            // back stack lookup.
            arguments = bundleOf("paramsJson" to routeParamsMapperGson.toJson(PaymentConfirmedRoute.Params(invoiceId)))
        }
    }
}
