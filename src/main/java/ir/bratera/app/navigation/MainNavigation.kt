/*
 * Builds the app's single navigation graph from type-safe route types, pairing each route type
 * with the fragment class that shows it. setupGraph is an extension on NavController, so
 * createGraph uses that controller's navigator provider, and the result should be installed on
 * that same controller. Each fragment entry becomes a destination that the fragment navigator
 * swaps into the host container. Each dialog entry becomes a floating destination that the dialog
 * navigator shows as a DialogFragment over the current screen. Several route types point at the
 * same fragment class, so one screen class can be reached through different routes, each carrying
 * its own arguments.
 */
package ir.bratera.app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.createGraph
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment

import com.bratera.app.citySelection.presentation.ui.CitySelectionBottomSheetFragment
import com.bratera.app.feature.search.image.photopicker.presentation.ui.bottomsheet.PermissionBottomSheetFragment
import com.bratera.app.feature.ban.BanBottomSheetFragment
import com.bratera.app.feature.basket.presentation.success_add_to_basket.SuccessAddToBasketBottomSheetFragment
import com.bratera.app.feature.basket.presentation.variation_selection.ui.VariationSelectionBottomSheetFragment
import com.bratera.app.feature.chat.chat_list.presentation.ChatListFragment
import com.bratera.app.feature.chat.message_list.presentation.ChatMessagesFragment
import com.bratera.app.feature.chat.notifications.presentation.NotificationsFragment
import com.bratera.app.feature.chat.preview_media.ChatPreviewMediaFragment
import com.bratera.app.feature.chat.select_order_processing.ChatSelectOrderProcessingFragment
import com.bratera.app.feature.chat.select_product.ChatSelectProductFragment
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.MixedDiscoveryFragment
import com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet.VideoDetailBottomSheet
import com.bratera.app.feature.discovery.presentation.ui.video.ui.FullScreenVideoPlayerFragment
import com.bratera.app.feature.mediapicker.bottomsheet.MediaPickerBottomSheetFragment
import com.bratera.app.feature.rate.peresenation.ui.RateAppBottomSheet
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportAndSuggestFragment
import com.bratera.app.feature.report.peresntation.ui.bottomSheet.ReportBottomSheetFragment
import com.bratera.app.feature.review.submitreview.presentation.view.ConfirmSubmitReviewBottomSheet
import com.bratera.app.feature.review.submitreview.presentation.view.SubmitReviewFragment
import com.bratera.app.feature.search.common.navigation.SearchAllImagesRoute
import com.bratera.app.feature.search.common.navigation.SearchDynamicFacetRoute
import com.bratera.app.feature.search.common.navigation.SearchDynamicFacetViewBottomSheetRoute
import com.bratera.app.feature.search.common.navigation.SearchDynamicFacetViewRoute
import com.bratera.app.feature.search.common.navigation.SearchImagesDetailRoute
import com.bratera.app.feature.search.dynamicfacet.presentation.ui.DynamicFacetViewFragment
import com.bratera.app.feature.search.dynamicfacet.presentation.ui.DynamicFacetsFragment
import com.bratera.app.feature.search.image.ImageSearchFragment
import com.bratera.app.feature.search.image.photopicker.presentation.ui.ImagesFragment
import com.bratera.app.feature.search.image.photopicker.presentation.ui.PhotoPickerFragment
import com.bratera.app.feature.search.products.presentation.ui.SearchProductsFragment
import com.bratera.app.feature.search.suggestion.peresentation.ui.SearchSuggestionFragment
import com.bratera.app.feature.search.vendor.peresentation.ui.SearchVendorsFragment
import com.bratera.app.feature.share.presentation.fragment.ShareBottomSheetFragment
import com.bratera.app.feature.share.presentation.fragment.ShareByChatBottomSheetFragment
import com.bratera.app.feature.socialproof.presentation.ui.SocialProofLeaderboardFragment
import com.bratera.app.feature.webivew.webview.presentation.WebViewFragment
import com.bratera.app.feature_story.common.navigation.CreatedHighlightRoute
import com.bratera.app.feature_story.common.navigation.EditHighlightCoverRoute
import com.bratera.app.feature_story.common.navigation.EditHighlightRoute
import com.bratera.app.feature_story.create.presentation.ui.CreateStoryFragment
import com.bratera.app.feature_story.createreel.presentation.CreateReelFragment
import com.bratera.app.feature_story.feed.presentation.FeedStoryFragment
import com.bratera.app.feature_story.highlight.presentation.add_to_highlight.AddStoryToHighlightFragment
import com.bratera.app.feature_story.highlight.presentation.create.CreateHighlightFragment
import com.bratera.app.feature_story.highlight.presentation.edit.cover.EditHighlightCoverFragment
import com.bratera.app.feature_story.highlight.presentation.edit.highlight.EditHighlightFragment
import com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.SelectStoryToHighlightFragment
import com.bratera.app.feature_story.preview.presenetation.ui.PreviewManagementFragment
import com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet.MoreBottomSheetFragment
import com.bratera.app.feature_story.preview.presenetation.ui.user.UserStoriesPreviewFragment
import com.bratera.app.feature_wishlist.presentation.add_product_bottomsheet.AddProductWishListBottomSheetFragment
import com.bratera.app.feature_wishlist.presentation.create_wishlist_bottomsheet.CreateWishListBottomSheetFragment
import com.bratera.app.feature_wishlist.presentation.wishlist_product.ProductsWishListFragment
import com.bratera.app.navigation.route.AccountRoute
import com.bratera.app.navigation.route.AddProductToWishListBottomSheetRoute
import com.bratera.app.navigation.route.AddStoryToHighlightBottomSheetRoute
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.route.BanBottomSheetRoute
import com.bratera.app.navigation.route.BazargardiRoute
import com.bratera.app.navigation.route.CartRoute
import com.bratera.app.navigation.route.CartTabRoute
import com.bratera.app.navigation.route.CategoriesRoute
import com.bratera.app.navigation.route.CategoryFilterRoute
import com.bratera.app.navigation.route.ChatListRoute
import com.bratera.app.navigation.route.ChatMessagesRoute
import com.bratera.app.navigation.route.ChatPreviewMediaRoute
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ChatSelectOrderProcessingRoute
import com.bratera.app.navigation.route.ChatSelectProductRoute
import com.bratera.app.navigation.route.CitySelectionBottomSheetRoute
import com.bratera.app.navigation.route.ConfirmSubmitReviewRoute
import com.bratera.app.navigation.route.CreateHighlightStoryRoute
import com.bratera.app.navigation.route.CreateReelRoute
import com.bratera.app.navigation.route.CreateStoryRoute
import com.bratera.app.navigation.route.CreateWishListBottomSheetRoute
import com.bratera.app.navigation.route.ExploreMoreRoute
import com.bratera.app.navigation.route.ExploreRoute
import com.bratera.app.navigation.route.FeedStoryRoute
import com.bratera.app.navigation.route.FullScreenVideoRoute
import com.bratera.app.navigation.route.GalleryDialogRoute
import com.bratera.app.navigation.route.HomeRoute
import com.bratera.app.navigation.route.ImageSearchRoute
import com.bratera.app.navigation.route.LogoutConfirmBottomSheetRoute
import com.bratera.app.navigation.route.MainDestinationRoute
import com.bratera.app.navigation.route.MediaPickerBottomSheetRoute
import com.bratera.app.navigation.route.MoreStoryBottomSheetRoute
import com.bratera.app.navigation.route.NotificationSettingRoute
import com.bratera.app.navigation.route.NotificationsRoute
import com.bratera.app.navigation.route.OrderRoute
import com.bratera.app.navigation.route.OrdersRoute
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.PriceFilterBottomSheetRoute
import com.bratera.app.navigation.route.PriceFilterRoute
import com.bratera.app.navigation.route.ProductCardMenuBottomSheetRoute
import com.bratera.app.navigation.route.ProductReviewsRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.ProfileRoute
import com.bratera.app.navigation.route.RateAppBottomSheetRoute
import com.bratera.app.navigation.route.RateFilterBottomSheetRoute
import com.bratera.app.navigation.route.RateFilterRoute
import com.bratera.app.navigation.route.ReportAndSuggestRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.ReviewWithPictureRoute
import com.bratera.app.navigation.route.SearchImagesRoute
import com.bratera.app.navigation.route.SearchProductsRoute
import com.bratera.app.navigation.route.SearchSuggestionRoute
import com.bratera.app.navigation.route.SearchVendorsRoute
import com.bratera.app.navigation.route.SearchWebViewRoute
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.ShareByChatBottomSheetRoute
import com.bratera.app.navigation.route.ShelfDetailsRoute
import com.bratera.app.navigation.route.ShelfListRoute
import com.bratera.app.navigation.route.SocialProofLeaderBoardRoute
import com.bratera.app.navigation.route.StoriesManagementPreviewRoute
import com.bratera.app.navigation.route.StoriesPreviewRoute
import com.bratera.app.navigation.route.SubmitReviewRoute
import com.bratera.app.navigation.route.UpdateAppBottomSheetRoute
import com.bratera.app.navigation.route.UserReviewHistoryBottomSheetRoute
import com.bratera.app.navigation.route.VariationSelectionBottomSheetRoute
import com.bratera.app.navigation.route.VendorFilterRoute
import com.bratera.app.navigation.route.VendorInfoBottomSheetRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.VendorShelfListRoute
import com.bratera.app.navigation.route.VideoBottomSheetRoute
import com.bratera.app.navigation.route.WalletRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.WishListProductsRoute

