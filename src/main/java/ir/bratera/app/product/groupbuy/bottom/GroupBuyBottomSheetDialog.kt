/*
 * Shows a bottom sheet of a product's group-buy offers. The companion factories put the product,
 * and optionally a creation tag, into the arguments, and set the host fragment and view state as
 * fields. onViewCreated then loads through GroupBuyViewModel, and the status stream switches the
 * sheet between loading, error and content. The content view is given this dialog as its
 * GroupBuyActionListener, so its join, open, share and close actions come back here. Join and open
 * first check login through UserViewModel, then navigate through the host fragment's
 * fragmentNavigation.
 */
package ir.bratera.app.product.groupbuy.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import auth.SignInDialog
import ir.bratera.app.common.base.BaseFragment
import creditblock.CreditBlockDialog
import creditblock.IncreaseCreditListener
import ir.bratera.app.databinding.GroupBuyBottomSheetBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.baseold.model.other.Product
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet
import ir.bratera.app.credit.fragment.IncreaseCreditFragment
import ir.bratera.app.groupbuy.dialog.BlockCreditGroupBuyType
import ir.bratera.app.product.groupbuy.data.GroupBuyViewModel
import ir.bratera.app.product.groupbuy.ui.GroupBuyFragment
import ir.bratera.app.product.groupbuy.view.GroupBuyProductView
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.ComesFromModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import listener.GroupBuyActionListener
import model.GroupBuyDetail
import model.JoinGroupResponse
import ir.bratera.app.user.data.UserViewModel

class GroupBuyBottomSheetDialog : BaseGroupBuyBottomSheetDialog(), GroupBuyActionListener {

    /**
     * These keys are shared by both factories and the lazy readers below. They are var, so
     * changing one at runtime moves where both sides look.
     */
    companion object{
        var productKey = "product"
        var creationTagKey = "creationTag"

        /**
         * No creation tag is stored, so creationTag later reads as "". Only the product goes into
         * the Bundle; baseFragment and viewState are plain field assignments.
         */
        fun create(
            product: Product,
            baseFragment: BaseFragment,
            type: GroupBuyProductView.GroupBuyProductViewState
        ): GroupBuyBottomSheetDialog{
            val dialog = GroupBuyBottomSheetDialog()
            dialog.baseFragment = baseFragment
            dialog.viewState = type
            val arguments = Bundle()
            arguments.putSerializable(productKey, product)
            dialog.arguments = arguments
            return dialog
        }

        /**
         * Same as create, but also stores the tag. The tag is later passed to bindGroupBuy,
         * joinGroupBuyGroup and GroupBuyFragment.newInstance.
         */
        fun createWithTag(
            product: Product,
            baseFragment: BaseFragment,
            type: GroupBuyProductView.GroupBuyProductViewState,
            creationTag: String
        ): GroupBuyBottomSheetDialog{
            val dialog = GroupBuyBottomSheetDialog()
            dialog.baseFragment = baseFragment
            dialog.viewState = type
            val arguments = Bundle()
            arguments.putSerializable(productKey, product)
            arguments.putString(creationTagKey,creationTag)
            dialog.arguments = arguments
            return dialog
        }
    }
    /**
     * Read once on first access. When the argument is missing, a default Product() is used
     * instead.
     */
    private val product : Product by lazy {
        if (arguments?.getSerializable(productKey) != null) arguments?.getSerializable(productKey)!! as Product
        else Product()
    }

