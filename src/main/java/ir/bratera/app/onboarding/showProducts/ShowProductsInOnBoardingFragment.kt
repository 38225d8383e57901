/*
 * Shows onboarding product suggestions for the tags the user picked, and lets them open a product
 * or move on to the market tab. The fragment reads the tags from its arguments and draws a fixed
 * header with the tag chips. The rest of the screen goes to HandleScreenState, which draws
 * whichever ShowProductsState the view model's uiState flow emits. The Initial and Success states
 * send intents back to the view model, so the screen drives its own loading: the tags are
 * submitted first, then pages of products are requested. Later pages come from
 * handleListPagination when the last grid item becomes visible, and the productClicked flag
 * suppresses one such request after a product click.
 */
package ir.bratera.app.onboarding.showProducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.compose.theme.AppTheme
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.onboarding.data.remote.dto.TagModel
import ir.bratera.app.onboarding.uikit.GridCells
import ir.bratera.app.onboarding.uikit.LazyStaggeredGrid
import ir.bratera.app.onboarding.uikit.customButtonFullWidth
import ir.bratera.app.onboarding.uikit.header
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.ComesFromModel

import java.util.ArrayList

/**
 * Hilt entry point, so the viewModels() delegate can obtain ShowProductsInOnBoardingViewModel.
 * Create it through newInstance so that the tag list is in its arguments.
 */
@AndroidEntryPoint
class ShowProductsInOnBoardingFragment : BaseFragment() {

    /**
     * Scoped to this fragment by viewModels(). The composition reads its uiState, isError,
     * isLoading and pageSize and sends it intents.
     */
    private val viewModel: ShowProductsInOnBoardingViewModel by viewModels()
    /**
     * Set only in onCreate, from the arguments. If the fragment was created without arguments it
     * stays unset, and the first read in TagList or SubmitSelectedTags throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedTags: ArrayList<TagModel>
    /**
     * Set by onProductClick and cleared by handleListPagination. The next run of the pagination
     * effect under a Products state only clears it and does not request a page.
     */
    private var productClicked = false


    companion object {
        /**
         * Stores the tags under the TagModel class name, which is the same key onCreate reads
         * back. The list goes in as a Serializable.
         */
        fun newInstance(tags: ArrayList<TagModel>): ShowProductsInOnBoardingFragment {
            val fragment = ShowProductsInOnBoardingFragment()
            val bundle = Bundle()
            bundle.putSerializable(TagModel::class.java.name, tags)
            fragment.arguments = bundle
            return fragment
        }
    }