import ir.bratera.app.conversation.chat.ChatContainerFragment
import ir.bratera.app.explore.ui.ExploreFragment
import ir.bratera.app.explore.ui.more.ExploreMoreFragment
import ir.bratera.app.gallery.GalleryDialogFragment
import ir.bratera.app.logout.LogoutConfirmBottomSheetFragment
import ir.bratera.app.main.MainDestinationFragment
import ir.bratera.app.product.bottomSheet.UserReviewHistoryBottomSheet
import ir.bratera.app.product.bottomSheet.VendorInfoBottomSheet
import ir.bratera.app.product.feature.review.fragment.ProductReviewsFragment
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.productcard.bottomsheet.ProductCardMenuBottomSheetFragment
import ir.bratera.app.reviewuser.fragment.ReviewWithPictureFragment
import ir.bratera.app.updatebottomsheet.UpdateAppBottomSheetFragment
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment
import ir.bratera.app.vendordetails.ui.products.VendorFilterFragment
import ir.bratera.app.vendordetails.ui.products.VendorShelfListBottomSheet
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.fragment.NewFilterCategoryFragment
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price.PriceFilterFragment
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.fragment.RateFilterFragment
import ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.ui.ShelfDetailsFragment
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.ui.ShelfListFragment
import com.bratera.app.navigation.route.JoinChannelBottomSheetRoute
import com.bratera.app.navigation.route.PaymentConfirmedRoute
import com.bratera.app.navigation.route.TagFilterBottomSheetRoute
import com.bratera.app.navigation.route.TagFilterRoute
import com.bratera.app.navigation.route.VendorBadgesRoute
import ir.bratera.app.conversation.JoinChannelBottomSheetFragment
import ir.bratera.app.purchase.paymentconfirmation.PaymentConfirmationFragment
import ir.bratera.app.vendordetails.ui.badges.VendorBadgesFragment
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.fragment.TagFilterFragment

