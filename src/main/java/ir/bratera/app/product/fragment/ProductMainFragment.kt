/*
 * Hosts a product detail page and, for some users, places it in a two-tab pager beside a
 * server-driven related-products page. Companion factories write an instance type and its extras
 * into the arguments, and onCreate reads them back to build one ProductFragment2. The first
 * onCreateView looks up the user's A/B segment and remote config, then either pushes that fragment
 * through fragmentNavigation or builds the pager. trackingParams is filled across both steps and
 * handed to the related page as a JSON string, while header buttons forward to an optional
 * ProductActionListener.
 */
package ir.bratera.app.product.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import abtesting.AbTestingRepository
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.FragmentProductMainBinding
import ir.bratera.app.ABtesting.ABTestUtils
import ir.bratera.app.common.base.BaseFragment
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.sdui.presentation.ui.ServerDrivenUiFragment
import ir.bratera.app.story.stories.ProductPagerAdapter
import ir.bratera.app.tracker.model.ComesFromModel
import javax.inject.Inject

/**
 * Hilt injects abTestingRepository before onCreateView reads it, and the view is built only once
 * per fragment instance, so later onCreateView calls reuse the same root.
 */
@AndroidEntryPoint
class ProductMainFragment : BaseFragment() {

    /**
     * Kept after the view is first created; a non-null value is what stops onCreateView from
     * inflating, reading the segment and wiring children a second time.
     */
    private var binding: FragmentProductMainBinding? = null
    /**
     * Non-null only after setupViewPager ran, so in the single-page mode onResume never touches
     * the pager.
     */
    private var pagerAdapter: ProductPagerAdapter? = null
    /**
     * Built in onCreate from the arguments and stays null if the arguments lack a known instance
     * type.
     */
    private var productFragment: ProductFragment2? = null
    /**
     * Collects segment, product id and city values, then is serialized once into the
     * related-products page's arguments.
     */
    private val trackingParams: JsonObject = JsonObject()
    /**
     * Stays false until the first onCreateView decides the mode, so everything read in onCreate
     * sees false.
     */
    private var useTabLayout = false
    /**
     * Assigned on every onCreateView from the binding; reading it before the first view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var imageBookmark: ImageButton

    /**
     * Used only for the related_product_in_pdp segment lookup in onCreateView.
     */
    @Inject
    lateinit var abTestingRepository: AbTestingRepository
    /**
     * When null, header clicks do nothing.
     */
    private var actionListener: ProductActionListener? = null

    /**
     * Can be set before or after the view exists, because each click lambda reads actionListener
     * at click time.
     */
    fun setActionListener(listener: ProductActionListener) {
        actionListener = listener
    }

    interface ProductActionListener {
        fun onBackClick()
        fun onCartClick()
        fun onShareClick()
        fun onBookmarkClick()
        fun onMoreMenuClick()
    }

    enum class InstanceType {
        IS_AD, FROM_DEEPLINK, INVITED_BY_HASHTAG, IS_AD_CREATING_TAG
    }

