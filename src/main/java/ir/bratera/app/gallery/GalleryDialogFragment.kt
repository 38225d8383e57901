/*
 * Shows a full-screen dialog whose pager holds a review pictures page
 * (ProductReviewPicturesGalleryFragment) and a product pictures page
 * (ProductPicturesGalleryFragment). onViewCreated binds the views and reads
 * GalleryDialogRoute.Params either from the navigation back stack or from the "paramsJson"
 * argument. With a nonzero productId and product-only mode off, it first loads up to 50 reviews
 * through the view model, then builds the pager. In every other case it builds the pager at once.
 * Loaded reviews are put into ReviewWithPictureStorage under the productId, and onDestroy resets
 * that storage.
 */
package ir.bratera.app.gallery

import androidx.core.os.bundleOf
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import butterknife.ButterKnife
import com.bratera.app.navigation.route.GalleryDialogRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.data.ReviewWithPictureStorage
import ir.bratera.app.reviewuser.data.ReviewWithPictureViewModel
import ir.bratera.app.reviewuser.fragment.ProductReviewPicturesGalleryFragment

@AndroidEntryPoint
class GalleryDialogFragment : Hilt_GalleryDialogFragment() {
    /**
     * Scoped to this fragment; its LiveData of reviews is observed in onViewCreated.
     */
    private val reviewWithPicturesViewModel: ReviewWithPictureViewModel by viewModels()

    @JvmField
    @BindView(R.id.tlGallery)
    var tl: TabLayout? = null

    @JvmField
    @BindView(R.id.vpGallery)
    var viewPager: ViewPager2? = null

    @JvmField
    @BindView(R.id.pb)
    var pb: ProgressBar? = null

    @JvmField
    @BindView(R.id.activity_gallery_cancel_imageview)
    var cancel: ImageView? = null
    /**
     * Copied from params in onViewCreated. With no params these defaults keep productId at 0, so
     * only the product pictures page is built, over empty URL lists.
     */
    private var initialPosition = 0
    private var imageUrls: ArrayList<String>? = arrayListOf()
    private var imageUrlsSmall: ArrayList<String>? = arrayListOf()
    private var onlyReviewPics = false
    private var onlyProductPics = false
    private var productId: Long = 0
    private var params: GalleryDialogRoute.Params? = null
    /**
     * True only when params came from the back-stack route; the cancel button uses it to choose
     * between navigating up and dismissing.
     */
    private var openedByRoute = false

    /**
     * Only the theme is set here; onStart then stretches the window to match its parent both ways.
     */
    override fun getTheme(): Int {
        return R.style.GalleryDialogStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the @BindView fields from the inflated layout; every later !! on pb, viewPager, tl
        // and cancel relies on this running first.
        ButterKnife.bind(this, view)
        // The route name is the last dotted segment of the destination route, without its arguments
        val routeEntry = runCatching {
            // getBackStackEntry throws when no GalleryDialogRoute entry is on the back stack;
            // runCatching turns that into null, so the argument path is taken.
            findNavController().getBackStackEntry<GalleryDialogRoute>()
        }.getOrNull()
        // Example: a route "a.b.GalleryDialogRoute/{x}" splits on dots to
        // "GalleryDialogRoute/{x}", then on the slash to "GalleryDialogRoute", which equals the
        // class's simple name.
        val routeName = routeEntry?.destination?.route
            ?.split(".")?.last()?.split("/")?.first()
        // Parameters are read from the back-stack route when its last dotted segment matches
        // GalleryDialogRoute's simple name, otherwise from the "paramsJson" argument. Without
        // either, params stay null and the defaults apply: empty URL lists and productId 0.
        val routeParams: GalleryDialogRoute.Params? =
            if (routeName != null && GalleryDialogRoute::class.java.simpleName == routeName) {
                openedByRoute = true
                // The matched entry is decoded back into a GalleryDialogRoute, whose paramsJson
                // holds the Gson-serialized Params.
                val route: Route = routeEntry!!.toRoute<GalleryDialogRoute>()
                routeParamsMapperGson.fromJson(
                    route.paramsJson,
                    object : TypeToken<GalleryDialogRoute.Params>() {}.type
                )
            } else {
                arguments?.getString("paramsJson")?.let {
                    routeParamsMapperGson.fromJson<GalleryDialogRoute.Params>(
                        it,
                        object : TypeToken<GalleryDialogRoute.Params>() {}.type
                    )
                }
            }
        this.params = routeParams
        params?.let { params ->
            imageUrls = params.urls
            imageUrlsSmall = params.smallUrls
            initialPosition = params.initialPosition
            onlyReviewPics = params.onlyReviewPics
            onlyProductPics = params.onlyProductPics
            productId = params.productId
        }
        // The progress bar stays visible until a SUCCESS result with non-null data arrives;
        // results with any other status are ignored.
        if (productId != 0L && !onlyProductPics) {
            val result = reviewWithPicturesViewModel
                .getReviewsWithPicture(productId, 50)
            result.observe(this, Observer {
                if (it.status == Status.SUCCESS && it.data != null) {
                    pb!!.visibility = View.GONE
                    // Passing 0 makes initView drop the review page and the tabs, so only the
                    // product page remains, or no page at all when onlyReviewPics is set.
                    if (it.data!!.reviews.isEmpty()) {
                        initView(0)
                    } else {
                        // Reviews are stored under productId before the review page for that id is
                        // created in initView.
                        ReviewWithPictureStorage.setReviews(productId, it.data!!.reviews)
                        initView(productId)
                    }
                }
            })
        } else {
            pb!!.visibility = View.GONE
            initView(productId)
        }
    }