    //region views
    @Composable
    private fun ShowProductsContent(
        state: ShowProductsState,
        scrollState: LazyListState,
    ) {
        AppTheme {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.White)
            ) {

                // The header, titles and tag chips sit above the state area and are not part of
                // the scrolling grid.
                FixedTopScreenContent()

                // This Box has no weight, so the Column gives it only the height left below the
                // fixed content. Centering it places the loader and the error views in the middle
                // of that space.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = colorResource(id = R.color.snow_white)),
                    contentAlignment = Alignment.Center
                ) {
                    HandleScreenState(state, scrollState)
                }
            }
        }
    }

    @Composable
    private fun FixedTopScreenContent() {
        // The back arrow pops this fragment off the navigation stack.
        header(
            title = stringResource(id = R.string.previous_step),
            icon = R.drawable.ic_arrow_back,
            onClick = { fragmentNavigation.popFragment() }
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    color = colorResource(R.color.blackGrayWhite100)
                )
        )

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )

        Text(
            text = stringResource(R.string.DoYouLikeThese),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            fontWeight = FontWeight.W700,
            fontSize = 22.sp,
            textAlign = TextAlign.End
        )

        Spacer(
            modifier = Modifier
                .height(8.dp)
        )

        Text(
            text = stringResource(R.string.uponOnSelectedCategories),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            fontWeight = FontWeight.W400,
            fontSize = 12.sp,
            textAlign = TextAlign.End
        )

        Spacer(
            modifier = Modifier
                .height(8.dp)
        )

        // The chips come straight from the selectedTags field, not from the view model state.
        TagList()

        Spacer(
            modifier = Modifier
                .height(24.dp)
        )

    }

    /**
     * Turns each ShowProductsState into content or a side effect. Initial and Success draw nothing
     * themselves, so the Box stays empty until the view model emits the next state.
     */
    @Composable
    private fun HandleScreenState(
        state: ShowProductsState,
        scrollState: LazyListState,
    ) {
        // Initial and Success send their intents from an effect keyed on the state, so each
        // state sends its intent once. Initial submits the chosen tags, and Success asks
        // for a page of pageSize products.
        when (state) {
            is ShowProductsState.Success -> {
                LaunchedEffect(state) {
                    RequestProducts()
                }
            }

            is ShowProductsState.Initial -> {
                LaunchedEffect(state) {
                    SubmitSelectedTags()
                }
            }

            is ShowProductsState.Loading -> {
                ShowLoading(true)
            }

            is ShowProductsState.Products -> {
                // isError and isLoading are read from the view model rather than from the Products
                // state. A running or failed page load therefore shows as a footer under the
                // current list instead of replacing it.
                ShowProducts(
                    list = state.products,
                    scrollState = scrollState,
                    isError = viewModel.isError.value,
                    isLoading = viewModel.isLoading.value,
                    tryAgainGetProducts = { RequestProducts() }
                )
            }

            is ShowProductsState.Empty -> {
                // Retry from Empty goes through DispatchScreenState, which requests products again
                // without resubmitting the tags.
                ShowError(true, tryAgain = { DispatchScreenState(state) })
            }

            // Matched by equality rather than with is. Its retry resubmits the selected tags
            // through the else branch of DispatchScreenState.
            ShowProductsState.Error -> {
                ShowError(true, tryAgain = { DispatchScreenState(state) })
            }

            else -> {

            }
        }
    }

    /**
     * Draws the two-column product grid with a paging footer, and a full-width market button below
     * it. Example: with isLoading and isError both true, only the spinner footer is added, because
     * the when takes its first true branch.
     */
    @Composable
    fun ShowProducts(
        list: ArrayList<Discovery.DiscoveryItems>,
        scrollState: LazyListState,
        isLoading: Boolean,
        isError: Boolean,
        tryAgainGetProducts: () -> Unit,
    ) {

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The grid receives the same scrollState that handleListPagination watches to
                // decide when the next page is needed.
                LazyStaggeredGrid(
                    scrollState = scrollState,
                    gridCells = GridCells.Fixed(2),
                    contentPadding = PaddingValues(
                        horizontal = 12.dp,
                        vertical = 12.dp
                    ),
                    content = {
                        items(list) { productItem ->
                            val index = list.indexOf(productItem)
                            // the first cell shows the info banner instead of a product
                            when (index) {
                                // index comes from indexOf, which returns the first position of an
                                // equal item. An item equal to the first one would therefore also
                                // get index 0 and show as the banner.
                                0 -> {
                                    InfoItem()
                                }

                                else -> {
                                    // index is passed on for the click tracker and for
                                    // customDrawBehind.
                                    ProductItem(
                                        productItem = productItem,
                                        index = index
                                    )
                                }
                            }
                        }
                        when {
                            // Loading takes priority over error. With neither set, the grid has no
                            // footer.
                            isLoading -> {
                                header {
                                    ShowLoading()
                                }
                            }

                            isError -> {
                                header { ShowError(tryAgainGetProducts) }
                            }

                        }
                    },
                )
            }
            // Leaves onboarding by switching to tab 3. The button sits outside the weighted
            // Column, so it stays below the grid at the bottom of the screen.
            customButtonFullWidth(
                true,
                onClick = {
                    fragmentNavigation.switchTab(3)
                },
                text = stringResource(id = R.string.seeMarket),
            )
        }

    }

    /**
     * One product card: image, name, an optional rating row and the price. A 1dp snow_white Spacer
     * is emitted after the card Column as a separator.
     */
    @Composable
    private fun ProductItem(productItem: Discovery.DiscoveryItems, index: Int) {
        // clickable comes before background and padding, so the whole card, including its padding,
        // responds to taps.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = { onProductClick(productItem, index) })
                .background(color = Color.White)
                .customDrawBehind(index)
                .padding(12.dp)
        ) {
            // Loads the medium photo and falls back to the original when medium is null. The same
            // gray logo shows while the image loads and when loading fails.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(productItem.photo?.medium ?: productItem.photo?.original)
                        .placeholder(R.drawable.ic_logo_gray_scale_1)
                        .error(R.drawable.ic_logo_gray_scale_1)
                        .build()
                ),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // A missing name shows as empty text. Long names are cut to one line with an ellipsis.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = productItem.name ?: "",
                fontWeight = FontWeight.W500,
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(R.color.black),
                textAlign = TextAlign.End
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The row keeps its fixed 20dp height even when the rating is hidden, so cards with
            // and without ratings line up the same way.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null rating or a null count is treated as 0, so the rating block appears only
                // when there is at least one rating.
                if ((productItem.rating?.count ?: 0) > 0) {
                    // The label with its opening parenthesis and the count with its closing
                    // parenthesis are split over two Texts. The weighted label takes the free
                    // width and pushes the count, average and star to the end.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(top = 3.dp),
                        text = "(تجربه",
                        fontWeight = FontWeight.W400,
                        fontSize = 10.sp,
                        maxLines = 1,
                        color = colorResource(R.color.blackGrayWhite500),
                        textAlign = TextAlign.End
                    )
                    Text(
                        modifier = Modifier.padding(top = 3.dp),
                        text = "${productItem.rating.count})",
                        fontWeight = FontWeight.W400,
                        fontSize = 10.sp,
                        maxLines = 1,
                        color = colorResource(R.color.blackGrayWhite500)
                    )

                    // A null average leaves this text empty, while the count and the star still
                    // show.
                    Text(
                        modifier = Modifier,
                        text = productItem.rating.average?.toString() ?: "",
                        fontWeight = FontWeight.W500,
                        fontSize = 14.sp,
                        maxLines = 1,
                        color = colorResource(R.color.black),
                        textAlign = TextAlign.Center
                    )

                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_star_fill_rebrand_small),
                        tint = colorResource(R.color.blackGrayWhite600),
                        contentDescription = "star",
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .size(24.dp),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_toman_badge_gray2),
                    tint = colorResource(R.color.blackGrayWhite700),
                    contentDescription = "",
                )

                // PriceUtils builds the displayed string from the item's price. It sits next to
                // the badge icon.
                Text(
                    modifier = Modifier.padding(top = 3.dp),
                    text = PriceUtils.getCorrectPriceString(productItem.price),
                    fontWeight = FontWeight.W700,
                    fontSize = 16.sp,
                    maxLines = 1,
                    color = colorResource(R.color.black),
                    textAlign = TextAlign.Center
                )
            }

        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    color = colorResource(R.color.snow_white)
                )
        )
    }

    /**
     * Banner drawn in the first grid cell. It uses customDrawBehind with index 0, the same index
     * the first product would have had.
     */
    @Composable
    private fun InfoItem() {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .customDrawBehind(0)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 12.dp
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.milionsProduct),
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(),
                    fontWeight = FontWeight.W500,
                    fontSize = 12.sp,
                    color = colorResource(R.color.blackGrayWhite600),
                    textAlign = TextAlign.End
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_lamp),
                    contentDescription = "",
                    alignment = Alignment.CenterEnd
                )
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        color = colorResource(R.color.snow_white)
                    )
            )
        }
    }

    /**
     * Footer spinner for page loads, in a 30dp box with 20dp of padding above and below.
     * ShowLoading(show) is the one used for the whole-area Loading state.
     */
    @Composable
    private fun ShowLoading() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 20.dp)
                .height(30.dp)
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center),
                color = colorResource(R.color.bratera)
            )
        }
    }

    /**
     * Footer retry button under the product list. Calls with a single lambda argument resolve to
     * this overload rather than ShowError(show, tryAgain).
     */
    @Composable
    fun ShowError(tryAgainGetProducts: () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 20.dp)
                .height(40.dp)
        ) {
            Text(
                text = stringResource(id = R.string.retry_contact_sync),
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable(onClick = { tryAgainGetProducts.invoke() })
                    .background(
                        color = colorResource(R.color.bratera),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W700,
                fontSize = 14.sp,
                color = Color.White
            )
        }
    }

    /**
     * Whole-area view for the Empty and Error states. Both the image and the button call tryAgain,
     * and show set to false draws nothing.
     */
    @Composable
    fun ShowError(
        show: Boolean,
        tryAgain: () -> Unit,
    ) {
        if (show) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {

                // The image is clickable as well, so tapping the illustration retries just like
                // the button.
                Image(
                    painter = painterResource(id = R.drawable.ic_search_not_found2),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable(onClick = { tryAgain.invoke() }),
                    alignment = Alignment.CenterEnd
                )

                Text(
                    text = stringResource(id = R.string.default_empty_message2)
                )

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )

                Text(
                    text = stringResource(id = R.string.retry_contact_sync),
                    modifier = Modifier
                        .clickable(onClick = { tryAgain.invoke() })
                        .background(
                            color = colorResource(R.color.bratera),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.W700,
                    fontSize = 14.sp,
                    color = Color.White
                )
            }
        }
    }

    /**
     * Bare spinner for the Loading state, centered by the parent Box. show set to false draws
     * nothing.
     */
    @Composable
    fun ShowLoading(show: Boolean) {
        if (show) {
            CircularProgressIndicator(
                modifier = Modifier,
                color = colorResource(R.color.bratera)
            )
        }
    }

    /**
     * Horizontal row of chips, one per index into selectedTags. reverseLayout puts the first tag
     * at the end of the row, and together with Arrangement.End the chips line up from the end
     * side.
     */
    @Composable
    private fun TagList() {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 24.dp),
            reverseLayout = true,
            horizontalArrangement = Arrangement.End
        ) {
            items(selectedTags.size) { index ->
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ) {}
                        .height(32.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .height(32.dp)
                            .background(
                                color = colorResource(id = R.color.snow_white),
                                shape = RoundedCornerShape(size = 4.dp)
                            )
                            .border(
                                width = 1.dp,
                                color = colorResource(R.color.bratera),
                                shape = RoundedCornerShape(4.dp)
                            )
                    ) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(
                                    start = 4.dp,
                                    end = 8.dp
                                ),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Icon(
                                modifier = Modifier
                                    .size(24.dp),
                                painter = painterResource(R.drawable.ic_plus_fill_small_rebrand),
                                tint = colorResource(R.color.bratera),
                                contentDescription = "",
                            )

                            // A null title shows as an empty chip label.
                            Text(
                                text = selectedTags[index].title ?: "",
                                fontWeight = FontWeight.W700,
                                fontSize = 14.sp,
                                color = colorResource(R.color.bratera),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
    //endregion

    //region on create | on view created
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The key and type match newInstance. The cast checks only that the value is an
            // ArrayList, because element types are erased. A missing key makes the cast throw
            // here, while a wrong element type only fails when a tag is read.
            @Suppress("UNCHECKED_CAST")
            val items = requireArguments().getSerializable(TagModel::class.java.name) as ArrayList<TagModel>
            selectedTags = items
            // Reports how many tags were chosen. This runs on each onCreate, including recreation
            // from saved state.
            TrackerEvent.getInstance().onBoardingShowProducts(selectedTags.size)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView built here, so each new view starts a new composition with
        // freshly remembered state.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Collects the view model's uiState flow. Each new state recomposes the screen
                    // and selects a branch in HandleScreenState.
                    val screenState by viewModel.uiState.collectAsState()
                    // Called before ShowProductsContent so that one LazyListState serves both the
                    // pagination effect and the grid.
                    val scrollState = handleListPagination(screenState)

                    ShowProductsContent(state = screenState, scrollState = scrollState)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the bottom navigation and the toolbar once the view exists. showToolbar and
        // showBottomNavigation below also return false.
        fragmentNavigation.setBottomNavigationVisibility(false)
        fragmentNavigation.setToolbarVisibility(false, "")
    }

    //endregion

    //region on events
    override fun showToolbar(): Boolean {
        return false
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }
    //endregion

    //region clicks
    private fun onProductClick(items: Discovery.DiscoveryItems, index: Int) {
        // Tracks the clicked cell's index. Index 0 is the banner, so product cards report 1 or
        // higher.
        TrackerEvent.getInstance().onBoardingProductClick(index)
        // Set before pushing the product page so that the pagination effect's next run clears it
        // instead of loading a page.
        productClicked = true
        // Opens the product page with the item id, passing onBoarding as the source both as a
        // string and inside a ComesFromModel.
        fragmentNavigation?.pushFragment(
            ProductMainFragment.newInstance(
                items.id,
                "onBoarding",
                ComesFromModel("onBoarding", "", "")
            )
        )

    }
    //endregion

    //region functions
    private fun SubmitSelectedTags() {
        // Sends the chosen tags to the view model. It is called from the Initial state's effect
        // and from a retry after Error.
        viewModel.handleIntent(
            intent = ShowProductsIntent.SetFavoriteTags(
                items = selectedTags
            )
        )
    }

    /**
     * Asks for another page. The intent carries only viewModel.pageSize, not a page number.
     */
    private fun RequestProducts() {
        viewModel.handleIntent(
            ShowProductsIntent.LoadProductsByTag(
                viewModel.pageSize
            )
        )
    }

    /**
     * Returns the scroll state for the grid and requests the next page when the grid is scrolled
     * to its end.
     */
    @Composable
    private fun handleListPagination(state: ShowProductsState): LazyListState {
        val scrollState = rememberLazyListState()
        // derivedStateOf turns layout changes on every scroll into a Boolean that changes only
        // when the end is reached or left. The effect below therefore restarts only on those
        // changes.
        val endOfListReached by remember {
            derivedStateOf {
                scrollState.isLastItemVisible()
            }
        }

        // Keyed only on endOfListReached, so reaching the end sends one request. Example:
        // scrolling to the last item flips the key to true and sends LoadProductsByTag. Once new
        // items are appended, the old last item is no longer last, the key turns false, and the
        // next scroll to the end sends the next request.
        LaunchedEffect(key1 = endOfListReached) {
            // Only a Products state triggers paging. The state checked is the one from the
            // composition that launched the effect, because state is not one of the keys.
            if (state is ShowProductsState.Products) {
                // The flag takes priority over the end check. The first run after a product click
                // only clears it, even if the end of the list is visible.
                if (productClicked) {
                    productClicked = false
                } else if (endOfListReached) {
                    RequestProducts()
                }
            }
        }
        return scrollState
    }

    /**
     * Retry target for the whole-area error view. Empty repeats the product request, while Error
     * and every other state go back to submitting the tags.
     */
    private fun DispatchScreenState(state: ShowProductsState) {
        when (state) {
            is ShowProductsState.Empty -> {
                RequestProducts()
            }

            else -> {
                SubmitSelectedTags()
            }
        }
    }

    /**
     * True only when at least one item is laid out and the last visible item is the final one.
     * Example: with 12 items and visible indices 8 to 11, 11 equals 12 - 1, so the result is true.
     * With nothing laid out, lastOrNull gives null and the result is false.
     */
    fun LazyListState.isLastItemVisible(): Boolean {
        val lastVisibleItem =
            layoutInfo.visibleItemsInfo.lastOrNull()
        return lastVisibleItem != null && lastVisibleItem.index == layoutInfo.totalItemsCount - 1
    }
    //endregion
}