    /**
     * Falls back to "" when no tag was stored, as with sheets built by create.
     */
    private val creationTag : String by lazy {
        if (arguments?.getString(creationTagKey) != null) arguments?.getString(creationTagKey).toString()
        else ""
    }
    /**
     * Kept when the dialog is constructed without a factory; the factories overwrite it with the
     * caller's state.
     */
    private var viewState = GroupBuyProductView.GroupBuyProductViewState.EXPLORE_BOTTOM
    /**
     * Supplies the lifecycleScope that runs the coroutines and the fragmentNavigation used for
     * every navigation. Safe calls skip those when it is null, while renderGroupBuy, shareGroupBuy
     * and the sign-in paths dereference it with !!.
     */
    private var baseFragment: BaseFragment? = null
    private val viewModel : GroupBuyViewModel by viewModels()
    /**
     * Assigned in onViewCreated. The join and open callbacks re-create it if it is still null
     * before checking login.
     */
    private var authViewModel : UserViewModel ?= null
    private lateinit var binding: GroupBuyBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the rounded bottom sheet style; it is set in onCreate so it is in place before
        // the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GroupBuyBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up before getData, so it exists by the time the content view can call back.
        authViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        getData()
        // Parses the product id as an Int for tracking; this runs on every view creation.
        TrackerEvent.getInstance().trackGroupBuyBottomSheetView(Integer.parseInt(product.id))
    }

    private fun getData() {
        // Runs in the host fragment's scope, so collection follows baseFragment's lifecycle rather
        // than this dialog's. With no host, nothing is loaded.
        baseFragment?.lifecycleScope?.launch {
            // The second argument is always "". Exceptions from the flow show the same error
            // layout as an ERROR status.
            viewModel.getProductGroupBuy(product.id.toString(), "").catch {
                showError()
            }.collect {
                when (it.status) {
                    Status.LOADING -> {
                        showLoading()
                    }
                    Status.ERROR -> {
                        showError()
                    }
                    Status.SUCCESS -> {
                        // SUCCESS is expected to carry data; any other status falls into the empty
                        // branch.
                        renderGroupBuy(it.data!!)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the content and hides the progress bar. It then hands the view the detail, the
     * product's price and id as Ints, viewState, creationTag and this dialog as the callback
     * target.
     */
    private fun renderGroupBuy(groupBuyDetail: GroupBuyDetail) {
        binding.run {
            productGroupBuyView.visible()
            fragmentGroupBuyLoadingContentLoadingProgressBar.gone()
            productGroupBuyView.bindGroupBuy(
                baseFragment!!,
                this@GroupBuyBottomSheetDialog,
                groupBuyDetail,
                product.price.toInt(),
                product.id.toInt(),
                product,
                viewState,
                creationTag
            )
        }
    }

    private fun showLoading() {
        binding.run {
            errorLinearlayout.gone()
            productGroupBuyView.gone()
            fragmentGroupBuyLoadingContentLoadingProgressBar.visible()
        }
    }

    /**
     * Retry reruns getData, whose LOADING emission resets visibility. The click listener is set
     * again on every error.
     */
    private fun showError() {
        binding.run {
            productGroupBuyView.gone()
            fragmentGroupBuyLoadingContentLoadingProgressBar.gone()
            errorLinearlayout.visible()
            retryBtn.setOnClickListener { getData() }
        }
    }

    /**
     * Dismisses without throwing even if the dialog's state has already been saved.
     */
    override fun closeDialog() {
        dismissAllowingStateLoss()
    }

    override fun onJoinGroupInGroupBuyClicked(
        groupId: Int,
        groupHashID: String,
        product: Product,
        groupBuyState: GroupBuyFragment.GroupBuyState,
        price: String,
        offPrice: String
    ) {
        //(1) Check User Auth
        if (authViewModel == null)
            authViewModel =
                ViewModelProvider(this).get(UserViewModel::class.java)
        // A logged-out user only gets the sign-in dialog; no tracking or join request happens.
        if (!authViewModel?.isLoggedIn()!!){
            SignInDialog(
                baseFragment?.requireContext()!!
            )
                .setup(
                    resources.getString(R.string.you_need_to_enter_to_join),
                    ComesFromModel("groupbuy","","")
                )
                .show()
        }else{
            //(2) Track Event
            TrackerEvent.getInstance()
                .trackJoinGroupBuy(
                    groupId,
                    groupHashID
                )
            // Each SUCCESS emission either navigates or shows the credit-block dialog. ERROR shows
            // the server message, and other statuses are ignored.
            baseFragment?.lifecycleScope?.launch {
                viewModel.joinGroupBuyGroup(
                    groupId,
                    groupHashID,
                    creationTag
                ).catch {
                    // A thrown exception shows this fixed text, unlike ERROR statuses, which show
                    // data.message.
                    Toast.makeText(
                        context,
                        "خطایی رخ داده است، مجددا تلاش کنید",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                    .collect { data ->
                        when (data.status) {
                            Status.SUCCESS -> {
                                // Safe cast: a null or differently typed payload counts as not
                                // blocked.
                                val joinResponse = data.data as? JoinGroupResponse
                                // Only an explicit true for isBlocked opens the credit-block
                                // dialog; null or false go straight to the group page.
                                if (joinResponse?.creditBlock?.isBlocked != true)
                                    baseFragment?.fragmentNavigation?.addFragment(
                                        GroupBuyFragment.newInstance(
                                            groupId,
                                            groupHashID,
                                            product,
                                            groupBuyState,
                                            creationTag
                                        )
                                    )
                                else {
                                    // Passes JOIN with the price strings as received. The listener
                                    // then chooses between continuing to the group and opening the
                                    // credit increase page.
                                    CreditBlockDialog(requireContext()).setData(
                                        BlockCreditGroupBuyType.JOIN, price, offPrice
                                    ).show(object :
                                        IncreaseCreditListener {
                                        // Leads to the same group page as the unblocked path.
                                        override fun onContinueClicked() {
                                            TrackerEvent.getInstance()
                                                .trackEvent(
                                                    "add_credit_in_block_journey_join_group_clicked",
                                                    false
                                                )
                                            baseFragment?.fragmentNavigation?.addFragment(
                                                GroupBuyFragment.newInstance(
                                                    groupId,
                                                    groupHashID,
                                                    product,
                                                    groupBuyState,
                                                    creationTag
                                                )
                                            )
                                        }

                                        // Tracks the same event name as onContinueClicked.
                                        override fun onIncreaseCreditClicked() {
                                            TrackerEvent.getInstance()
                                                .trackEvent(
                                                    "add_credit_in_block_journey_join_group_clicked",
                                                    false
                                                )
                                            // Parses price to Int and uses integer division, so
                                            // "125005" gives 12500. A price that is not numeric
                                            // makes toInt throw here.
                                            baseFragment?.fragmentNavigation?.addFragment(
                                                IncreaseCreditFragment.newInstance(
                                                    (price.toInt() / 10)
                                                )
                                            )
                                        }
                                    })
                                }
                            }
                            Status.ERROR -> {
                                Toast.makeText(context, data.message, Toast.LENGTH_SHORT).show()
                            }
                            else -> {}
                        }
                    }
            }
        }

    }

    /**
     * Tracks the share, then opens the share sheet tied to the host fragment. Product, group hash
     * and price are passed to it, with the price as a string.
     */
    override fun shareGroupBuy(
        groupId: Int,
        groupHashID: String,
        price: Int,
        product: Product
    ) {
        TrackerEvent.getInstance()
            .trackShareGroupBuy(groupId, groupHashID)
        ShareBottomSheet.newInstance(baseFragment!!)
            .setProduct(product)
            .setGroupHash(groupHashID)
            .setPrice(price.toString())
            .show()
    }

    /**
     * Uses the same login gate as joining, with a different prompt. A logged-in user goes straight
     * to the group page without a join request.
     */
    override fun openGroupBuy(
        groupId: Int,
        groupHashID: String,
        product: Product,
        groupBuyState: GroupBuyFragment.GroupBuyState
    ) {
        if(authViewModel == null)
            authViewModel =
                ViewModelProvider(this).get(UserViewModel::class.java)
        if (!authViewModel?.isLoggedIn()!!){
            SignInDialog(
                baseFragment?.requireContext()!!
            )
                .setup(
                    resources.getString(R.string.you_need_to_enter_to_see_group),
                    ComesFromModel("groupbuy","","")
                ).show()
        }else{
            TrackerEvent.getInstance()
                .trackOpenGroupBuy(
                    groupId,
                    groupHashID
                )
            baseFragment?.fragmentNavigation?.addFragment(
                GroupBuyFragment.newInstance(
                    groupId,
                    groupHashID,
                    product,
                    groupBuyState,
                    creationTag
                )
            )
        }
    }

}