    /**
     * Each factory stores the enum name under instance_type; the names are already upper case, so
     * uppercase() leaves them unchanged and enumValueOf can parse them back.
     */
    companion object ProductMainFactory {
        /**
         * Same as the full variant with isAds set to false.
         */
        fun newAdInstance(productId: String?, comesFromModel: ComesFromModel?): BaseFragment {
            return newAdInstanceFull(productId, comesFromModel, false)
        }

        fun newAdInstanceFull(productId: String?, comesFromModel: ComesFromModel?, isAds: Boolean): BaseFragment {
            val fragment = ProductMainFragment()
            val bundle = Bundle()
            bundle.putString("instance_type", InstanceType.IS_AD.name.uppercase())
            bundle.putBoolean("ads", isAds)
            bundle.putString("product_id", productId)
            bundle.putSerializable("comes_from_model", comesFromModel)
            fragment.arguments = bundle
            return fragment
        }

        fun newDeepLinkInstance(productId: String?, fromDeepLink: Boolean?): BaseFragment {
            val fragment = ProductMainFragment()
            val bundle = Bundle()
            bundle.putString("instance_type", InstanceType.FROM_DEEPLINK.name.uppercase())
            bundle.putString("product_id", productId)
            bundle.putBoolean("from_deeplink", fromDeepLink!!)
            fragment.arguments = bundle
            return fragment
        }

        fun newInvitedByHashtagInstance(
            productId: Int,
            groupByHashId: String?,
            invitedByHashId: String?
        ): BaseFragment {
            val fragment = ProductMainFragment()
            val bundle = Bundle()
            bundle.putString("instance_type", InstanceType.INVITED_BY_HASHTAG.name.uppercase())
            // The Int id is stored as text, and onCreate turns it back with toInt, using 0 when
            // the key is absent.
            bundle.putString("product_id", productId.toString())
            bundle.putString("invited_by_hash_id", invitedByHashId)
            bundle.putString("group_by_hash_id", groupByHashId)
            fragment.arguments = bundle
            return fragment
        }

        fun newAdCreatingTagInstance(
            productId: String?,
            creatingTag: String?,
            comesFromModel: ComesFromModel?
        ): BaseFragment {
            // Same as the full variant with isAds set to false.
            return newAdCreatingTagInstanceFull(productId, creatingTag, comesFromModel, false)
        }

        fun newAdCreatingTagInstanceFull(
            productId: String?,
            creatingTag: String?,
            comesFromModel: ComesFromModel?,
            isAds: Boolean
        ): BaseFragment {
            val fragment = ProductMainFragment()
            val bundle = Bundle()
            bundle.putString("instance_type", InstanceType.IS_AD_CREATING_TAG.name.uppercase())
            bundle.putString("product_id", productId)
            bundle.putString("creating_tag", creatingTag)
            bundle.putBoolean("ads", isAds)
            bundle.putSerializable("comes_from_model", comesFromModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A missing instance_type gives null, so onCreate creates no child fragment; a string that is
     * not an enum name makes enumValueOf throw IllegalArgumentException.
     */
    private val instanceType: InstanceType? by lazy {
        arguments?.getString("instance_type")?.let { enumValueOf<InstanceType>(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because useTabLayout is still false here, each branch passes true as the last argument;
        // setupViewPager later writes should_show_toolbar as false when the tabs are used.
        arguments?.let { args ->
            instanceType?.let { type ->
                productFragment = when (type) {
                    InstanceType.IS_AD -> {
                        val productId = args.getString("product_id")
                        val comesFromModel = args.getSerializable("comes_from_model") as ComesFromModel?
                        val isAds = args.getBoolean("ads")
                        ProductFragment2().setProductArgs(productId, comesFromModel, isAds, !useTabLayout) as ProductFragment2
                    }
                    InstanceType.FROM_DEEPLINK -> {
                        val productId = args.getString("product_id")
                        val fromDeepLink = args.getBoolean("from_deeplink")
                        ProductFragment2().setDeepLinkArgs(productId, fromDeepLink, !useTabLayout) as ProductFragment2
                    }
                    InstanceType.INVITED_BY_HASHTAG -> {
                        val productId = args.getString("product_id")?.toInt() ?: 0
                        val groupByHashId = args.getString("group_by_hash_id")
                        val invitedByHashId = args.getString("invited_by_hash_id")
                        ProductFragment2().putProductArguments(productId, groupByHashId, invitedByHashId, !useTabLayout) as ProductFragment2
                    }
                    InstanceType.IS_AD_CREATING_TAG -> {
                        val productId = args.getString("product_id")
                        val creatingTag = args.getString("creating_tag")
                        val comesFromModel = args.getSerializable("comes_from_model") as ComesFromModel?
                        val isAds = args.getBoolean("ads")
                        ProductFragment2().setProductArgsWithTag(productId, creatingTag, comesFromModel, isAds, !useTabLayout) as ProductFragment2
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The segment check, listeners and child setup run only on the first call; a returning
        // view skips straight to the bookmark and root.
        if (binding == null) {
            binding = FragmentProductMainBinding.inflate(layoutInflater, container, false)

            val feature = "related_product_in_pdp"
            val segment = ABTestUtils.getFeatureValue(
                requireActivity().applicationContext,
                feature,
                abTestingRepository,
                userViewmodel.userId
            ) {}
            // Only segments b, c and d may show the tabbed layout
            val isTabSegment = segment?.let { seg ->
                when (seg) {
                    "a", "a2" -> false
                    "b", "c", "d" -> true
                    else -> false
                }
            } == true
            // Tabs need both a tab segment and enabled remote config: segment c with isEnabled
            // true gives true, while segment c with a null relatedProductConfig gives false.
            useTabLayout = if (isTabSegment) { remoteConfig.relatedProductConfig?.isEnabled == true } else false
            // The segment must be added before setupViewPager serializes trackingParams, or the
            // related page would not receive it.
            trackingParams.addProperty("segment", segment)

            bindClickListeners()

            if (useTabLayout) {
                setupViewPager()
            } else {
                fragmentNavigation.pushFragment(productFragment)
            }
        }
        imageBookmark = binding!!.imageBookmark
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Re-attach the pager adapter
        if (pagerAdapter != null) {
            // Restores the adapter that onStop detached.
            binding?.viewPager?.adapter = pagerAdapter
        }
    }

    override fun onStop() {
        super.onStop()
        // The adapter is detached while stopped, and onResume puts it back.
        binding?.viewPager?.adapter = null
    }

    private fun setupViewPager() {
        binding?.let { binding ->
            // Fill the params passed to the related-products page
            val id = arguments?.getString("product_id")
            // The city title preference goes into cityCode and is sent under city_name.
            val cityCode = userViewmodel.getPreference("userCityTitle")
            val cityId = userViewmodel.getPreference("userCityId")
            trackingParams.addProperty("product_id", id)
            trackingParams.addProperty("city_name", cityCode)
            trackingParams.addProperty("city_id", cityId)

            // Create the pager adapter
            pagerAdapter = ProductPagerAdapter(childFragmentManager, lifecycle)

            // The tab mode sets this to false here, replacing the true value chosen in onCreate.
            productFragment?.arguments?.putBoolean("should_show_toolbar", !useTabLayout)
            // Order matters: the product page goes in first so it sits at position 0, and the
            // related page comes second at position 1, matching the tab labels and
            // TabChangeListener.
            productFragment?.let { pagerAdapter?.addFragment(it) }
            pagerAdapter?.addFragment(
                ServerDrivenUiFragment().newInstance(
                    "related_product",
                    trackingParams.toString()
                )
            )

            // Disable swipe
            binding.viewPager.setUserInputEnabled(false)
            // Set adapter
            if (binding.viewPager.adapter == null) {
                // After a view rebuild an adapter may already be attached, and it is kept as it
                // is.
                binding.viewPager.adapter = pagerAdapter
            }

            binding.tabLayout.d(TabChangeListener(binding, this))

            // Attach the tab layout
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                when (position) {
                    // Position 0 holds the product page and position 1 the related-products page,
                    // in the order they were added to pagerAdapter.
                    0 -> tab.v("محصول")
                    1 -> tab.v("محصولات مشابه")
                }
            }.a()
        }
    }

    /**
     * Holds both the binding and the fragment, reading buttons through frag.binding so a missing
     * binding leaves them untouched.
     */
    private class TabChangeListener(private val binding: FragmentProductMainBinding, private val frag: ProductMainFragment) :
        TabLayout.d_2 {
        /**
         * For the tab at position 0 it hides the bookmark and more-menu buttons, and for position
         * 1 it shows them.
         */
        override fun a(tab: TabLayout.Tab?) {
            if (tab == binding.tabLayout.getTabAt(0)) {
                frag.binding?.imageBookmark?.hide()
                frag.binding?.imageMoreMenu?.hide()
            } else if (tab == binding.tabLayout.getTabAt(1)) {
                frag.binding?.imageBookmark?.show()
                frag.binding?.imageMoreMenu?.show()
            }
        }

        /**
         * Runs the same toggle as a, so either call leaves the buttons in the same state for a
         * given tab.
         */
        override fun b(tab: TabLayout.Tab?) {
            if (tab == binding.tabLayout.getTabAt(0)) {
                frag.binding?.imageBookmark?.hide()
                frag.binding?.imageMoreMenu?.hide()
            } else if (tab == binding.tabLayout.getTabAt(1)) {
                frag.binding?.imageBookmark?.show()
                frag.binding?.imageMoreMenu?.show()
            }
        }

        /**
         * Does nothing for this listener.
         */
        override fun c(tab: TabLayout.Tab?) {}
    }

    /**
     * Called only from the first onCreateView, once the binding exists.
     */
    private fun bindClickListeners() {
        binding?.let { binding ->
            // Forward header button clicks to the action listener
            binding.imageBack.setOnClickListener { actionListener?.onBackClick() }
            binding.imageCart.setOnClickListener { actionListener?.onCartClick() }
            binding.imageShare.setOnClickListener { actionListener?.onShareClick() }
            binding.imageBookmark.setOnClickListener { actionListener?.onBookmarkClick() }
            binding.imageMoreMenu.setOnClickListener { actionListener?.onMoreMenuClick() }
        }
    }
}
