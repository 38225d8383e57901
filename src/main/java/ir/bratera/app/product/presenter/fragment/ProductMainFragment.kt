/*
 * Hosts a product page. A factory method packs the launch arguments into a Bundle tagged with an
 * InstanceType. onCreate reads that tag back and builds a matching ProductFragment2, and
 * onCreateView hands that fragment to fragmentNavigation once the layout is inflated. The
 * toolbar's four buttons forward their clicks to a ToolbarActionsListener set from outside.
 * onResume and onStop attach and detach the pager's adapter, and the inflated binding is kept so
 * that later view creations reuse it.
 */
package ir.bratera.app.product.presenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.FragmentProductMainBinding
import ir.bratera.app.product.utils.ViewPager2Adapter
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.model.EventProductSearchClick

@AndroidEntryPoint
class ProductMainFragment : Hilt_ProductMainFragment() {

    /**
     * Kept across view recreations. onCreateView inflates only while this is null, so the toolbar
     * wiring and the fragment replacement run once.
     */
    private var binding: FragmentProductMainBinding? = null
    /**
     * Built in onCreate from the arguments. It stays null when no instance type was stored.
     */
    private var productFragment: ProductFragment2? = null
    private var productPagerAdapter: ViewPager2Adapter? = null
    /**
     * Set through setToolbarActionsListener. While it is null, toolbar clicks do nothing.
     */
    private var toolbarActionsListener: ToolbarActionsListener? = null

    /**
     * Bundle keys shared by the factories and onCreate. A key written by one newInstance must be
     * read under the same name in the matching onCreate branch.
     */
    companion object {
        private const val INSTANCE_TYPE_KEY = "instance_type"
        private const val IS_ADS_KEY = "ads"
        private const val PRODUCT_ID_KEY = "product_id"
        private const val FROM_DEEPLINK_KEY = "from_deeplink"
        private const val COMES_FROM_MODEL_KEY = "comes_from_model"
        private const val CREATING_TAG_KEY = "creating_tag"
        private const val INVITED_BY_HASH_ID_KEY = "invited_by_hash_id"
        private const val GROUP_BY_HASH_ID_KEY = "group_by_hash_id"
        private const val EVENT_PARAM_KEY = "event_param"
        private const val VARIATION_ID = "variationId"

        @JvmOverloads
        fun newInstance(productId: String?, comesFromModel: ComesFromModel?, isAds: Boolean = false): BaseFragment {
            return ProductMainFragment().apply {
                arguments = Bundle().apply {
                    // The enum names are already upper case, so uppercase() leaves them unchanged
                    // and InstanceType.valueOf in instanceType can parse them back.
                    putString(INSTANCE_TYPE_KEY, InstanceType.IS_AD.name.uppercase())
                    putBoolean(IS_ADS_KEY, isAds)
                    putString(PRODUCT_ID_KEY, productId)
                    putSerializable(COMES_FROM_MODEL_KEY, comesFromModel)
                }
            }
        }

        @JvmOverloads
        fun newInstance(productId: String?, fromDeepLink: Boolean?): BaseFragment {
            return ProductMainFragment().apply {
                arguments = Bundle().apply {
                    putString(INSTANCE_TYPE_KEY, InstanceType.FROM_DEEPLINK.name.uppercase())
                    putString(PRODUCT_ID_KEY, productId)
                    // The !! throws a NullPointerException when fromDeepLink is null, so callers
                    // must pass true or false.
                    putBoolean(FROM_DEEPLINK_KEY, fromDeepLink!!)
                }
            }
        }

        @JvmOverloads
        fun newInstance(productId: Int, groupByHashId: String?, invitedByHashId: String?): BaseFragment {
            return ProductMainFragment().apply {
                arguments = Bundle().apply {
                    putString(INSTANCE_TYPE_KEY, InstanceType.INVITED_BY_HASHTAG.name.uppercase())
                    // Stored as text and parsed back with toInt in onCreate. For example, 42 is
                    // written as "42" and read back as 42.
                    putString(PRODUCT_ID_KEY, productId.toString())
                    putString(INVITED_BY_HASH_ID_KEY, invitedByHashId)
                    putString(GROUP_BY_HASH_ID_KEY, groupByHashId)
                }
            }
        }

        @JvmOverloads
        fun newInstance(
            productId: String?,
            creatingTag: String?,
            comesFromModel: ComesFromModel?,
            isAds: Boolean = false,
            eventParam: EventProductSearchClick? = null,
            variationId: Int? = null
        ): BaseFragment {
            return ProductMainFragment().apply {
                arguments = Bundle().apply {
                    // Written only when given, since putInt needs a non-null value. onCreate's
                    // getInt then yields 0 when it was absent.
                    variationId?.let{bundle ->
                        putInt(VARIATION_ID, bundle)
                    }
                    putString(INSTANCE_TYPE_KEY, InstanceType.IS_AD_CREATING_TAG.name.uppercase())
                    putString(PRODUCT_ID_KEY, productId)
                    putString(CREATING_TAG_KEY, creatingTag)
                    putBoolean(IS_ADS_KEY, isAds)
                    putSerializable(COMES_FROM_MODEL_KEY, comesFromModel)
                    putSerializable(EVENT_PARAM_KEY, eventParam)
                }
            }
        }
    }

