/*
 * Shows a product's group-buy offers in a rounded bottom sheet and turns taps on them into sign-up
 * prompts, server calls and navigation on a host BaseFragment. newInstance puts the product and
 * creation tag into the arguments bundle and sets the host fragment and view state as plain
 * fields. onViewCreated runs getData, whose flow moves the sheet between its loading, error and
 * content views. On success, the flow hands the response to GroupBuyProductView with this dialog
 * as its GroupBuyActionListener. The listener callbacks check login through UserViewModel, call
 * GroupBuyViewModel or GroupBuyPaymentViewModel flows and react to each Status. Navigation, the
 * progress dialog and most coroutine scopes belong to the host fragment; when it is null, getData
 * launches nothing.
 */
package ir.bratera.app.product.feature.groupbuy.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import listener.GroupBuyActionListener
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.credit.presentation.ui.fragment.IncreaseCreditFragment
import ir.bratera.app.groupbuy.dialog.BlockCreditGroupBuyType
import ir.bratera.app.groupbuy.payment.ui.GroupBuyPaymentFragment
import ir.bratera.app.groupbuy.payment.viewmodel.GroupBuyPaymentViewModel
import ir.bratera.app.product.feature.groupbuy.data.GroupBuyViewModel
import ir.bratera.app.product.feature.groupbuy.ui.GroupBuyFragment
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductView
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel
import bw.GroupBuyResponse
import ir.bratera.app.groupbuy.dialog.BlockCreditDialog
import ir.bratera.app.groupbuy.dialog.BlockCreditListener
import ir.bratera.app.databinding.GroupBuyBottomSheetBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GroupBuyBottomSheetDialog : Hilt_GroupBuyBottomSheetDialog(), GroupBuyActionListener {

    /**
     * Assigned in onCreateView; the show/hide helpers and bindProductDetails read it, so they must
     * not run before the view exists.
     */
    private lateinit var binding: GroupBuyBottomSheetBinding
    /**
     * Host fragment passed to newInstance and held only as a field, not in the arguments bundle;
     * its lifecycleScope, progressDialog, context and fragmentNavigation carry most of the work
     * below.
     */
    private var baseFragment: BaseFragment? = null
    /**
     * Passed through unchanged to bindGroupBuy; it stays EXPLORE_BOTTOM unless newInstance sets
     * another state.
     */
    private var productViewState: GroupBuyProductView.GroupBuyProductViewState =
        GroupBuyProductView.GroupBuyProductViewState.EXPLORE_BOTTOM
    /**
     * Fragment-scoped view models from the viewModels() delegate, so they live as long as this
     * dialog.
     */
    private val groupBuyViewModel: GroupBuyViewModel by viewModels()
    private val paymentViewModel: GroupBuyPaymentViewModel by viewModels()
    /**
     * Created in onViewCreated, and again by initUserViewModel or the join handler if still null;
     * ViewModelProvider(this) returns the same instance for this owner each time.
     */
    private var userViewModel: UserViewModel? = null

    /**
     * Read lazily on first use from the bundle newInstance filled; with no such argument it falls
     * back to a default Product(), and the cast expects the stored value to be a Product.
     */
    private val product: Product by lazy {
        if (arguments?.getSerializable(productKey) != null) arguments?.getSerializable(productKey)!! as Product
        else Product()
    }

    /**
     * Empty when the argument is absent; it is forwarded to bindGroupBuy, joinGroupBuyGroup,
     * makeGroupBuyGroup and every GroupBuyFragment.newInstance call here.
     */
    private val creationTag: String by lazy {
        if (arguments?.getString(creationTagKey) != null) arguments?.getString(creationTagKey).toString()
        else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the rounded bottom-sheet theme; setStyle has to run here, before the dialog
        // itself is created.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        binding = GroupBuyBottomSheetBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user view model is ready before getData binds the view, so the login checks in the
        // listener callbacks normally find it set.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        getData()
        // Tracking fires right after getData launches, without waiting for the server response.
        TrackerEvent.getInstance().trackProductView(product.id.toInt())
    }

    /**
     * Guard run by onGroupBuyAction and onOpenGroupBuy so their login checks never see a null view
     * model.
     */
    private fun initUserViewModel() {
        if (userViewModel == null) {
            userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        }
    }

    /**
     * Sign-up prompt shared by onGroupBuyAction and onOpenGroupBuy; it is built on the host
     * fragment's context and marks the origin as groupbuy.
     */
    private fun showLoginRequiredDialog() {
        InAppSignUpDialog(baseFragment?.requireContext()!!)
            .setTitle(
                resources.getString(R.string.you_need_to_enter_to_see_group),
                ComesFromModel("groupbuy","","")
            )
            .show()
    }

    /**
     * Error state: hides content and spinner, shows the error layout and wires retry to rerun
     * getData, whose LOADING status then brings the spinner back.
     */
    private fun showErrorView() {
        binding.productGroupBuyView.hide()
        binding.fragmentGroupBuyLoadingContentLoadingProgressBar.hide()
        binding.errorLinearlayout.show()
        binding.retryButton.setOnClickListener { getData() }
    }

    /**
     * Loading state, the counterpart of showErrorView; both other views are hidden so only the
     * spinner shows.
     */
    private fun showLoading() {
        binding.errorLinearlayout.hide()
        binding.productGroupBuyView.hide()
        binding.fragmentGroupBuyLoadingContentLoadingProgressBar.show()
    }

    /**
     * Content state for a successful fetch: swaps the spinner for the product view and passes the
     * response, the host fragment, this dialog as listener and the values from newInstance into
     * bindGroupBuy.
     */
    private fun bindProductDetails(response: GroupBuyResponse) {
        binding.productGroupBuyView.show()
        binding.fragmentGroupBuyLoadingContentLoadingProgressBar.hide()
        val vendorId = (product.vendorId).toInt()
        binding.productGroupBuyView.bindGroupBuy(
            baseFragment!!,
            this,
            response,
            vendorId,
            product.id.toInt(),
            product,
            productViewState,
            creationTag
        )
    }

    /**
     * Records the opened group, then navigates the host to a GroupBuyFragment carrying the current
     * creation tag; reached from checkIsProductTpOrder's false branch or directly from
     * onOpenGroupBuy.
     */
    private fun openGroupBuyFragment(
        productId: Int,
        groupHashID: String,
        product: Product,
        groupBuyState: GroupBuyFragment.GroupBuyState
    ) {
        TrackerEvent.getInstance().trackGroupBuyOpened(productId, groupHashID)
        baseFragment?.fragmentNavigation?.navigateTo(
            GroupBuyFragment.newInstance(
                productId,
                groupHashID,
                product,
                groupBuyState,
                creationTag
            )
        )
    }

    /**
     * Last step of the payment path, reached only when addToPayment reports SUCCESS in
     * setProductToPayment.
     */
    private fun openPaymentFragment(productId: Int) {
        TrackerEvent.getInstance().trackEvent("tp_add_to_basket_from_bottom_sheet")
        baseFragment?.fragmentNavigation?.navigateTo(
            GroupBuyPaymentFragment.newInstance(productId)
        )
    }

    /**
     * Decides where a group-buy action leads. If the server answers true, the product goes to
     * payment and the progress dialog stays up until setProductToPayment finishes. Otherwise the
     * progress dialog is hidden and the group-buy screen opens. Exceptions reaching catch hide
     * the progress dialog and show a toast.
     */
    private fun checkIsProductTpOrder(
        productId: Int,
        groupHashID: String,
        product: Product,
        groupBuyState: GroupBuyFragment.GroupBuyState
    ) {
        // Runs in the host fragment's scope; the LOADING status is what shows the progress dialog
        // that the other branches and setProductToPayment hide.
        baseFragment?.lifecycleScope?.launch {
            paymentViewModel.isProductTpOrder(productId)
                .catch {
                    baseFragment?.progressDialog?.hide()
                    Toast.makeText(context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show()
                }
                .collect { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            if (resource.data == true) {
                                setProductToPayment(productId)
                            } else {
                                baseFragment?.progressDialog?.hide()
                                openGroupBuyFragment(productId, groupHashID, product, groupBuyState)
                            }
                        }
                        Status.ERROR -> baseFragment?.progressDialog?.hide()
                        Status.LOADING -> baseFragment?.progressDialog?.show()
                        else -> {}
                    }
                }
        }
    }

    /**
     * Fetches the product's group-buy data and maps each Status to one of the three view states;
     * an exception reaching catch also ends in the error view, whose retry calls this method
     * again.
     */
    private fun getData() {
        baseFragment?.lifecycleScope?.launch {
            // The product id is sent as text, and the second argument is always an empty string
            // here.
            groupBuyViewModel.getProductGroupBuy(product.id.toString(),"")
                .catch { showErrorView() }
                .collect { resource ->
                    when (resource.status) {
                        // SUCCESS expects non-null data and hands it straight to
                        // bindProductDetails.
                        Status.SUCCESS -> bindProductDetails(resource.data!!)
                        Status.ERROR -> showErrorView()
                        Status.LOADING -> showLoading()
                        else -> {}
                    }
                }
        }
    }

    /**
     * Adds one unit of the product to payment with true as the third argument; every handled
     * outcome hides the host's progress dialog, and only SUCCESS moves on to openPaymentFragment.
     */
    private fun setProductToPayment(productId: Int) {
        // Launched in this dialog's own lifecycleScope, unlike getData and the order check, so it
        // is cancelled when the dialog is destroyed.
        lifecycleScope.launch {
            paymentViewModel.addToPayment(productId, 1,true)
                .catch { 
                    Toast.makeText(context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show()
                    baseFragment?.progressDialog?.hide()
                }
                .collect { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            baseFragment?.progressDialog?.hide()
                            openPaymentFragment(productId)
                        }
                        Status.ERROR -> {
                            Toast.makeText(context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show()
                            baseFragment?.progressDialog?.hide()
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * Join flow: a logged-out user gets a sign-up prompt; otherwise the group is joined on the
     * server, and a credit-required answer opens a BlockCreditDialog offering top-up or continue,
     * while any other success opens GroupBuyFragment directly.
     */
    override fun onJoinGroupInGroupBuyClicked(
        productId: Int,
        groupHashID: String,
        product: Product,
        groupBuyState: GroupBuyFragment.GroupBuyState,
        price: String,
        offPrice: String
    ) {
        if (userViewModel == null) {
            userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        }
        // Reads isLoggedIn through a non-null assertion, relying on the view model created just
        // above.
        if (!userViewModel?.isLoggedIn()!!) {
            InAppSignUpDialog(baseFragment?.requireContext()!!)
                .setTitle(
                    resources.getString(R.string.you_need_to_enter_to_join),
                    ComesFromModel("groupbuy", "", "")
                )
                .show()
        } else {
            TrackerEvent.getInstance().trackGroupBuyJoin(productId, groupHashID)
            baseFragment?.lifecycleScope?.launch {
                groupBuyViewModel.joinGroupBuyGroup(productId, groupHashID, creationTag)
                    .catch {
                        Toast.makeText(context, "خطایی رخ داده است، مجددا تلاش کنید", Toast.LENGTH_SHORT).show()
                    }
                    .collect { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                // Only an explicit true opens the credit dialog; false or null
                                // data at either level falls to the else branch.
                                if (resource.data?.data?.isCreditRequired() == true) {
                                    BlockCreditDialog(baseFragment?.requireContext()!!)
                                        .setup(
                                            BlockCreditGroupBuyType.JOIN,
                                            price,
                                            offPrice
                                        )
                                        .setListener(object : BlockCreditListener {
                                            override fun onAddCredit() {
                                                TrackerEvent.getInstance().trackEvent("add_credit_in_block_journey_join_group_clicked", false)
                                                baseFragment?.fragmentNavigation?.navigateTo(
                                                    IncreaseCreditFragment.newInstance(price.toInt() / 10)
                                                )
                                            }

                                            // Continuing without adding credit opens the same
                                            // GroupBuyFragment that the no-credit branch opens.
                                            override fun onContinue() {
                                                TrackerEvent.getInstance().trackEvent("add_credit_in_block_journey_join_group_clicked", false)
                                                baseFragment?.fragmentNavigation?.navigateTo(
                                                    GroupBuyFragment.newInstance(
                                                        productId,
                                                        groupHashID,
                                                        product,
                                                        groupBuyState,
                                                        creationTag
                                                    )
                                                )
                                            }
                                        })
                                } else {
                                    baseFragment?.fragmentNavigation?.navigateTo(
                                        GroupBuyFragment.newInstance(
                                            productId,
                                            groupHashID,
                                            product,
                                            groupBuyState,
                                            creationTag
                                        )
                                    )
                                }
                            }
                            Status.ERROR -> {
                                // Shows the message carried by the resource rather than a fixed
                                // text.
                                Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * Share sheet for one group, built on the host fragment; the Int price is turned into text for
     * setPrice.
     */
    override fun onShareClicked(productId: Int, groupHashID: String, price: Int, product: Product) {
        TrackerEvent.getInstance().trackShare(productId, groupHashID)
        ShareBottomSheet.getGroupBuy(baseFragment!!)
            .setProduct(product)
            .setGroupHashId(groupHashID)
            .setPrice(price.toString())
            .show()
    }

    /**
     * Main group-buy button: after the login gate it goes through checkIsProductTpOrder, which
     * picks payment or the group-buy screen.
     */
    override fun onGroupBuyAction(
        productId: Int,
        groupHashID: String,
        product: Product,
        groupBuyState: GroupBuyFragment.GroupBuyState
    ) {
        initUserViewModel()
        if (!userViewModel?.isLoggedIn()!!) {
            showLoginRequiredDialog()
        } else {
            checkIsProductTpOrder(productId, groupHashID, product, groupBuyState)
        }
    }

    /**
     * Same login gate as onGroupBuyAction, but skips the order check and opens the group-buy
     * screen directly.
     */
    override fun onOpenGroupBuy(
        productId: Int,
        groupHashID: String,
        product: Product,
        groupBuyState: GroupBuyFragment.GroupBuyState
    ) {
        initUserViewModel()
        if (!userViewModel?.isLoggedIn()!!) {
            showLoginRequiredDialog()
        } else {
            openGroupBuyFragment(productId, groupHashID, product, groupBuyState)
        }
    }

    /**
     * Create-group flow; unlike the other handlers it does not create the user view model first,
     * relying on onViewCreated having set it.
     */
    override fun onMakeGroupClicked(product: Product, price: String, offPrice: String) {
        if (!userViewModel?.isLoggedIn()!!) {
            InAppSignUpDialog(baseFragment?.requireContext()!!)
                .setTitle(
                    resources.getString(R.string.you_need_to_enter_to_make_group),
                    ComesFromModel("groupbuy", "", "")
                )
                .show()
        } else {
            // Launched in this dialog's lifecycleScope rather than the host's.
            lifecycleScope.launch {
                groupBuyViewModel.makeGroupBuyGroup(product.id.toInt(), creationTag)
                    .catch {
                        Toast.makeText(context, "خطایی رخ داده است، مجددا تلاش کنید", Toast.LENGTH_SHORT).show()
                    }
                    .collect { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                // The sheet is dismissed as soon as creation succeeds, before
                                // tracking and the credit check; the BlockCreditDialog that may
                                // follow is built on the host's context.
                                dismissDialog()
                                TrackerEvent.getInstance().trackCreateGroupClick(product.id.toInt())
                                if (resource.data?.data?.isCreditRequired() == true) {
                                    BlockCreditDialog(baseFragment?.requireContext()!!)
                                        .setup(
                                            BlockCreditGroupBuyType.CREATE,
                                            price,
                                            offPrice
                                        )
                                        .setListener(object : BlockCreditListener {
                                            override fun onAddCredit() {
                                                TrackerEvent.getInstance().trackEvent("add_credit_in_block_journey_create_group_clicked", false)
                                                baseFragment?.fragmentNavigation?.navigateTo(
                                                    IncreaseCreditFragment.newInstance(price.toInt() / 10)
                                                )
                                            }

                                            override fun onContinue() {
                                                TrackerEvent.getInstance().trackEvent("cancel_in_block_journey_create_group_clicked", false)
                                                // A newly made group opens with an empty group hash
                                                // and the CREATE state.
                                                baseFragment?.fragmentNavigation?.navigateTo(
                                                    GroupBuyFragment.newInstance(
                                                        product.id.toInt(),
                                                        "",
                                                        product,
                                                        GroupBuyFragment.GroupBuyState.CREATE,
                                                        creationTag
                                                    )
                                                )
                                            }
                                        })
                                } else {
                                    dismissDialog()
                                    baseFragment?.fragmentNavigation?.navigateTo(
                                        GroupBuyFragment.newInstance(
                                            product.id.toInt(),
                                            "",
                                            product,
                                            GroupBuyFragment.GroupBuyState.CREATE,
                                            creationTag
                                        )
                                    )
                                }
                            }
                            Status.ERROR -> {
                                Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * Serves both as a listener callback and internally; dismissAllowingStateLoss does not throw
     * when the host's state has already been saved.
     */
    override fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    /**
     * Keys shared by newInstance, which writes the arguments bundle, and the lazy properties that
     * read it.
     */
    companion object {
        private var productKey = "product"
        private var creationTagKey = "creationTag"

        /**
         * Only product and creationTag go into the arguments; baseFragment and the view state are
         * set as plain fields on the new instance.
         */
        fun newInstance(
            product: Product,
            baseFragment: BaseFragment,
            type: GroupBuyProductView.GroupBuyProductViewState,
            creationTag: String
        ): GroupBuyBottomSheetDialog = GroupBuyBottomSheetDialog().also {
            it.baseFragment = baseFragment
            it.productViewState = type
            val bundle = Bundle()
            bundle.putSerializable(productKey, product)
            bundle.putString(creationTagKey, creationTag)
            // Arguments are set before the dialog is shown, so the lazy reads of product and
            // creationTag find them.
            it.arguments = bundle
        }

        /** newInstance for lists that open the sheet with no creation tag. */
        fun create(
            product: Product,
            baseFragment: BaseFragment,
            type: GroupBuyProductView.GroupBuyProductViewState
        ): GroupBuyBottomSheetDialog = newInstance(product, baseFragment, type, "")

        /** newInstance under the name that the bazar garmi tab calls. */
        fun createWithTag(
            product: Product,
            baseFragment: BaseFragment,
            type: GroupBuyProductView.GroupBuyProductViewState,
            creationTag: String
        ): GroupBuyBottomSheetDialog = newInstance(product, baseFragment, type, creationTag)
    }
}