    /**
     * The page to show once tabs are attached. It starts at 1, the product page in the two-page
     * layout, and then follows the user's choice through the page-change callback.
     */
    private var selectedTabIndex = 1
    /**
     * Builds the page list in order: the review page first when the productId argument is nonzero
     * and product-only mode is off, then the product page unless review-only mode is on. For
     * example, productId 42 with both flags false gives [reviews, product] and shows tabs.
     */
    private fun initView(productId: Long) {
        viewPager!!.isSaveEnabled = true
        viewPager!!.visibility = View.VISIBLE
        cancel!!.setOnClickListener {
            // When the dialog was not opened through the route, it dismisses itself
            // instead of navigating up.
            if (params == null || !openedByRoute) dismissAllowingStateLoss()
            else {
                findNavController().navigateUp()
            }
        }
        val fragments: MutableList<Fragment> = ArrayList()
        val activity = activity
        // This productId is the parameter, not the field, so a 0 passed after an empty review load
        // removes the review page even for a real product.
        if (productId != 0L && !onlyProductPics) {
            fragments.add(ProductReviewPicturesGalleryFragment.newInstance(productId))
        }
        if (!onlyReviewPics) fragments.add(
            ProductPicturesGalleryFragment.newInstance(
                imageUrls!!,
                imageUrlsSmall!!,
                initialPosition
            )
        )

        if (activity != null) {
            // Adapter and tabs are set up in a later main-thread message, so this happens after
            // the current call returns, and only while the fragment has an activity.
            Handler(Looper.getMainLooper()).post {
                if (viewPager != null) viewPager!!.adapter =
                    Adapter(childFragmentManager, lifecycle, fragments)
                // Swiping is off, so pages change only through tab clicks or setCurrentItem.
                if (viewPager != null) viewPager!!.isUserInputEnabled = false
                // Tabs appear only when both pages exist. Labels follow page order: position 0 is
                // the review page and position 1 the product page.
                if (productId != 0L && !onlyReviewPics && !onlyProductPics) {
                    tl?.run { visibility = View.VISIBLE }
                    TabLayoutMediator(
                        tl!!, viewPager!!
                    ) { tab: TabLayout.Tab, position: Int ->
                        if (position == 0) tab.text = "تصاویر خریداران" else tab.text =
                            "تصاویر محصول"
                    }.attach()
                    // Jumps to the remembered page without animation; on first show this is page
                    // 1.
                    if (viewPager != null) viewPager!!.setCurrentItem(selectedTabIndex, false)
                    if (viewPager != null) viewPager!!.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            selectedTabIndex = position
                        }
                    })
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_fragment_gallery, container, false)
    }

    /**
     * Clears the pager's adapter. It also resets the shared review storage to productId 0 with no
     * reviews, undoing the setReviews call made after a load.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != viewPager) {
            viewPager!!.adapter = null
        }

        ReviewWithPictureStorage.setReviews(0, null)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the dialog window fills its parent in both directions.
        if (dialog != null) dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Serves a prebuilt list by position. createFragment returns the same instances instead of
     * creating new ones, and the item count is the list size, which initView keeps at 0, 1 or 2.
     */
    inner class Adapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        fragments: List<Fragment>,
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        private val fragments: List<Fragment>

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        init {
            this.fragments = fragments
        }
    }

    companion object {
        const val IMAGES_URLS = "imagesUrls"

        const val IMAGES_URLS_SMALL = "imagesUrlsSmall"
        const val PRODUCT_ID = "productId"
        const val INITIAL_POSITION = "initialPosition"
        private const val ONLY_REVIEW_PICS = "orp"
        private const val ONLY_PRODUCT_PICS = "opp"

        /** The same "paramsJson" argument a [GalleryDialogRoute] gives. */
        @JvmStatic
        fun newInstance(
            initialPosition: Int,
            urls: ArrayList<String>,
            smallUrls: ArrayList<String>,
            productId: Int,
            onlyReviewPics: Boolean,
            onlyProductPics: Boolean
        ) = GalleryDialogFragment().apply {
            // The Int productId is widened to Long for Params. onViewCreated reads this JSON back
            // whenever no matching route entry is on the back stack.
            arguments = bundleOf(
                "paramsJson" to routeParamsMapperGson.toJson(
                    GalleryDialogRoute.Params(initialPosition, urls, smallUrls, productId.toLong(), onlyReviewPics, onlyProductPics)
                )
            )
        }
    }
}