    /**
     * Parsed once, on first access. It is null when there are no arguments or no stored type, and
     * valueOf throws IllegalArgumentException for text that matches no constant.
     */
    private val instanceType: InstanceType? by lazy {
        arguments?.getString(INSTANCE_TYPE_KEY)?.let { InstanceType.valueOf(it) }
    }

    private fun initToolbarActions() {
        binding?.apply {
            // Each lambda reads toolbarActionsListener at click time, so a listener set after this
            // runs still receives clicks.
            imageBack.setOnClickListener { toolbarActionsListener?.onBackClicked() }
            imageSearch.setOnClickListener { toolbarActionsListener?.onSearchClicked() }
            imageBasket.setOnClickListener { toolbarActionsListener?.onBasketClicked() }
            imageMoreMenu.setOnClickListener { toolbarActionsListener?.onMoreMenuClicked() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Chooses the ProductFragment2 factory call that matches the stored type. With no
        // arguments or no type, productFragment stays null.
        arguments?.let { bundle ->
            instanceType?.let { instanceType ->
                productFragment = when (instanceType) {
                    InstanceType.IS_AD -> {
                        val productId = bundle.getString(PRODUCT_ID_KEY)
                        val isAds =
                            bundle.getBoolean(IS_ADS_KEY)
                        val comesFromModel =
                            bundle.getSerializable(COMES_FROM_MODEL_KEY) as ComesFromModel?
                        ProductFragment2().newInstance(
                            productId = productId,
                            comesFromModel = comesFromModel,
                            isAds = isAds
                        ) as ProductFragment2
                    }
                    InstanceType.FROM_DEEPLINK -> {
                        val productId = bundle.getString(PRODUCT_ID_KEY)
                        val fromDeepLink = bundle.getBoolean(FROM_DEEPLINK_KEY)
                        ProductFragment2().newInstance(
                            productId = productId,
                            fromDeepLink = fromDeepLink
                        ) as ProductFragment2
                    }
                    InstanceType.INVITED_BY_HASHTAG -> {
                        // A missing id becomes 0. Text that is not a number makes toInt throw
                        // NumberFormatException.
                        val productId = bundle.getString(PRODUCT_ID_KEY)?.toInt() ?: 0
                        val groupByHashId = bundle.getString(GROUP_BY_HASH_ID_KEY)
                        val invitedByHashId = bundle.getString(INVITED_BY_HASH_ID_KEY)
                        ProductFragment2().newInstance(
                            productId,
                            groupByHashId,
                            invitedByHashId,
                            true,
                            null
                        ) as ProductFragment2
                    }
                    InstanceType.IS_AD_CREATING_TAG -> {
                        val productId = bundle.getString(PRODUCT_ID_KEY)
                        val isAds =
                            bundle.getBoolean(IS_ADS_KEY)
                        val creatingTag = bundle.getString(CREATING_TAG_KEY)
                        val comesFromModel =
                            bundle.getSerializable(COMES_FROM_MODEL_KEY) as ComesFromModel?
                        val eventParam =
                            bundle.getSerializable(EVENT_PARAM_KEY) as EventProductSearchClick?
                        val variationId = bundle.getInt(VARIATION_ID)
                        // variationId is 0 here whenever the factory was called without one,
                        // because getInt returns 0 for a missing key.
                        ProductFragment2().newInstance(
                            productId = productId,
                            creatingTag = creatingTag,
                            comesFromModel = comesFromModel,
                            isAds = isAds,
                            openViewFromCreatingTag = true,
                            eventParam = eventParam,
                            variationId = variationId
                        ) as ProductFragment2
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Hides the bottom navigation on every view creation, even when the existing binding is
        // reused.
        fragmentNavigation.setBottomNavigationVisibility(false, false)
        if (binding == null) {
            binding = FragmentProductMainBinding.inflate(layoutInflater, container, false)
            initToolbarActions()
            // Runs only on the first inflation, so the product fragment is handed to navigation
            // once per instance of this fragment.
            fragmentNavigation.replaceFragment(productFragment)
        }
        // Non-null here because the block above fills binding whenever it was null.
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the adapter dropped in onStop. Nothing happens while no adapter is held.
        productPagerAdapter?.let {
            binding?.pager?.adapter = it
        }
    }

    override fun onStop() {
        super.onStop()
        // Detaches the adapter while the fragment is stopped. onResume puts it back.
        binding?.pager?.adapter = null
    }

    fun setToolbarActionsListener(listener: ToolbarActionsListener) {
        this.toolbarActionsListener = listener
    }

    /**
     * Callbacks for the four toolbar buttons wired in initToolbarActions.
     */
    interface ToolbarActionsListener {
        fun onBackClicked()
        fun onSearchClicked()
        fun onBasketClicked()
        fun onMoreMenuClicked()
    }

    /**
     * Records which newInstance built the arguments. onCreate switches on it to choose the
     * ProductFragment2 factory call.
     */
    enum class InstanceType {
        IS_AD,
        FROM_DEEPLINK,
        INVITED_BY_HASHTAG,
        IS_AD_CREATING_TAG
    }
}
