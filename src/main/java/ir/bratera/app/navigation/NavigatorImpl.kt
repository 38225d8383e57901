/*
 * Turns Screen values and URL strings into visible UI for one Activity. Most screens become
 * fragments pushed onto a single FragNavController stack. Bottom sheets are shown as dialogs, some
 * destinations start other activities or open a browser, and a few only switch the MainActivity
 * bottom tab. pushTo is the hub: its when block either returns a fragment to push or does its side
 * effect inline and returns null. navigateBy resolves a URL into a Screen through
 * ScreenResolverByUrl and feeds it to pushTo, while popBack unwinds the same stack; the
 * controller, the injected FragmentManager and global fields on App are the state these paths
 * share.
 */
package ir.bratera.app.navigation

import android.app.Activity
import android.content.Intent
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bratera.app.citySelection.presentation.ui.CitySelectionBottomSheetFragment
import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.ban.BanBottomSheetFragment
import com.bratera.app.feature.basket.presentation.variation_selection.ui.VariationSelectionBottomSheetFragment
import com.bratera.app.feature.categories.peresention.ui.CategoryFragment
import com.bratera.app.feature.discovery.presentation.ui.discovery.DiscoveryFragment
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.MixedDiscoveryFragment
import com.bratera.app.feature.rate.peresenation.ui.RateAppBottomSheet
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportAndSuggestFragment
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity
import com.bratera.app.feature.report.bugreport.peresntation.ui.Type
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ReportSelectionBottomSheetFragment
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.feature.report.peresntation.ui.bottomSheet.ReportBottomSheetFragment
import com.bratera.app.feature.search.products.presentation.ui.SearchProductsFragment
import com.bratera.app.feature.search.suggestion.peresentation.ui.SearchSuggestionFragment
import com.bratera.app.feature.search.vendor.peresentation.ui.SearchVendorsFragment
import com.bratera.app.feature.share.presentation.fragment.ShareBottomSheetFragment
import com.bratera.app.feature.share.presentation.fragment.ShareByChatBottomSheetFragment
import com.bratera.app.feature.share.presentation.model.ShareEntity
import com.bratera.app.feature.socialproof.presentation.ui.SocialProofLeaderboardFragment
import com.bratera.app.feature.webivew.webview.presentation.WebViewFragment
import com.bratera.app.feature_story.create.presentation.ui.CreateStoryFragment
import com.bratera.app.feature_story.feed.presentation.ui.FeedStoriesFragment
import com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.SelectStoryToHighlightFragment
import com.bratera.app.feature_story.preview.domain.model.mapToStoriesModel
import com.bratera.app.feature_story.preview.presenetation.ui.PreviewManagementFragment
import com.bratera.app.feature_story.preview.presenetation.ui.user.UserStoriesPreviewFragment
import com.bratera.app.feature_story.utils.StoryComesFrom
import com.bratera.app.feature_wishlist.presentation.add_product_bottomsheet.AddProductWishListBottomSheetFragment
import com.bratera.app.feature_wishlist.presentation.create_wishlist_bottomsheet.CreateWishListBottomSheetFragment
import com.bratera.app.feature_wishlist.presentation.wishlist_product.ProductsWishListFragment
import com.bratera.app.navigation.BottomNavigationTab
import com.bratera.app.navigation.Navigator
import com.bratera.app.navigation.screen.AddProductToWishListBottomSheet
import com.bratera.app.navigation.screen.AddProductToWishListInitialModel
import com.bratera.app.navigation.screen.AddedToCartBottomSheet
import com.bratera.app.navigation.screen.AnnouncementsScreen
import com.bratera.app.navigation.screen.BanBottomSheet
import com.bratera.app.navigation.screen.BanBottomSheetInitialModel
import com.bratera.app.navigation.screen.BazargardiScreen
import com.bratera.app.navigation.screen.BrowsingScreen
import com.bratera.app.navigation.screen.CategoriesScreen
import com.bratera.app.navigation.screen.ChangeWishListProductsListener
import com.bratera.app.navigation.screen.ChatInitialModel
import com.bratera.app.navigation.screen.ChatListScreen
import com.bratera.app.navigation.screen.ChatScreen
import com.bratera.app.navigation.screen.CitySelectionBottomSheet
import com.bratera.app.navigation.screen.CreateWishListBottomSheet
import com.bratera.app.navigation.screen.CreateWishListInitialModel
import com.bratera.app.navigation.screen.CreateWishListListener
import com.bratera.app.navigation.screen.DailyOffScreen
import com.bratera.app.navigation.screen.DiscoveryScreen
import com.bratera.app.navigation.screen.ExploreMoreScreen
import com.bratera.app.navigation.screen.ExploreScreen
import com.bratera.app.navigation.screen.ExploreScreenInitialModel
import com.bratera.app.navigation.screen.GalleryDialogScreen
import com.bratera.app.navigation.screen.HomeScreen
import com.bratera.app.navigation.screen.IncreaseCreditScreen
import com.bratera.app.navigation.screen.InvoiceTabScreen
import com.bratera.app.navigation.screen.JoinChannelBottomSheet
import com.bratera.app.navigation.screen.JoinChannelBottomSheetInitialModel
import com.bratera.app.navigation.screen.LoginScreen
import com.bratera.app.navigation.screen.MessageSourceScreen
import com.bratera.app.navigation.screen.OrderScreen
import com.bratera.app.navigation.screen.OtherCitiesBottomSheet
import com.bratera.app.navigation.screen.OtherCitiesBottomSheetInitialModel
import com.bratera.app.navigation.screen.ProductCardMenuBottomSheetListener
import com.bratera.app.navigation.screen.ProductInitialModel
import com.bratera.app.navigation.screen.ProductScreen
import com.bratera.app.navigation.screen.ProfileInitialModel
import com.bratera.app.navigation.screen.ProfileScreen
import com.bratera.app.navigation.screen.RateScreen
import com.bratera.app.navigation.screen.ReportAndSuggestScreen
import com.bratera.app.navigation.screen.ReportBottomSheet
import com.bratera.app.navigation.screen.ReportBottomSheetInitialModel
import com.bratera.app.navigation.screen.ReportSelectionBottomSheet
import com.bratera.app.navigation.screen.ReportTechnicalIssueScreen
import com.bratera.app.navigation.screen.Screen
import com.bratera.app.navigation.screen.SearchAutoCompleteScreen
import com.bratera.app.navigation.screen.SearchProductsInitialModel
import com.bratera.app.navigation.screen.SearchProductsScreen
import com.bratera.app.navigation.screen.SearchVendorsScreen
import com.bratera.app.navigation.screen.ShakeReportIssueBottomSheet
import com.bratera.app.navigation.screen.ShareBottomSheet
import com.bratera.app.navigation.screen.ShareBottomSheetInitialModel
import com.bratera.app.navigation.screen.ShareByChatBottomSheet
import com.bratera.app.navigation.screen.ShelfDetailsScreen
import com.bratera.app.navigation.screen.SocialProofLeaderBoardScreen
import com.bratera.app.navigation.screen.StoryInitialModel
import com.bratera.app.navigation.screen.StoryScreen
import com.bratera.app.navigation.screen.SuccessAddToBasketBottomSheetInitialModel
import com.bratera.app.navigation.screen.UpdateAppBottomSheet
import com.bratera.app.navigation.screen.UserFollowerScreen
import com.bratera.app.navigation.screen.VariationBottomSheet
import com.bratera.app.navigation.screen.VariationBottomSheetInitialModel
import com.bratera.app.navigation.screen.VariationBottomSheetListener
import com.bratera.app.navigation.screen.VendorInitialModel
import com.bratera.app.navigation.screen.VendorScreen
import com.bratera.app.navigation.screen.WebviewScreen
import com.bratera.app.navigation.screen.WishListProductsScreen
import com.bratera.app.navigation.urlNavigation.ActionBeforeNavigation
import com.bratera.app.navigation.urlNavigation.ScreenResolverByUrl
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy
import com.bratera.chat.BrateraChat
import com.ncapdevi.fragnav.FragNavController