/**
 * Returns the graph without assigning it. Installing it, for example by setting the controller's
 * graph property, is left to the caller. Each call builds a new NavGraph object, so calling this
 * again does not change a graph that is already installed.
 */
fun NavController.setupGraph(): NavGraph {
    // The start destination is the first screen the controller shows and sits at the bottom of the
    // back stack. Its route must be registered inside this builder, as it is on the next line, or
    // building the graph fails.
    return createGraph(startDestination = MainDestinationRoute) {
        // Every entry passes an empty typeMap, so each route's properties must use types the
        // navigation library maps by itself, such as Int, String, Boolean and their arrays. A
        // route holding a plain Int id needs nothing extra. A route holding a custom data class
        // has no NavType here, so the library throws while this graph is being built, not later
        // when navigating.
        fragment<MainDestinationFragment, MainDestinationRoute>(typeMap = mapOf())
        // WebViewFragment backs this and many later routes. Each route type is still a separate
        // destination with its own generated route pattern and arguments. For example,
        // popBackStack targeting CartRoute only matches entries created through CartRoute, not
        // ones created through HomeRoute.
        fragment<WebViewFragment, HomeRoute>(typeMap = mapOf())
        fragment<WebViewFragment, CategoriesRoute>(typeMap = mapOf())
        fragment<WebViewFragment, CartTabRoute>(typeMap = mapOf())
        // CartTabRoute and CartRoute both open WebViewFragment. The fragment receives only the
        // arguments declared by whichever route instance was passed to navigate.
        fragment<WebViewFragment, CartRoute>(typeMap = mapOf())
        fragment<WebViewFragment, AccountRoute>(typeMap = mapOf())
        fragment<WebViewFragment, WebViewRoute>(typeMap = mapOf())
        fragment<WebViewFragment, WalletRoute>(typeMap = mapOf())
        // Notifications use their own fragment, while the notification settings entry below goes
        // back to WebViewFragment, so these two neighbouring routes open different screen classes.
        fragment<NotificationsFragment, NotificationsRoute>(typeMap = mapOf())
        fragment<WebViewFragment, NotificationSettingRoute>(typeMap = mapOf())
        fragment<ChatListFragment, ChatListRoute>(typeMap = mapOf())
        // SearchImagesRoute here and ImageSearchRoute further down both open PhotoPickerFragment.
        fragment<PhotoPickerFragment, SearchImagesRoute>(typeMap = mapOf())
        fragment<ImageSearchFragment, SearchImagesDetailRoute>(typeMap = mapOf())
        fragment<ImagesFragment, SearchAllImagesRoute>(typeMap = mapOf())
        // A dialog entry requires a DialogFragment subclass at compile time. While the dialog is
        // open, the destination beneath stays visible and its back stack entry is held at STARTED
        // rather than RESUMED.
        dialog<PermissionBottomSheetFragment, PermissionBottomSheetRoute>(typeMap = mapOf())
        dialog<CitySelectionBottomSheetFragment, CitySelectionBottomSheetRoute>(typeMap = mapOf())
        dialog<ShareBottomSheetFragment, ShareBottomSheetRoute>(typeMap = mapOf())
        dialog<ShareByChatBottomSheetFragment, ShareByChatBottomSheetRoute>(typeMap = mapOf())
        // When the user dismisses one of these sheets by back press or an outside tap, the dialog
        // navigator pops its entry. That keeps the controller's back stack in step with what is
        // shown.
        dialog<SuccessAddToBasketBottomSheetFragment, AddedToCartBottomSheetRoute>(typeMap = mapOf())
        dialog<VariationSelectionBottomSheetFragment, VariationSelectionBottomSheetRoute>(typeMap = mapOf())
        fragment<WebViewFragment, ProfileRoute>(typeMap = mapOf())
        fragment<WebViewFragment, SearchWebViewRoute>(typeMap = mapOf())
        dialog<ReportBottomSheetFragment, ReportBottomSheetRoute>(typeMap = mapOf())
        fragment<WebViewFragment, OrderRoute>(typeMap = mapOf())
        fragment<WebViewFragment, OrdersRoute>(typeMap = mapOf())
        // SubmitReviewFragment is registered with dialog, so the class must be a DialogFragment
        // and it opens over the current screen. The confirm sheet registered next can be pushed
        // above it, leaving both entries on the back stack.
        dialog<SubmitReviewFragment, SubmitReviewRoute>(typeMap = mapOf())
        dialog<ConfirmSubmitReviewBottomSheet, ConfirmSubmitReviewRoute>(typeMap = mapOf())
        // The story preview, feed and management screens are full-screen destinations. Their
        // more-options and add-to-highlight entries just below are dialogs shown over them.
        fragment<UserStoriesPreviewFragment, StoriesPreviewRoute>(typeMap = mapOf())
        fragment<FeedStoryFragment, FeedStoryRoute>(typeMap = mapOf())
        fragment<PreviewManagementFragment, StoriesManagementPreviewRoute>(typeMap = mapOf())
        dialog<MoreBottomSheetFragment, MoreStoryBottomSheetRoute>(typeMap = mapOf())
        dialog<AddStoryToHighlightFragment, AddStoryToHighlightBottomSheetRoute>(typeMap = mapOf())
        fragment<CreateStoryFragment, CreateStoryRoute>(typeMap = mapOf())
        // Leaving out typeMap uses the builder's default, which is an empty map, so this entry
        // behaves the same as its neighbours.
        fragment<CreateReelFragment, CreateReelRoute>()
        // The route names and fragment names in the highlight entries do not line up one to one.
        // CreateHighlightStoryRoute opens SelectStoryToHighlightFragment, and
        // CreatedHighlightRoute opens CreateHighlightFragment. Trace a navigate call by the route
        // type, not by the screen name.
        fragment<SelectStoryToHighlightFragment, CreateHighlightStoryRoute>(typeMap = mapOf())
        fragment<CreateHighlightFragment, CreatedHighlightRoute>(typeMap = mapOf())
        fragment<EditHighlightFragment, EditHighlightRoute>(typeMap = mapOf())
        fragment<EditHighlightCoverFragment, EditHighlightCoverRoute>(typeMap = mapOf())
        // These app-level sheets are plain dialog destinations. Opening one pushes it onto the
        // same back stack as the screen that requested it.
        dialog<BanBottomSheetFragment, BanBottomSheetRoute>(typeMap = mapOf())
        dialog<RateAppBottomSheet, RateAppBottomSheetRoute>(typeMap = mapOf())
        dialog<UpdateAppBottomSheetFragment, UpdateAppBottomSheetRoute>(typeMap = mapOf())
        dialog<LogoutConfirmBottomSheetFragment, LogoutConfirmBottomSheetRoute>(typeMap = mapOf())
        dialog<MediaPickerBottomSheetFragment, MediaPickerBottomSheetRoute>(typeMap = mapOf())
        // The chat message, product-selection, order-selection and media-preview screens are
        // full-screen destinations. Moving between them pushes ordinary fragment entries.
        fragment<ChatMessagesFragment, ChatMessagesRoute>(typeMap = mapOf())
        fragment<ChatSelectProductFragment, ChatSelectProductRoute>(typeMap = mapOf())
        fragment<ChatSelectOrderProcessingFragment, ChatSelectOrderProcessingRoute>(typeMap = mapOf())
        fragment<ChatPreviewMediaFragment, ChatPreviewMediaRoute>(typeMap = mapOf())
        // The video detail opens as a floating sheet, while the full-screen player registered next
        // replaces the whole screen.
        dialog<VideoDetailBottomSheet, VideoBottomSheetRoute>(typeMap = mapOf())
        fragment<FullScreenVideoPlayerFragment, FullScreenVideoRoute>(typeMap = mapOf())
        // ProductRoute is served by ProductFragment2. Navigating with a ProductRoute instance
        // serializes its properties into the fragment's arguments, which the fragment can read
        // back as the same route type.
        fragment<ProductFragment2, ProductRoute>(typeMap = mapOf())
        fragment<ProductReviewsFragment, ProductReviewsRoute>(typeMap = mapOf())
        fragment<VendorDetailsFragment, VendorRoute>(typeMap = mapOf())
        fragment<VendorFilterFragment, VendorFilterRoute>(typeMap = mapOf())
        fragment<NewFilterCategoryFragment, CategoryFilterRoute>(typeMap = mapOf())
        // PriceFilterFragment is registered twice: as a full screen for PriceFilterRoute and, on
        // the next line, as a dialog for PriceFilterBottomSheetRoute. The dialog entry forces the
        // class to be a DialogFragment. When the fragment navigator adds it into the container
        // instead, it is embedded like a normal fragment without its own dialog window.
        fragment<PriceFilterFragment, PriceFilterRoute>(typeMap = mapOf())
        dialog<PriceFilterFragment, PriceFilterBottomSheetRoute>(typeMap = mapOf())
        // The rate filter follows the same two-way registration as the price filter. The route
        // type chosen at the call site decides whether it shows as a page or as a sheet.
        fragment<RateFilterFragment, RateFilterRoute>(typeMap = mapOf())
        dialog<RateFilterFragment, RateFilterBottomSheetRoute>(typeMap = mapOf())
        // The tag filter is also registered both ways, so any change to TagFilterFragment has to
        // work when it is embedded and when it is shown as a dialog.
        fragment<TagFilterFragment, TagFilterRoute>(typeMap = mapOf())
        dialog<TagFilterFragment, TagFilterBottomSheetRoute>(typeMap = mapOf())
        fragment<VendorBadgesFragment, VendorBadgesRoute>(typeMap = mapOf())
        // The vendor shelf list opens as a sheet, while ShelfListRoute just below opens
        // ShelfListFragment as a full page, so these are two different classes for two separate
        // routes.
        dialog<VendorShelfListBottomSheet, VendorShelfListRoute>(typeMap = mapOf())
        fragment<ShelfListFragment, ShelfListRoute>(typeMap = mapOf())
        fragment<ShelfDetailsFragment, ShelfDetailsRoute>(typeMap = mapOf())
        // ChatRoute opens ChatContainerFragment, which is a different class from the chat list and
        // chat message fragments registered earlier under their own routes.
        fragment<ChatContainerFragment, ChatRoute>(typeMap = mapOf())
        dialog<JoinChannelBottomSheetFragment, JoinChannelBottomSheetRoute>(typeMap = mapOf())
        fragment<PaymentConfirmationFragment, PaymentConfirmedRoute>(typeMap = mapOf())
        // ExploreRoute and ExploreMoreRoute open two separate fragments. The discovery route after
        // them opens MixedDiscoveryFragment.
        fragment<ExploreFragment, ExploreRoute>(typeMap = mapOf())
        fragment<ExploreMoreFragment, ExploreMoreRoute>(typeMap = mapOf())
        fragment<MixedDiscoveryFragment, BazargardiRoute>(typeMap = mapOf())
        // The suggestion, product and vendor search results are three separate full-screen
        // destinations. Moving from suggestions to results therefore pushes a new entry rather
        // than replacing the current one.
        fragment<SearchSuggestionFragment, SearchSuggestionRoute>(typeMap = mapOf())
        fragment<SearchProductsFragment, SearchProductsRoute>(typeMap = mapOf())
        fragment<SearchVendorsFragment, SearchVendorsRoute>(typeMap = mapOf())
        // ImageSearchRoute reaches the same PhotoPickerFragment as SearchImagesRoute above. They
        // remain separate destinations, so popUpTo targeting one does not match an entry created
        // through the other.
        fragment<PhotoPickerFragment, ImageSearchRoute>(typeMap = mapOf())
        fragment<DynamicFacetsFragment, SearchDynamicFacetRoute>(typeMap = mapOf())
        fragment<DynamicFacetViewFragment, SearchDynamicFacetViewRoute>(typeMap = mapOf())
        // DynamicFacetViewFragment is likewise both a page and a dialog. Which one appears depends
        // on whether SearchDynamicFacetViewRoute or SearchDynamicFacetViewBottomSheetRoute is
        // passed to navigate.
        dialog<DynamicFacetViewFragment, SearchDynamicFacetViewBottomSheetRoute>(typeMap = mapOf())
        fragment<ReviewWithPictureFragment, ReviewWithPictureRoute>(typeMap = mapOf())
        // The gallery and the user review history open as floating dialogs over the
        // review-with-picture screen or whatever destination is current.
        dialog<GalleryDialogFragment, GalleryDialogRoute>(typeMap = mapOf())
        dialog<UserReviewHistoryBottomSheet, UserReviewHistoryBottomSheetRoute>(typeMap = mapOf())
        dialog<VendorInfoBottomSheet, VendorInfoBottomSheetRoute>(typeMap = mapOf())
        dialog<ProductCardMenuBottomSheetFragment, ProductCardMenuBottomSheetRoute>(typeMap = mapOf())
        // The add-to-wishlist sheet and the create-wishlist sheet are separate dialog
        // destinations. Navigating from one to the other stacks the second above the first unless
        // the caller pops the first, so both can be on the back stack at once.
        dialog<AddProductWishListBottomSheetFragment, AddProductToWishListBottomSheetRoute>(typeMap = mapOf())
        dialog<CreateWishListBottomSheetFragment, CreateWishListBottomSheetRoute>(typeMap = mapOf())
        fragment<ProductsWishListFragment, WishListProductsRoute>(typeMap = mapOf())
        fragment<SocialProofLeaderboardFragment, SocialProofLeaderBoardRoute>(typeMap = mapOf())
        // This is the last destination added. No nested graphs are declared, so every route lives
        // in one flat graph and any destination can navigate to any other by its route object.
        // Each route type appears once, which matters because registering the same route again
        // would replace the earlier destination in the graph.
        fragment<ReportAndSuggestFragment, ReportAndSuggestRoute>(typeMap = mapOf())
    }
}