import ir.bratera.app.App
import ir.bratera.app.AppVersionUtil
import ir.bratera.app.R
import ir.bratera.app.conversation.JoinChannelBottomSheetFragment
import ir.bratera.app.conversation.chat.ChatContainerFragment
import ir.bratera.app.explore.data.ExploreCategoryEnum
import ir.bratera.app.explore.ui.ExploreFragment
import ir.bratera.app.explore.ui.dailyoff.ui.DailyOffTabFragment
import ir.bratera.app.explore.ui.more.ExploreMoreFragment
import ir.bratera.app.gallery.GalleryDialogFragment
import ir.bratera.app.LoginActivity
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.main.presentation.UpdateAppBottomSheetFragment
import ir.bratera.app.product.bottomSheet.OtherCitiesBottomSheetFragment
import ir.bratera.app.product.bottomSheet.SuccessAddToBasketBottomSheetFragment
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.productcard.bottomsheet.ProductCardMenuBottomSheet
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.fragment.UserFollowFragment
import ir.bratera.app.purchase.invoice.InvoiceTabFragment
import ir.bratera.app.remotconfig.RemoteConfig
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.model.mapToEventProductSearchClick
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment
import ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.ui.ShelfDetailsFragment

import javax.inject.Inject

/**
 * Navigator bound to one Activity and its FragmentManager. Branches that use MainActivity features
 * cast the activity with as? where a different activity should just skip the step. The
 * report-selection screenshot and the update dialog use a hard cast instead, which throws
 * ClassCastException for any activity that is not a MainActivity.
 */
class NavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val fragmentManger: FragmentManager,
    private val currentUserManager: CurrentUserManager,
    private val screenShotUtil: ScreenShotUtil,
    private val screenResolverByUrl: ScreenResolverByUrl,
    private val urlOpener: UrlOpener
): Navigator {

    /**
     * Every pushed screen goes into main_container_framelayout through this one controller, bound
     * to the injected FragmentManager. Fragments pushed directly on this controller skip pushTo's
     * handling of sheets, activities and tab switches.
     */
    override val fragNavController: FragNavController = FragNavController(
        fragmentManger,
        R.id.main_container_framelayout
    )

    /**
     * Runs once during construction, so the strategy is already set before the first pushFragment
     * call made by pushTo, navigateBy or the cart button.
     */
    init{
        // hide strategy 0 (detach)
        fragNavController.fragmentHideStrategy = 0
    }

    /**
     * Does nothing when the activity does not implement ToolbarNavigator, because the as? cast
     * yields null instead of throwing.
     */
    override fun setToolbarVisible(visible: Boolean) {
        (activity as? com.bratera.app.navigation.ToolbarNavigator)?.setToolbarVisibility(visible)
    }

    /**
     * Follows the same pattern as setToolbarVisible, but for BottomNavigator. The second argument
     * is always passed as false from here.
     */
    override fun setBottomNavigationVisible(visible: Boolean) {
        (activity as? com.bratera.app.navigation.BottomNavigator)?.setBottomNavigationVisibility(visible, false)
    }
    companion object {
        /**
         * Cart page that the go-to-cart button of the added-to-cart sheet opens in a
         * WebViewFragment, pushed straight onto the controller.
         */
        const val CART_URL = "https://market.example/cart"
    }
    /**
     * Dispatches on the screen type. A branch that returns a fragment leaves shouldPushToStack
     * true, and the fragment is pushed at the end. A branch that shows a sheet, starts an activity
     * or opens a browser does its work inline, clears the flag and returns null. Tab-switch
     * branches return null too, so nothing is pushed for them. Any screen type not listed falls to
     * else and is ignored without any log.
     */
    override fun pushTo(screen: Screen) {
        // Every branch that has already presented its own UI clears this flag. The final check
        // needs both a fragment and a true flag before it pushes anything.
        var shouldPushToStack = true
        val fragment: Fragment? = when(screen){
            is AddProductToWishListBottomSheet ->{
                // Bottom-sheet branches like this one show a dialog on fragmentManger and never
                // enter the controller's stack, so popBack and isRootFragment do not count them.
                showAddProductToWishListBottomSheet(screen.initialModel, screen.listener)
                shouldPushToStack = false
                null
            }
            is AddedToCartBottomSheet ->{
                // The optional go-to-cart callback is handed on with the model; the sheet's own
                // button logic lives in showSuccessAddToCartBottomSheet.
                showSuccessAddToCartBottomSheet(screen.initialModel, screen.onGoCartClick)
                shouldPushToStack = false
                null
            }
            is BanBottomSheet ->{
                showBanBottomSheet(screen.initialModel)
                shouldPushToStack = false
                null
            }
            is BrowsingScreen -> {
                // Browser screens leave the fragment stack untouched. showBrowserScreen decides
                // whether anything opens at all.
                showBrowserScreen(screen)
                shouldPushToStack = false
                null
            }
            // Singleton screens such as this one are matched by equality, without is.
            // CategoriesScreen builds a fresh CategoryFragment on each call.
            CategoriesScreen -> CategoryFragment.newInstance()
            is ChatScreen -> {
                // Switches to the chat tab first; the chat fragment built below is pushed at the
                // end of pushTo. When the activity is not a MainActivity, the switch is skipped
                // but the push still happens.
                val activity = activity as? MainActivity
                activity?.switchToBottomNavigationTab(BottomNavigationTab.CHAT)
                // Converts the navigation-layer enum into the chat module's enum. The names match
                // one to one except two: PushNotification becomes NotificationCustomer and
                // NotDetermined becomes Other. The when has no else, so a new value in
                // MessageSourceScreen stops compilation here until it is mapped.
                val messageSource = when (screen.messageSourceScreen) {
                    MessageSourceScreen.PDP -> com.bratera.chat.chat.domain.model.MessageSourceScreen.PDP
                    MessageSourceScreen.Profile -> com.bratera.chat.chat.domain.model.MessageSourceScreen.Profile
                    MessageSourceScreen.Vendor -> com.bratera.chat.chat.domain.model.MessageSourceScreen.Vendor
                    MessageSourceScreen.Explore -> com.bratera.chat.chat.domain.model.MessageSourceScreen.Explore
                    MessageSourceScreen.WishList -> com.bratera.chat.chat.domain.model.MessageSourceScreen.WishList
                    MessageSourceScreen.DeepLink -> com.bratera.chat.chat.domain.model.MessageSourceScreen.DeepLink
                    MessageSourceScreen.PushNotification -> com.bratera.chat.chat.domain.model.MessageSourceScreen.NotificationCustomer
                    MessageSourceScreen.NotDetermined -> com.bratera.chat.chat.domain.model.MessageSourceScreen.Other
                }
                // Each id variant fills a different slot of newInstance and leaves the others
                // null: chat id first, user hash id second, user id third. WithProduct uses the
                // product factory, which carries prices, name, photo, ids and the PDP flag. Any
                // other variant yields null, so nothing is pushed, even though the chat tab switch
                // above has already run.
                when (val initialModel = screen.initialModel){
                    is ChatInitialModel.WithChatID -> ChatContainerFragment.newInstance(initialModel.chatID, null, null, null, messageSource)
                    is ChatInitialModel.WithProduct -> ChatContainerFragment.newInstanceProduct(
                        initialModel.primaryPrice,
                        initialModel.discountedPrice,
                        initialModel.productName,
                        initialModel.productPhotoUrl,
                        initialModel.productId,
                        initialModel.hashID,
                        initialModel.userId,
                        initialModel.vendorID,
                        messageSource,
                        initialModel.fromPdpComponent)
                    is ChatInitialModel.WithUserHashID -> ChatContainerFragment.newInstance(null, initialModel.userHashId, null, null, messageSource)
                    is ChatInitialModel.WithUserID -> ChatContainerFragment.newInstance(null, null, initialModel.userId, null, messageSource)
                    else -> null
                }
            }
            // Only switches to the chat tab. The flag stays true, but the null fragment makes the
            // final check skip the push.
            ChatListScreen -> {
                val activity = activity as? MainActivity
                activity?.switchToBottomNavigationTab(BottomNavigationTab.CHAT)
                null
            }
            is CitySelectionBottomSheet -> {
                // Shown directly on the injected manager. The screen's listener is handed to the
                // sheet, so its results go back to the caller without passing through this class.
                CitySelectionBottomSheetFragment.newInstance(
                    screen.initialModel,
                    screen.listener
                ).show(fragmentManger,"")
                // The flag is cleared after show has already been called, so the sheet is visible
                // whatever the final check does.
                shouldPushToStack = false
                null
            }
            is CreateWishListBottomSheet -> {
                // The optional listener is passed on unchanged, as in the other wish-list sheet.
                showCreateWishListBottomSheet(screen.initialModel, screen.listener)
                shouldPushToStack = false
                null
            }
            is DailyOffScreen -> DailyOffTabFragment.getInstance(screen.title)
            is DiscoveryScreen -> DiscoveryFragment.newInstance(screen.initialModel.showBackPress)
            is ExploreScreen -> {
                // Both initial-model variants build the same fragment with the same category
                // mapping. Only WithCategoryAndSearchHint passes a search hint. For example,
                // WithComponentName with CITY and tab name T becomes
                // ExploreFragment.newInstance(CITY, T) with no hint. Any other variant gives null.
                when(val initialModel = screen.initialModel){
                    is ExploreScreenInitialModel.WithCategoryAndSearchHint -> {
                        // Name-for-name mapping from ExploreScreen.ExploreCategory into
                        // ExploreCategoryEnum. The same table is repeated in the next branch, so a
                        // new category must be added in both places.
                        val exploreCategory= when(initialModel.exploreCategory){
                                ExploreScreen.ExploreCategory.NONE -> ExploreCategoryEnum.NONE
                                ExploreScreen.ExploreCategory.GENERAL -> ExploreCategoryEnum.GENERAL
                                ExploreScreen.ExploreCategory.PROMOTION -> ExploreCategoryEnum.PROMOTION
                                ExploreScreen.ExploreCategory.TAXONOMY -> ExploreCategoryEnum.TAXONOMY
                                ExploreScreen.ExploreCategory.LANDING -> ExploreCategoryEnum.LANDING
                                ExploreScreen.ExploreCategory.BACKGROUND -> ExploreCategoryEnum.BACKGROUND
                                ExploreScreen.ExploreCategory.COLLECTION -> ExploreCategoryEnum.COLLECTION
                                ExploreScreen.ExploreCategory.CITY -> ExploreCategoryEnum.CITY
                                ExploreScreen.ExploreCategory.CREDIT -> ExploreCategoryEnum.CREDIT
                                ExploreScreen.ExploreCategory.DAILYOFF_PRODUCT -> ExploreCategoryEnum.DAILYOFF_PRODUCT
                            }
                        ExploreFragment.newInstance(
                            category = exploreCategory,
                            exploreTab = initialModel.tabName,
                            searchHintText = initialModel.searchHint)
                    }
                    is ExploreScreenInitialModel.WithComponentName -> {
                        // Same table as the branch above; keep the two in step.
                        val exploreCategory= when(initialModel.exploreCategory){
                            ExploreScreen.ExploreCategory.NONE -> ExploreCategoryEnum.NONE
                            ExploreScreen.ExploreCategory.GENERAL -> ExploreCategoryEnum.GENERAL
                            ExploreScreen.ExploreCategory.PROMOTION -> ExploreCategoryEnum.PROMOTION
                            ExploreScreen.ExploreCategory.TAXONOMY -> ExploreCategoryEnum.TAXONOMY
                            ExploreScreen.ExploreCategory.LANDING -> ExploreCategoryEnum.LANDING
                            ExploreScreen.ExploreCategory.BACKGROUND -> ExploreCategoryEnum.BACKGROUND
                            ExploreScreen.ExploreCategory.COLLECTION -> ExploreCategoryEnum.COLLECTION
                            ExploreScreen.ExploreCategory.CITY -> ExploreCategoryEnum.CITY
                            ExploreScreen.ExploreCategory.CREDIT -> ExploreCategoryEnum.CREDIT
                            ExploreScreen.ExploreCategory.DAILYOFF_PRODUCT -> ExploreCategoryEnum.DAILYOFF_PRODUCT
                        }
                        ExploreFragment.newInstance(
                            category = exploreCategory,
                            exploreTab = initialModel.tabName )
                    }
                    else -> null
                }
            }
            is BazargardiScreen -> MixedDiscoveryFragment.newInstance()
            is ExploreMoreScreen -> ExploreMoreFragment.newInstance(
                screen.initialModel.componentName,
                screen.initialModel.updateNavigation)
            is GalleryDialogScreen -> {
                // All six gallery values are forwarded unchanged, including the two flags that
                // limit the gallery to review pictures or product pictures.
                GalleryDialogFragment.newInstance(
                    screen.initialModel.initialPosition,
                    screen.initialModel.urls,
                    screen.initialModel.smallUrls,
                    screen.initialModel.productId,
                    screen.initialModel.onlyReviewPics,
                    screen.initialModel.onlyProductPics)
            }
            // Home is a tab, not a pushed screen. Only the tab switch happens, and nothing happens
            // at all when the activity is not a MainActivity.
            HomeScreen -> {
                val activity = activity as? MainActivity
                activity?.switchToBottomNavigationTab(BottomNavigationTab.HOME)
                null
            }
            is InvoiceTabScreen -> InvoiceTabFragment()
            is JoinChannelBottomSheet -> {
                // The channel link is the only input; the join callback is wired in
                // showJoinChannelBottomSheet.
                showJoinChannelBottomSheet(screen.initialModel)
                shouldPushToStack = false
                null
            }
            is LoginScreen -> {
                // Login runs as its own activity, started from App.context rather than from the
                // hosting activity. The origin goes in the come_from extra. Assigning flags
                // replaces every earlier flag with intentFlag from the screen.
                val loginIntent = Intent(App.context, LoginActivity::class.java)
                loginIntent.putExtra("come_from", screen.initialModel.comesFrom)
                loginIntent.flags = screen.initialModel.intentFlag
                ContextCompat.startActivity(App.context, loginIntent, null)
                shouldPushToStack = false
                null
            }
            is OrderScreen -> WebViewFragment.newInstance("https://market.example/account/orders/${screen.initialModel.hashId}", false, false)
            is OtherCitiesBottomSheet -> {
                // The whole initial model is passed to the sheet as is.
                showOtherCitiesBottomSheet(screen.initialModel)
                shouldPushToStack = false
                null
            }
            is ProductScreen -> {
                // The product variants choose between two fragment types. FromDiscovery,
                // FromStory, WithGroupByAndInvitedBy and WithLeaderBoardId use ProductFragment2.
                // FromSearch, WithComesFrom and WithIDAndDeeplink use ProductMainFragment. Only
                // FromSearch carries search event parameters.
                when(val initialModel = screen.initialModel){
                    is ProductInitialModel.FromDiscovery -> {
                        // ProductFragment2 is constructed first and newInstance is then called on
                        // that instance. Component and meta are empty strings here, so only
                        // comesFrom carries information in the ComesFromModel.
                        ProductFragment2().newInstance(
                            productID = initialModel.productId,
                            creatingTag = initialModel.creatingTag,
                            comeFrom = ComesFromModel(
                                comesFrom = initialModel.comesFrom,
                                comesFromComponent = "",
                                comesFromMeta = ""
                            ))
                    }
                    is ProductInitialModel.FromSearch -> {
                        // eventParams is optional. When it is null, the ?. call yields null and
                        // the mapper does not run.
                        ProductMainFragment.newInstance(
                            productId = initialModel.productId,
                            creatingTag = initialModel.creatingTag,
                            comesFromModel = ComesFromModel(
                                comesFrom = initialModel.comesFrom,
                                comesFromComponent = "",
                                comesFromMeta = initialModel.comesFromMeta
                            ),
                            isAds = initialModel.isAds,
                            eventParam = initialModel.eventParams?.mapToEventProductSearchClick(),
                        )
                    }
                    is ProductInitialModel.FromStory -> {
                        // Built the same way as FromDiscovery: empty component and meta, with only
                        // comesFrom filled in.
                        ProductFragment2().newInstance(
                            productID = initialModel.productId,
                            creatingTag = initialModel.creatingTag,
                            comeFrom = ComesFromModel(
                                comesFrom = initialModel.comesFrom,
                                comesFromComponent = "",
                                comesFromMeta = "",
                            ))

                    }
                    is ProductInitialModel.WithComesFrom -> {
                        // productID is turned into a string with toString, and eventParam is
                        // always null on this path.
                        ProductMainFragment.newInstance(
                            productId = initialModel.productID.toString(),
                            creatingTag = initialModel.creationTag,
                            comesFromModel = ComesFromModel(
                                comesFrom = initialModel.comesFrom,
                                comesFromComponent = initialModel.comesFromComponent,
                                comesFromMeta = initialModel.comesFromMeta
                            ),
                            isAds = initialModel.isAds,
                            eventParam = null,
                        )
                    }
                    is ProductInitialModel.WithGroupByAndInvitedBy -> {
                        // Writes global UTM fields on App before building the fragment. The values
                        // stay set after this call, so any later reader sees those from the last
                        // product opened this way.
                        App.PRODUCT_UTM_MEDIUM = initialModel.utmMedium
                        App.PRODUCT_UTM_SOURCE = initialModel.utmSource
                        ProductFragment2().newInstance(
                            productID = initialModel.productID,
                            groupBy = initialModel.groupId,
                            invitedBy = initialModel.invitedBy,
                            variationId = initialModel.variationId,
                        )
                    }
                    is ProductInitialModel.WithIDAndDeeplink -> {
                        // Two positional arguments: the product id and the deep-link value.
                        ProductMainFragment.newInstance(
                            initialModel.productId,
                            initialModel.fromDeepLink,
                        )
                    }
                    is ProductInitialModel.WithLeaderBoardId -> {
                        // comesFromComponent falls back to an empty string when null. The last two
                        // arguments are fixed literals on this path.
                        ProductFragment2().newInstance(
                            initialModel.productID.toString(),
                            initialModel.leaderBoardId,
                            ComesFromModel(
                                comesFrom = initialModel.comesFrom,
                                comesFromComponent = initialModel.comesFromComponent ?: "",
                                comesFromMeta = initialModel.comesFromMeta
                            ),
                            false,
                            true
                        )
                    }
                    else -> null
                }
            }
            is com.bratera.app.navigation.screen.ProductCardMenuBottomSheet -> {
                // The delete-button flag and the listener come from the screen;
                // showProductCardMenuBottomSheet adapts the listener to the sheet's own interface.
                showProductCardMenuBottomSheet(
                    showDeleteButton = screen.showDeleteButton,
                    listener = screen.listener
                )
                shouldPushToStack = false
                null
            }
            is ProfileScreen -> {
                when(val initialModel = screen.initialModel){
                    is ProfileInitialModel.SelfProfile -> {
                        // For the own profile, a non-empty username wins and builds the @username
                        // page. Otherwise a non-empty hashId builds the user page. With neither,
                        // or with no current user, the result is null and nothing opens. For
                        // example, username "" with hashId h1 skips the first test and opens the
                        // user page for h1.
                        if (!currentUserManager.currentUser?.username.isNullOrEmpty()) {
                            WebViewFragment.newInstance("https://market.example/@${
                            currentUserManager.currentUser?.username}", false, false)
                        } else if (!currentUserManager.currentUser?.hashId.isNullOrEmpty()) {
                            WebViewFragment.newInstance("https://market.example/user/${
                            currentUserManager.currentUser?.hashId}", false, false)
                        } else {
                            null
                        }
                    }
                    is ProfileInitialModel.WithHashID -> {
                        // Other users' profiles also open as web pages, addressed by hash id here
                        // and by user name in the next branch. Both hide bottom navigation and
                        // toolbar flags alike.
                        WebViewFragment.newInstance("https://market.example/user/${initialModel.hashId}", false, false)
                    }
                    is ProfileInitialModel.WithUserName -> {
                        WebViewFragment.newInstance("https://market.example/@${initialModel.userName}", false, false)
                    }
                    else -> null
                }
            }
            is ReportAndSuggestScreen -> ReportAndSuggestFragment.newInstance(
                when(screen.initialModel.type){
                    // One-to-one mapping into the report feature's Type enum. The when has no
                    // else, so a new initial-model type must be added here.
                    ReportAndSuggestScreen.InitialModel.Type.CHOOSING -> Type.CHOOSING
                    ReportAndSuggestScreen.InitialModel.Type.LOADING -> Type.LOADING
                    ReportAndSuggestScreen.InitialModel.Type.REPORT_PROBLEM -> Type.REPORT_PROBLEM
                    ReportAndSuggestScreen.InitialModel.Type.SINGLE_REPORT_PROBLEM -> Type.SINGLE_REPORT_PROBLEM
                    ReportAndSuggestScreen.InitialModel.Type.SUGGEST_FEATURE -> Type.SUGGEST_FEATURE
                }
            )
            is RateScreen -> {
                // Unlike the other sheets, this one is shown on the controller's
                // fragmentManagerForDialog instead of the injected FragmentManager.
                RateAppBottomSheet.newInstance(screen.rateScreenInitialModel).show(fragNavController.fragmentManagerForDialog, "")
                shouldPushToStack = false
                null
            }
            is ReportBottomSheet -> {
                // Shows the report sheet directly, skipping the selection step that
                // ReportSelectionBottomSheet adds.
                showReportBottomSheet(screen.initialModel)
                shouldPushToStack = false
                null
            }
            is ReportSelectionBottomSheet -> {
                // Only the nested report model is passed on; it is used if the user picks the
                // regular report path.
                showReportSelectionBottomSheetFragment(reportInitialModel = screen.initialModel.reportBottomSheetInitialModel)
                shouldPushToStack = false
                null
            }
            is ReportTechnicalIssueScreen -> {
                // The intent is built with the hosting activity and started from it. The
                // destination and screenshot path from the initial model go straight into the
                // intent.
                shouldPushToStack = false
                val intent =
                    ReportTechnicalIssueActivity.getInstanceIntent(
                        reportType = screen.initialModel.destination,
                        screenshotPath = screen.initialModel.image,
                        activity = activity
                    )
                activity.startActivity(intent)
                null
            }
            is SearchAutoCompleteScreen -> SearchSuggestionFragment.newInstance(screen.query)
            is SearchProductsScreen -> {
                // WithBundle passes a ready bundle, and WithCategoryID passes query and category.
                // WithVendorID passes only the vendor id, as a string in the third position, with
                // the first two left null. Any other variant yields null.
                when(val initialModel = screen.initialModel){
                    is SearchProductsInitialModel.WithBundle -> SearchProductsFragment.newInstance(bundle = initialModel.bundle)
                    is SearchProductsInitialModel.WithCategoryID -> SearchProductsFragment.newInstance(query = initialModel.query,categoryId = initialModel.categoryId)
                    is SearchProductsInitialModel.WithVendorID -> SearchProductsFragment.newInstance(null, null, initialModel.vendorId.toString())
                    else -> null
                }
            }
            is SearchVendorsScreen -> SearchVendorsFragment.newInstance(screen.query)
            is ShakeReportIssueBottomSheet -> {
                // Uses a fixed tag; the sheet takes no input from the screen.
                ShakeReportIssueBottomSheetFragment().show(fragmentManger, "ShakeReportIssueBottomSheetFragment")
                shouldPushToStack = false
                null
            }
            is ShareBottomSheet -> {
                // Wraps the share target in the matching ShareEntity, sending numeric ids through
                // toLong. The when has no else, so every variant of the initial model must be
                // listed here or compilation fails.
                val entity = when(val initialModel = screen.initialModel){
                    is ShareBottomSheetInitialModel.Product -> ShareEntity.Product(
                        initialModel.id.toLong(),
                        initialModel.title
                    )
                    is ShareBottomSheetInitialModel.Profile -> ShareEntity.Profile(
                        initialModel.userHashId,
                        initialModel.username
                    )
                    is ShareBottomSheetInitialModel.Review -> ShareEntity.Review(
                        initialModel.reviewHashId
                    )
                    is ShareBottomSheetInitialModel.Story -> ShareEntity.Story(
                        initialModel.vendorIdentifier,
                        initialModel.storyId.toLong()
                    )
                    is ShareBottomSheetInitialModel.Vendor -> ShareEntity.Vendor(
                        initialModel.identifier
                    )
                    is ShareBottomSheetInitialModel.Wishlist -> ShareEntity.Wishlist(
                        initialModel.userHashId,
                        initialModel.username,
                        initialModel.listingId.toLong()
                    )
                    is ShareBottomSheetInitialModel.Live -> ShareEntity.Live(
                        initialModel.liveId.toLong()
                    )
                    is ShareBottomSheetInitialModel.Shelf -> ShareEntity.Shelf(
                        initialModel.vendorIdentifier,
                        initialModel.shelfId.toLong(),
                    )
                }
                // Shown with a null tag on the injected manager.
                ShareBottomSheetFragment.newInstance(entity).show(fragmentManger, null)
                shouldPushToStack = false
                null
            }
            is ShareByChatBottomSheet -> {
                // Only the message text from the initial model reaches the sheet.
                ShareByChatBottomSheetFragment.newInstance(screen.initialModel.message).show(fragmentManger, null)
                shouldPushToStack = false
                null
            }
            is StoryScreen -> {
                // Story variants each map to their own fragment. Variants not listed fall to else
                // and give null.
                when(val initialModel = screen.initialModel){
                    is StoryInitialModel.CreateHighlightStory -> SelectStoryToHighlightFragment()
                    is StoryInitialModel.CreateStory -> CreateStoryFragment.newInstance()
                    is StoryInitialModel.FeedStory -> FeedStoriesFragment.newInstance(initialModel.hashtagId,initialModel.hashtagTitle)
                    is StoryInitialModel.PreviewUserStory -> when(initialModel.comesFrom){
                        // Only DISCOVERY is handled; it passes user id and story id with
                        // StoryComesFrom.DISCOVERY.
                        StoryInitialModel.PreviewUserStory.ComesFrom.DISCOVERY -> {
                            UserStoriesPreviewFragment.newInstance(
                                initialModel.userId,
                                initialModel.storyId,
                                StoryComesFrom.DISCOVERY)
                        }
                    }
                    is StoryInitialModel.StoriesManagementPreview -> {
                        // Only the first element of storiesData is passed. An empty list throws
                        // IndexOutOfBoundsException at this index.
                        PreviewManagementFragment.newInstance( mapToStoriesModel(initialModel.storiesData[0]))
                    }
                    is StoryInitialModel.StoriesPreview -> {
                        // Here the whole list is mapped, and position selects the starting story.
                        // The origin enum maps name for name into StoryComesFrom.
                        UserStoriesPreviewFragment.newInstance(
                            mapToStoriesModel(initialModel.storiesData),
                            initialModel.position,
                            comesFrom = when(initialModel.comesFrom){
                                StoryInitialModel.StoriesPreview.ComesFrom.CHAT -> StoryComesFrom.CHAT
                                StoryInitialModel.StoriesPreview.ComesFrom.DISCOVERY -> StoryComesFrom.DISCOVERY
                                StoryInitialModel.StoriesPreview.ComesFrom.HIGHLIGHT -> StoryComesFrom.HIGHLIGHT
                                StoryInitialModel.StoriesPreview.ComesFrom.HOME -> StoryComesFrom.HOME
                                StoryInitialModel.StoriesPreview.ComesFrom.PDP -> StoryComesFrom.PDP
                                StoryInitialModel.StoriesPreview.ComesFrom.VENDOR -> StoryComesFrom.VENDOR
                            }
                        )
                    }
                    else -> null
                }
            }
            is WebviewScreen -> WebViewFragment.newInstance(
                url = screen.initialModel.url,
                showBottomNavigationInWebviewFragment = screen.initialModel.showBottomNav,
                showToolbarInWebviewFragment = screen.initialModel.showToolbar,
                forceRefreshWhenViewCreated = screen.initialModel.forceRefreshWhenViewCreated)
            is WishListProductsScreen -> {
                // Id, title and owner hash id are passed in that order.
                ProductsWishListFragment.newInstance( screen.wishListId,
                    screen.wishListTitle,
                    screen.wishListOwnerHashId
                )
            }
            is UserFollowerScreen -> {
                // Always opens the follower list of the signed-in user. The literal true is the
                // first argument, and the screen's follower ids are converted with toArrayList.
                // When no user is loaded, the hash id argument falls back to an empty string.
                UserFollowFragment.newInstance(
                    true,
                    currentUserManager.currentUser?.hashId ?: "",
                    currentUserManager.currentUser?.currentUserId.toString(),
                    screen.initialModel.followerIds.toArrayList())
            }
            is UpdateAppBottomSheet -> {
                // Whether the user sees the update dialog or the no-update sheet is decided in
                // showUpdateAppBottomSheet.
                showUpdateAppBottomSheet()
                shouldPushToStack = false
                null
            }
            is VariationBottomSheet -> {
                // The optional listener is passed on with the model, as for the wish-list sheets.
                showVariationBottomSheet(screen.initialModel, screen.listener)
                shouldPushToStack = false
                null
            }
            is VendorScreen -> {
                // The three vendor variants are listed without else. ShowStory passes the vendor
                // identifier and storyID converted with toInt.
                when(val initialModel = screen.initialModel){
                    is VendorInitialModel.ByVendorID -> {
                        VendorDetailsFragment.newInstance(initialModel.vendorId)
                    }
                    is VendorInitialModel.ByVendorIdentifier -> {
                        VendorDetailsFragment.newInstanceWithIdentifier(initialModel.vendorIdentifier)
                    }
                    is VendorInitialModel.ShowStory -> {
                        VendorDetailsFragment.newInstanceOpenStory(storyVendorID = initialModel.vendorIdentifier, storyID = initialModel.storyID.toInt())
                    }
                }
            }

            is ShelfDetailsScreen -> {
                // The screen's model is handed over whole.
                ShelfDetailsFragment.newInstance(
                    shelfDetailsScreenModel = screen.initialModel
                )
            }

            is SocialProofLeaderBoardScreen -> {
                // The screen's model is handed over whole.
                SocialProofLeaderboardFragment.newInstance(
                    socialProofInitialModel= screen.initialModel
                )
            }

            AnnouncementsScreen ->{
                val activity = activity as? MainActivity
                // Selects a tab in the activity center before switching to the chat bottom tab. If
                // activityCenterFragment is null, the ?. call skips the selection and only the
                // switch runs.
                activity?.activityCenterFragment?.setSelectedTab(0)
                activity?.switchToBottomNavigationTab(BottomNavigationTab.CHAT)
                null
            }

            IncreaseCreditScreen ->{
                // The dashboard URL is read from RemoteConfig on each call, so a changed config
                // takes effect on the next navigation. The three flags are positional literals.
                WebViewFragment.newInstance(
                    RemoteConfig.instance.wallet_configs.dashboardUrl,
                    false,
                    true,
                    true)
            }

            else -> null
        }
        // Both conditions are needed. A null fragment covers unmatched screens and tab switches,
        // and a false flag covers branches that presented their UI themselves.
        if(fragment != null && shouldPushToStack){
            fragNavController.pushFragment(fragment)
        }
    }

    override fun navigateBy(urlString: String, comesFrom: String) {
        // The resolver returns an optional screen together with an action to run before
        // navigating.
        val (screen, actionBeforeNavigation) = screenResolverByUrl.mapToScreen(urlString, comesFrom)
        // When the resolver asks for it, the top fragment is popped only if it really is a
        // WebViewFragment, so the new screen replaces that web view instead of stacking on it. The
        // pop runs before the null check below, so it also happens when the URL resolves to no
        // screen.
        if(actionBeforeNavigation == ActionBeforeNavigation.PopLastWebViewFragment){
            if(fragNavController.currentFrag is WebViewFragment){
                fragNavController.popFragment()
            }
        }
        if (screen != null) {
            activity.also {
                // The also block only calls pushTo; the activity is not used inside it.
                pushTo(screen)
            }
        } else {
            // A URL that cannot be resolved is only logged at debug level; no error reaches the
            // caller.
            Log.d("NVIMP", "wrong url can not convert to screen : url = $urlString")
        }
    }

    /**
     * Returns true after popping a non-root fragment. At the root it returns false and pops
     * nothing, leaving back handling to the caller.
     */
    override fun popBack():Boolean {
        if(!fragNavController.isRootFragment){
            fragNavController.popFragment()
            return true
        }else{
            return false
        }
    }


    private fun showAddProductToWishListBottomSheet(
        initialModel: AddProductToWishListInitialModel,
        listener: ChangeWishListProductsListener?
    ){
        // Shown on the injected manager with a fixed tag. The optional listener goes straight to
        // the sheet.
        AddProductWishListBottomSheetFragment.newInstance(
            initialModel,
            listener
        ).show(fragmentManger, "AddProductWishListBottomSheet")
    }
    private fun showBanBottomSheet(initialModel: BanBottomSheetInitialModel){
        // Only the type from the initial model is forwarded.
        BanBottomSheetFragment.newInstance(initialModel.type).show(
            fragmentManger,
            "banBottomSheetFragment"
        )
    }
    private fun showBrowserScreen(screen: BrowsingScreen){
        // Only BROWSER and CUSTOM_CHROME_TAB reach UrlOpener, each with the URL and strategy
        // config from the screen. Any other strategy does nothing, and since pushTo returns null
        // for browsing, no fragment opens either.
        when (screen.initialModel.browsingStrategy){
            UrlOpeningStrategy.BROWSER -> urlOpener.open(screen.initialModel.url, UrlOpeningStrategy.BROWSER,screen.initialModel.strategyConfig)
            UrlOpeningStrategy.CUSTOM_CHROME_TAB -> urlOpener.open(screen.initialModel.url, UrlOpeningStrategy.CUSTOM_CHROME_TAB,screen.initialModel.strategyConfig)
            else -> {}
        }
    }
    private fun showCreateWishListBottomSheet(
        initialModel: CreateWishListInitialModel,
        createWishListListener: CreateWishListListener?
    ){
        // The product id and origin type come from the model; the listener may be null.
        CreateWishListBottomSheetFragment.newInstance(
            productId = initialModel.productId,
            comeFromType = initialModel.comeFromType,
            listener = createWishListListener
        ).show(fragmentManger,"CreateWishListBottomSheet")
    }
    private fun showJoinChannelBottomSheet(initialModel: JoinChannelBottomSheetInitialModel){
        // The listener is attached before show. When the user joins, the chat module is told to
        // refresh its list and the app then switches to the chat tab.
        JoinChannelBottomSheetFragment.newInstance(initialModel.channelLink).also { bottomSheet ->
            bottomSheet.setListener(object : JoinChannelBottomSheetFragment.Listener {
                override fun onJoinChannel() {
                    BrateraChat.setShouldUpdateChatList(true)
                    val activity = activity as? MainActivity
                    activity?.switchToBottomNavigationTab(BottomNavigationTab.CHAT)
                }
            })
        }.show(fragmentManger, "JoinChannelBottomSheetFragment")
    }
    private fun showNoUpdateBottomSheet(){
        // Used only by showUpdateAppBottomSheet when no newer version exists. setData receives the
        // NoUpdate state and null for the other three values.
        UpdateAppBottomSheetFragment().also {
            it.setData(UpdateAppBottomSheetFragment.AppUpdateState.NoUpdate, null, null, null)
        }.show(fragmentManger, "NoUpdateAppBottomSheet")
    }
    private fun showOtherCitiesBottomSheet(initialModel: OtherCitiesBottomSheetInitialModel){
         // The whole initial model is passed to the sheet.
         OtherCitiesBottomSheetFragment.newInstance(initialModel).show(fragmentManger, "OtherCitiesBottomSheetFragment")
    }
    private fun showProductCardMenuBottomSheet(
        showDeleteButton: Boolean,
        listener: ProductCardMenuBottomSheetListener
    ){
        // Adapter: each of the four sheet callbacks forwards to the method of the same name on the
        // navigation-layer listener. Callers therefore depend only on
        // ProductCardMenuBottomSheetListener, not on the sheet's own interface.
        ProductCardMenuBottomSheet(showDeleteButton).also { productCArdMenuBottomSheet ->
            productCArdMenuBottomSheet.setListener(object: ProductCardMenuBottomSheet.ProductItemListener{
                override fun onAddToListClick() {
                    listener.onAddToListClick()
                }

                override fun onDeleteFromListClick() {
                    listener.onDeleteFromListClick()
                }

                override fun onReportClick() {
                    listener.onReportClick()
                }

                override fun onShareClick() {
                    listener.onShareClick()
                }
            })
        }.show(fragmentManger, "ProductCardMenuBottomSheet")
    }
    private fun showReportBottomSheet(initialModel: ReportBottomSheetInitialModel){
        // Maps the sealed model to an entity kind and a Long id. For example, Product with
        // productId 42 gives (PRODUCT, 42L). Any variant not listed falls to else and opens the
        // sheet as ALL with id 0.
        val reportEntity: Pair<ReportEntity, Long> = when(initialModel){
            is ReportBottomSheetInitialModel.Product -> Pair(ReportEntity.PRODUCT, initialModel.productId.toLong())
            is ReportBottomSheetInitialModel.Story -> Pair(ReportEntity.STORY, initialModel.storyId.toLong())
            is ReportBottomSheetInitialModel.Review -> Pair(ReportEntity.REVIEW, initialModel.reviewId.toLong())
            is ReportBottomSheetInitialModel.ChatUser -> Pair(ReportEntity.CHAT_USER, initialModel.chatUserId.toLong())
            is ReportBottomSheetInitialModel.Vendor -> Pair(ReportEntity.VENDOR, initialModel.vendorId.toLong())
            is ReportBottomSheetInitialModel.User -> Pair(ReportEntity.USER, initialModel.userId.toLong())
            is ReportBottomSheetInitialModel.Question -> Pair(ReportEntity.QUESTION, initialModel.questionId.toLong())
            else -> Pair(ReportEntity.ALL, 0L)
        }
        // Opened on the injected manager with a fixed tag.
        ReportBottomSheetFragment.newInstance(
            reportEntity = reportEntity.first,
            entityId = reportEntity.second,
        ).show(fragmentManger, "ReportBottomSheetFragment")
    }
    private fun showReportSelectionBottomSheetFragment(reportInitialModel: ReportBottomSheetInitialModel){
        // The selection sheet offers two paths, one callback each. Both call
        // dismissAllowingStateLoss first, so the follow-up UI does not open on top of the
        // selection sheet.
        ReportSelectionBottomSheetFragment().also {

            it.showBottomSheet(fragmentManger,{
                it.dismissAllowingStateLoss()
                // Takes a screenshot through a hard cast to MainActivity. Only after
                // takeScreenShot reports an output path is ReportTechnicalIssueActivity started,
                // with the "cardSection" report type, that path and a false last argument.
                screenShotUtil.takeScreenShot(activity = activity as MainActivity,
                    onScreenShotComplete = { outputFilePath ->
                        val intent =
                            ReportTechnicalIssueActivity.getInstanceIntent(
                                "cardSection",
                                outputFilePath,
                                activity as MainActivity,
                                false)
                        ContextCompat.startActivity(activity, intent, null)
                    }
                )

            },{
                it.dismissAllowingStateLoss()
                // The second path opens the regular report sheet for the same model, just as
                // ReportBottomSheet does through pushTo.
                showReportBottomSheet(reportInitialModel)
            })
        }
    }
    private fun showSuccessAddToCartBottomSheet(
        successAddToBasketBottomSheetInitialModel: SuccessAddToBasketBottomSheetInitialModel,
        successAddToCartGoCartClick: (() -> Unit)?
    ){
        // netWeight is sent as a string, and the fifth argument is always null from here.
        SuccessAddToBasketBottomSheetFragment.newInstance(
            successAddToBasketBottomSheetInitialModel.name,
            successAddToBasketBottomSheetInitialModel.photoUrl,
            successAddToBasketBottomSheetInitialModel.price,
            successAddToBasketBottomSheetInitialModel.netWeight.toString(),
            null
        ).also{ addedToCartSuccessBottomSheet->
            addedToCartSuccessBottomSheet.show(fragmentManger,"AddedToCartBottomSheet")
            // The listener is set after show. A cart click first runs the caller's optional
            // callback, then dismisses the sheet and pushes the cart page straight onto the
            // controller, bypassing pushTo.
            addedToCartSuccessBottomSheet.setListener(object :
                SuccessAddToBasketBottomSheetFragment.SelectDialogListener {
                override fun onShowCartClick() {
                    successAddToCartGoCartClick?.let{
                        it()
                    }
                    addedToCartSuccessBottomSheet.dismissAllowingStateLoss()
                    fragNavController.pushFragment(WebViewFragment.newInstance(CART_URL, true, false, true))
                }
            })
        }
    }
    private fun showUpdateAppBottomSheet() {
        // Nothing happens when App.updateAppConfig is null. A missing remote versionCode counts as
        // 0, so it is not newer than any positive installed versionCode. For example, remote 120
        // against installed 118 opens the update dialog, while remote 118 against installed 118
        // shows the no-update sheet.
        App.updateAppConfig?.let { updateAppConfig ->
            // only offer the update when the remote version code is newer than the installed one
            if ((updateAppConfig.versionCode ?: 0) <= AppVersionUtil(activity).versionCode) {
                showNoUpdateBottomSheet()
            } else {
                // Hard cast: this path requires a MainActivity. isForce is passed along to
                // showUpdateDialog unchanged.
                val activity = activity as MainActivity
                activity.showUpdateDialog(updateAppConfig, updateAppConfig.isForce)
            }
        }
    }
    private fun showVariationBottomSheet(
        initialModel: VariationBottomSheetInitialModel,
        listener: VariationBottomSheetListener?
    ){
        // Opened on the injected manager with a fixed tag; both the model and the optional
        // listener go to the sheet.
        VariationSelectionBottomSheetFragment.newInstance(
            initialModel,
            listener
        ).show(fragmentManger, "VariationSelectionBottomSheet")
    }

    /**
     * Only asks MainActivity to show its logout dialog and clears nothing here. Any other activity
     * gets no effect.
     */
    override fun logOut(){
        (activity as? MainActivity)?.showLogoutDialog()
    }

}
