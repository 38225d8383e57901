/*
 * Declares the tree of dependency-injection components for the Android app, and for each one its
 * modules, scope and the classes it can inject. SingletonC is the root @Component. Every other
 * class is a @Subcomponent, reached through a builder that a small builder module binds in its
 * parent. SingletonC holds ActivityRetainedC and ServiceC; ActivityRetainedC holds ActivityC and
 * ViewModelC; ActivityC holds FragmentC and ViewC; FragmentC holds ViewWithFragmentC. A child sees
 * every binding of its ancestors but none from its siblings or descendants, so the component a
 * module is listed in fixes which classes can use it. Scoped bindings are cached once per
 * component instance, and the interfaces each component implements add the inject and entry-point
 * methods through which Android classes obtain their dependencies.
 */
package ir.bratera.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.bratera.api.automation.di.AutomationDIModule;
import com.bratera.app.api.auth.di.AuthDIModule;
import com.bratera.app.api.chat.di.ChatDIModule;
import com.bratera.app.api.chat.di.DataSourceProvider;
import com.bratera.app.api.core.di.CoreDIModule;
import com.bratera.app.api.explore.di.ExploreDIModule;
import com.bratera.app.api.featureflag.di.FeatureFlagDIModule;
import com.bratera.app.api.feedback.di.FeedbackDIModule;
import com.bratera.app.api.order.di.OrderDIModule;
import com.bratera.app.api.orderprocessing.di.OrderProcessingDIModule;
import com.bratera.app.api.report.di.ReportDIModule;
import com.bratera.app.api.review.di.ReviewDIModule;
import com.bratera.app.api.search.di.SearchDIModule;
import com.bratera.app.api.uploadio.di.UploadioDIModule;
import com.bratera.app.api_story.di.StoryDIModule;
import com.bratera.app.citySelection.data.di.CitySelectionDataModule;
import com.bratera.app.citySelection.presentation.CitySelectionViewModel_HiltModules;
import com.bratera.app.citySelection.presentation.ui.CitySelectionBottomSheetFragment_GeneratedInjector;
import com.bratera.app.citySelection.presentation.ui.bottomsheet.ConfirmationBottomSheet_GeneratedInjector;
import com.bratera.app.common.database.di.DbModule;
import com.bratera.app.common.features.BottomBarShareViewModel_HiltModules;
import com.bratera.app.common.features.NewBaseViewModel_HiltModules;
import com.bratera.app.common.features.di.AppModule;
import com.bratera.app.common.features.slices.MainViewPagerLoadSliceModule;
import com.bratera.app.currentuser.di.CurrentUserDIModule;
import com.bratera.app.domain.DomainDIModule;
import com.bratera.app.feature.ban.BanBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.basket.presentation.success_add_to_basket.SuccessAddToBasketBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionViewModel_HiltModules;
import com.bratera.app.feature.basket.presentation.variation_selection.ui.VariationSelectionBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.chat.chat_list.di.PreferenceProvider;
import com.bratera.app.feature.chat.chat_list.di.RepositoryProvider;
import com.bratera.app.feature.chat.chat_list.di.UseCaseProvider;
import com.bratera.app.feature.chat.chat_list.presentation.ChatListFragment_GeneratedInjector;
import com.bratera.app.feature.chat.chat_list.presentation.chatList.ChatListViewModel_HiltModules;
import com.bratera.app.feature.chat.di.ChatUseCaseModule;
import com.bratera.app.feature.chat.message_list.presentation.ChatMessagesFragment_GeneratedInjector;
import com.bratera.app.feature.chat.message_list.presentation.ChatMessagesViewModel_HiltModules;
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward.ForwardViewModel_HiltModules;
import com.bratera.app.feature.chat.notifications.presentation.NotificationViewModel_HiltModules;
import com.bratera.app.feature.chat.notifications.presentation.NotificationsFragment_GeneratedInjector;
import com.bratera.app.feature.chat.preview_media.ChatPreviewMediaFragment_GeneratedInjector;
import com.bratera.app.feature.chat.select_order_processing.ChatSelectOrderProcessingFragment_GeneratedInjector;
import com.bratera.app.feature.chat.select_order_processing.viewmodel.SelectOrderProcessingViewModel_HiltModules;
import com.bratera.app.feature.chat.select_product.ChatSelectProductFragment_GeneratedInjector;
import com.bratera.app.feature.chat.select_product.viewmodel.SelectProductViewModel_HiltModules;
import com.bratera.app.feature.chat.unread_count.MessagesUseCaseModule;
import com.bratera.app.feature.chat.worker.SyncSeenMessagesWorker_HiltModule;
import com.bratera.app.feature.intro.IntroActivity_GeneratedInjector;
import com.bratera.app.feature.intro.IntroViewModel_HiltModules;
import com.bratera.app.feature.mediapicker.presentation.ui.activity.MediaPickerActivity_GeneratedInjector;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.ImageEditorViewModel_HiltModules;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.MediaEditorViewModel_HiltModules;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel_HiltModules;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel.PreviewViewModel_HiltModules;
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.VideoEditorViewModel_HiltModules;
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel_HiltModules;
import com.bratera.app.feature.mediapicker.utils.MediaPickerCleanupEntryPoint;
import com.bratera.app.feature.promotion.data.di.PromotionDIModule;
import com.bratera.app.feature.promotion.presentation.PromotionViewModel_HiltModules;
import com.bratera.app.feature.rate.peresenation.ui.RateAppBottomSheet_GeneratedInjector;
import com.bratera.app.feature.rate.peresenation.viewmodel.RateAppViewModel_HiltModules;
import com.bratera.app.feature.registration.di.RegistrationModule;
import com.bratera.app.feature.registration.presentation.enter_mobile.EnterMobileViewModel_HiltModules;
import com.bratera.app.feature.registration.presentation.enter_otp.EnterOtpViewModel_HiltModules;
import com.bratera.app.feature.registration.presentation.enter_password.EnterPasswordViewModel_HiltModules;
import com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile.ForgetPasswordEnterMobileViewModel_HiltModules;
import com.bratera.app.feature.registration.presentation.forgot_password_enter_otp.ForgetPasswordEnterOtpViewModel_HiltModules;
import com.bratera.app.feature.registration.presentation.forgot_password_reset_password.ResetPasswordViewModel_HiltModules;
import com.bratera.app.feature.registration.presentation.signup.SignUPViewModel_HiltModules;
import com.bratera.app.feature.report.bugreport.di.ReportModule;
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity_GeneratedInjector;
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ReportSelectionBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.report.bugreport.peresntation.viewmodel.ReportAndSuggestViewModel_HiltModules;
import com.bratera.app.feature.report.peresntation.ui.bottomSheet.ReportBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.report.peresntation.ui.bottomSheet.SubmitReportBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.report.peresntation.viewmodel.ReportViewModel_HiltModules;
import com.bratera.app.feature.report.peresntation.viewmodel.SubmitReportViewModel_HiltModules;
import com.bratera.app.feature.review.submitreview.presentation.view.SubmitReviewFragment_GeneratedInjector;
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewViewModel_HiltModules;
import com.bratera.app.feature.review.variation.di.VariationRepositoryModule;
import com.bratera.app.feature.search.image.ImageSearchFragment_GeneratedInjector;
import com.bratera.app.feature.search.image.photopicker.presentation.ui.ImagesFragment_GeneratedInjector;
import com.bratera.app.feature.search.image.photopicker.presentation.ui.PhotoPickerFragment_GeneratedInjector;
import com.bratera.app.feature.search.image.photopicker.presentation.viewmodel.PhotoPickerViewModel_HiltModules;
import com.bratera.app.feature.search.image.viewmodel.ImageSearchViewModel_HiltModules;
import com.bratera.app.feature.share.presentation.fragment.ShareBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.share.presentation.fragment.ShareByChatBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature.share.presentation.viewmodel.ShareByChatViewModel_HiltModules;
import com.bratera.app.feature.webivew.webview.presentation.WebViewFragment_GeneratedInjector;
import com.bratera.app.feature.webivew.webview.presentation.WebviewViewModel_HiltModules;
import com.bratera.app.feature_story.create.presentation.ui.CreateStoryFragment_GeneratedInjector;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.hashtag.SelectHashtagFragment_GeneratedInjector;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.AddLinkFragment_GeneratedInjector;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.product.SelectProductFragment_GeneratedInjector;
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel_HiltModules;
import com.bratera.app.feature_story.createreel.presentation.CreateReelFragment_GeneratedInjector;
import com.bratera.app.feature_story.createreel.presentation.CreateReelViewModel_HiltModules;
import com.bratera.app.feature_story.createreel.presentation.bottomsheet.hashtag.AddHashtagViewModel_HiltModules;
import com.bratera.app.feature_story.createreel.presentation.bottomsheet.product.AddProductsViewModel_HiltModules;
import com.bratera.app.feature_story.feed.presentation.FeedStoryFragment_GeneratedInjector;
import com.bratera.app.feature_story.feed.presentation.FeedStoryViewModel_HiltModules;
import com.bratera.app.feature_story.highlight.presentation.add_to_highlight.AddStoryToHighlightFragment_GeneratedInjector;
import com.bratera.app.feature_story.highlight.presentation.create.CreateHighlightFragment_GeneratedInjector;
import com.bratera.app.feature_story.highlight.presentation.edit.cover.EditHighlightCoverFragment_GeneratedInjector;
import com.bratera.app.feature_story.highlight.presentation.edit.highlight.EditHighlightFragment_GeneratedInjector;
import com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.SelectStoryToHighlightFragment_GeneratedInjector;
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel_HiltModules;
import com.bratera.app.feature_story.preview.di.StoryModule;
import com.bratera.app.feature_story.preview.presenetation.ui.PreviewManagementFragment_GeneratedInjector;
import com.bratera.app.feature_story.preview.presenetation.ui.PreviewManagementViewModel_HiltModules;
import com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet.MoreBottomSheetFragment_GeneratedInjector;
import com.bratera.app.feature_story.preview.presenetation.ui.user.UserStoriesPreviewFragment_GeneratedInjector;
import com.bratera.app.feature_story.preview.presenetation.ui.vendor.VendorStoriesPreviewFragment_GeneratedInjector;
import com.bratera.app.feature_story.preview.presenetation.viewmodel.StoryViewModel_HiltModules;
import com.bratera.app.httpExceptionLogger.di.HttpExceptionDI;
import com.bratera.app.khabarchin.di.KhabarchinDIModule;
import com.bratera.app.khabarchin.worker.EventFlushWorker_HiltModule;
import com.bratera.app.khabarchin.worker.HiltWorkManagerInitializer;
import com.bratera.app.network.di.NetworkDIModule;
import com.bratera.app.network.di.NetworkUtilsModule;
import com.bratera.app.tracker.di.TrackerDIModule;
import com.bratera.app.tracker.lifecycle.HiltWrapper_LifecycleTrackerModule;
import com.bratera.app.util.shareddata.di.SharedDataDIModule;
import com.bratera.app.websocket.di.WebsocketDIModule;
import com.bratera.com.api.notification.di.NotificationDIModule;
import com.bratera.feature.uploader.data.service.UploadForegroundService_GeneratedInjector;
import com.bratera.feature.uploader.data.worker.UploadWorker_HiltModule;
import com.bratera.feature.uploader.di.UploadModule;
import com.bratera.feature.uploader.presentation.UploadManagerViewModel_HiltModules;
import com.bratera.feature.uploader.presentation.screen.uploader.viewmodel.UploadScreenViewModel_HiltModules;
import com.example.api.user.activity.di.UserActivityDIModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import ir.bratera.app.common.base.BaseActivity_GeneratedInjector;
import ir.bratera.app.common.di.CoroutinesScopesModule;
import ir.bratera.app.common.di.PreferencesModule;
import ir.bratera.app.logout.LogoutConfirmBottomSheetFragment_GeneratedInjector;
import ir.bratera.app.logout.LogoutConfirmBottomSheetViewModel_HiltModules;
import ir.bratera.app.main.MainActivity_GeneratedInjector;
import ir.bratera.app.main.MainDestinationFragment_GeneratedInjector;
import ir.bratera.app.main.MainViewModel_HiltModules;
import ir.bratera.app.navigation.ChatNavigationModule;
import ir.bratera.app.navigation.NavigationModule;
import ir.bratera.app.notification.di.NotificationEntryPoint;
import ir.bratera.app.notification.firebase.FirebaseMessagingHandler_GeneratedInjector;
import ir.bratera.app.referrer.InstallReferrerModule;
import ir.bratera.app.updatebottomsheet.UpdateAppBottomSheetFragment_GeneratedInjector;
import ir.bratera.app.websocket.CentrifugoViewModel_HiltModules;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the component classes and builder modules, which the
 * dependency-injection framework reads. It has no instance state. Inside it, the builder modules
 * are cited by simple name in the modules lists, for example FragmentCBuilderModule in ActivityC.
 * Renaming or moving one of them therefore means updating every list that refers to it, or the
 * graph no longer compiles.
 */
public final class App_HiltComponents {
  /**
   * The private constructor stops anyone from creating an instance. Every member is a static
   * nested class or an interface, so an instance would have nothing to hold.
   */
  private App_HiltComponents() {
  }

  /**
   * A component whose lifetime is the lifetime of a {@link android.app.Service}.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements UploadForegroundService_GeneratedInjector,
      ServiceComponent, GeneratedComponent, FirebaseMessagingHandler_GeneratedInjector  {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of a {@link View} with an
   * {@link Fragment} instance.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of a {@link View}.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent, ir.bratera.app.purchase.order.OrderStatusView_GeneratedInjector, ir.bratera.app.purchase.order.OldOrderStatusView_GeneratedInjector {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of a {@link Fragment}.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements CitySelectionBottomSheetFragment_GeneratedInjector, ConfirmationBottomSheet_GeneratedInjector, BanBottomSheetFragment_GeneratedInjector, SuccessAddToBasketBottomSheetFragment_GeneratedInjector, VariationSelectionBottomSheetFragment_GeneratedInjector, ChatListFragment_GeneratedInjector, ChatMessagesFragment_GeneratedInjector, NotificationsFragment_GeneratedInjector, ChatPreviewMediaFragment_GeneratedInjector, ChatSelectOrderProcessingFragment_GeneratedInjector, ChatSelectProductFragment_GeneratedInjector, RateAppBottomSheet_GeneratedInjector, ReportSelectionBottomSheetFragment_GeneratedInjector, ShakeReportIssueBottomSheetFragment_GeneratedInjector, ReportBottomSheetFragment_GeneratedInjector, SubmitReportBottomSheetFragment_GeneratedInjector, SubmitReviewFragment_GeneratedInjector, ImageSearchFragment_GeneratedInjector, ImagesFragment_GeneratedInjector, PhotoPickerFragment_GeneratedInjector, ShareBottomSheetFragment_GeneratedInjector, ShareByChatBottomSheetFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, CreateStoryFragment_GeneratedInjector, SelectHashtagFragment_GeneratedInjector, AddLinkFragment_GeneratedInjector, SelectProductFragment_GeneratedInjector, CreateReelFragment_GeneratedInjector, FeedStoryFragment_GeneratedInjector, AddStoryToHighlightFragment_GeneratedInjector, CreateHighlightFragment_GeneratedInjector, EditHighlightCoverFragment_GeneratedInjector, EditHighlightFragment_GeneratedInjector, SelectStoryToHighlightFragment_GeneratedInjector, PreviewManagementFragment_GeneratedInjector, MoreBottomSheetFragment_GeneratedInjector, UserStoriesPreviewFragment_GeneratedInjector, VendorStoriesPreviewFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, LogoutConfirmBottomSheetFragment_GeneratedInjector, MainDestinationFragment_GeneratedInjector, UpdateAppBottomSheetFragment_GeneratedInjector, com.bratera.app.feature.categories.peresention.ui.CategoryFragment_GeneratedInjector, com.bratera.app.feature.discovery.presentation.ui.discovery.DiscoveryFragment_GeneratedInjector, com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.DiscoverySimilarNativeFragment_GeneratedInjector, com.bratera.app.feature.discovery.presentation.ui.newdiscovery.MixedDiscoveryFragment_GeneratedInjector, com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet.VideoDetailBottomSheet_GeneratedInjector, com.bratera.app.feature.discovery.presentation.ui.video.ui.FullScreenVideoPlayerFragment_GeneratedInjector, com.bratera.app.feature.report.peresntation.ui.bottomSheet.CustomReportBottomSheet_GeneratedInjector, com.bratera.app.feature.search.dynamicfacet.presentation.ui.DynamicFacetViewFragment_GeneratedInjector, com.bratera.app.feature.search.dynamicfacet.presentation.ui.DynamicFacetsFragment_GeneratedInjector, com.bratera.app.feature.search.image.search.presantation.ui.SearchImageFragment_GeneratedInjector, com.bratera.app.feature.search.mlt.persentation.ui.MltSearchBottomSheet_GeneratedInjector, com.bratera.app.feature.search.pgp.persentation.ui.PgpBottomSheet_GeneratedInjector, com.bratera.app.feature.search.products.presentation.ui.SearchProductsFragment_GeneratedInjector, com.bratera.app.feature.search.suggestion.peresentation.ui.SearchSuggestionFragment_GeneratedInjector, com.bratera.app.feature.search.vendor.peresentation.ui.SearchVendorsFragment_GeneratedInjector, com.bratera.app.feature.socialproof.presentation.ui.SocialProofLeaderboardFragment_GeneratedInjector, com.bratera.app.feature_story.create.utils.photoeditor.customview.hashtag.HashtagDialogFragment_GeneratedInjector, com.bratera.app.feature_story.feed.presentation.ui.FeedStoriesFragment_GeneratedInjector, com.bratera.app.feature_story.highlight.presentation.ui.fragment.CreateHighlightFragment_GeneratedInjector, com.bratera.app.feature_story.highlight.presentation.ui.fragment.EditHighlightCoverFragment_GeneratedInjector, com.bratera.app.feature_story.highlight.presentation.ui.fragment.EditHighlightFragment_GeneratedInjector, com.bratera.app.feature_story.highlight.presentation.ui.fragment.HighlightSelectBottomSheetDialogFragment_GeneratedInjector, com.bratera.app.feature_story.highlight.presentation.ui.fragment.HighlightStorySelectFragment_GeneratedInjector, com.bratera.app.feature_wishlist.presentation.add_product_bottomsheet.AddProductWishListBottomSheetFragment_GeneratedInjector, com.bratera.app.feature_wishlist.presentation.create_wishlist_bottomsheet.CreateWishListBottomSheetFragment_GeneratedInjector, com.bratera.app.feature_wishlist.presentation.create_wishlist_bottomsheet.CreateWishListFragment_GeneratedInjector, com.bratera.app.feature_wishlist.presentation.edit_delete_wishlist_bottomsheet.ConfirmDeleteWishListBottomSheet_GeneratedInjector, com.bratera.app.feature_wishlist.presentation.edit_delete_wishlist_bottomsheet.DeleteAndEditWishListBottomSheet_GeneratedInjector, com.bratera.app.feature_wishlist.presentation.likeProduct.LikeProductBottomSheet_GeneratedInjector, com.bratera.app.feature_wishlist.presentation.likeProduct.LikeProductHorizontalBottomSheet_GeneratedInjector, com.bratera.app.feature_wishlist.presentation.wishlist.WishListFragment_GeneratedInjector, com.bratera.app.feature_wishlist.presentation.wishlist_product.ProductsWishListFragment_GeneratedInjector, ir.bratera.app.address.AddEditAddressFragment_GeneratedInjector, ir.bratera.app.announcements.presenter.ui.AnnouncementsFragment_GeneratedInjector, ir.bratera.app.announcementssettings.presenter.ui.AnnouncementsSettingsFragment_GeneratedInjector, ir.bratera.app.cart.basket.fragment.cart.ContactListFragment_GeneratedInjector, ir.bratera.app.cart.basket.fragment.cart.cartpayment.fragment.CartPaymentFragment_GeneratedInjector, ir.bratera.app.cart.basket.fragment.cart.cartshipping.CartShippingFragment_GeneratedInjector, ir.bratera.app.cart.basket.fragment.cart.carttlist.CartListFragment_GeneratedInjector, ir.bratera.app.cart.basket.fragment.cart.contact.ContactListFragment_GeneratedInjector, ir.bratera.app.cart.basket.fragment.nextcart.NextCartFragment_GeneratedInjector, ir.bratera.app.chat_notification_screen.view.ActivityCenterFragment_GeneratedInjector, ir.bratera.app.common.base.BaseFragment_GeneratedInjector, ir.bratera.app.common.utils.sharebottomsheet.convesationshare.ShareToConversationBottomSheet_GeneratedInjector, ir.bratera.app.conversation.JoinChannelBottomSheetFragment_GeneratedInjector, ir.bratera.app.conversation.chat.ChatContainerFragment_GeneratedInjector, ir.bratera.app.credit.presentation.ui.dialog.CashCreditBottomSheet_GeneratedInjector, ir.bratera.app.credit.presentation.ui.dialog.ParcelNotReceivedBottomSheet_GeneratedInjector, ir.bratera.app.credit.presentation.ui.dialog.ParcelReceivedBottomSheet_GeneratedInjector, ir.bratera.app.credit.presentation.ui.fragment.IncreaseCreditFragment_GeneratedInjector, ir.bratera.app.discovery.presentation.ui.DiscoveryFragment_GeneratedInjector, ir.bratera.app.discoverysimilar.persentation.ui.DiscoverySimilarNativeFragment_GeneratedInjector, ir.bratera.app.explore.dialog.VideoExploreDetailsBottomSheet_GeneratedInjector, ir.bratera.app.explore.ui.ExploreFragment_GeneratedInjector, ir.bratera.app.explore.ui.dailyoff.ui.DailyOffTabFragment_GeneratedInjector, ir.bratera.app.explore.ui.more.ExploreMoreFragment_GeneratedInjector, ir.bratera.app.feature.submitreview.presentation.view.SubmitReviewFragment_GeneratedInjector, ir.bratera.app.gallery.GalleryDialogFragment_GeneratedInjector, ir.bratera.app.groupbuy.payment.ui.GroupBuyPaymentAddOrEditAddressFragment_GeneratedInjector, ir.bratera.app.groupbuy.payment.ui.GroupBuyPaymentAddressFragment_GeneratedInjector, ir.bratera.app.groupbuy.payment.ui.GroupBuyPaymentFragment_GeneratedInjector, ir.bratera.app.intro.IntroFragment_GeneratedInjector, ir.bratera.app.login.ui.EnterMobileFragment_GeneratedInjector, ir.bratera.app.login.ui.EnterNameFragment_GeneratedInjector, ir.bratera.app.login.ui.EnterOTPFragment_GeneratedInjector, ir.bratera.app.login.ui.EnterPasswordFragment_GeneratedInjector, ir.bratera.app.login.ui.ForgetPasswordEnterMobileFragment_GeneratedInjector, ir.bratera.app.login.ui.ForgetPasswordEnterOTPFragment_GeneratedInjector, ir.bratera.app.login.ui.ForgetPasswordResetPasswordFragment_GeneratedInjector, ir.bratera.app.product.bottomSheet.BadgeInfoBottomSheet_GeneratedInjector, ir.bratera.app.product.bottomSheet.BestPriceOfMonthBottomSheet_GeneratedInjector, ir.bratera.app.product.bottomSheet.ChangeCityWarningBottomSheet_GeneratedInjector, ir.bratera.app.product.bottomSheet.OtherCitiesBottomSheetFragment_GeneratedInjector, ir.bratera.app.product.bottomSheet.PriceChangeChartBottomSheet_GeneratedInjector, ir.bratera.app.product.bottomSheet.ProductShareBottomSheet_GeneratedInjector, ir.bratera.app.product.bottomSheet.ProductSimilarInProvinceBottomSheet_GeneratedInjector, ir.bratera.app.product.bottomSheet.ProductSimilarPhotoBottomSheet_GeneratedInjector, ir.bratera.app.product.bottomSheet.SearchCityAndProvinceBottomSheet_GeneratedInjector, ir.bratera.app.product.bottomSheet.SelectCityWarningBottomSheet_GeneratedInjector, ir.bratera.app.product.bottomSheet.SuccessAddToBasketBottomSheetFragment_GeneratedInjector, ir.bratera.app.product.bottomSheet.UserReviewHistoryBottomSheet_GeneratedInjector, ir.bratera.app.product.bottomSheet.VendorInfoBottomSheet_GeneratedInjector, ir.bratera.app.product.feature.faq.AnswerQuestionFragment_GeneratedInjector, ir.bratera.app.product.feature.faq.AskQuestionFragment_GeneratedInjector, ir.bratera.app.product.feature.faq.ProductFAQFragment_GeneratedInjector, ir.bratera.app.product.feature.review.fragment.ProductReviewsFragment_GeneratedInjector, ir.bratera.app.product.presenter.fragment.ProductFragment2_GeneratedInjector, ir.bratera.app.product.presenter.fragment.ProductMainFragment_GeneratedInjector, ir.bratera.app.productcard.bottomsheet.ProductCardMenuBottomSheetFragment_GeneratedInjector, ir.bratera.app.productcard.bottomsheet.ProductCardVariationBottomSheet_GeneratedInjector, ir.bratera.app.profile.presentation.ui.fragment.userfollow.fragment.UserFollowFragment_GeneratedInjector, ir.bratera.app.promotion.presentation.PromotionFragment_GeneratedInjector, ir.bratera.app.purchase.invoice.InvoiceFragment_GeneratedInjector, ir.bratera.app.purchase.invoice.OrderSearchFragment_GeneratedInjector, ir.bratera.app.purchase.invoice.UnpaidInvoiceFragment_GeneratedInjector, ir.bratera.app.purchase.order.dialog.ParcelNotReceivedBottomSheet_GeneratedInjector, ir.bratera.app.purchase.order.dialog.ParcelReceivedBottomSheet_GeneratedInjector, ir.bratera.app.purchase.paymentconfirmation.PaymentConfirmationFragment_GeneratedInjector, ir.bratera.app.purchase.problem.OrderListBottomSheet_GeneratedInjector, ir.bratera.app.purchase.problem.ParcelListFragment_GeneratedInjector, ir.bratera.app.report.peresntation.ui.ReportFragment_GeneratedInjector, ir.bratera.app.reviewuser.confirm_remove.ConfirmDeleteReviewBottomSheetFragment_GeneratedInjector, ir.bratera.app.reviewuser.fragment.ProductReviewPicturesGalleryFragment_GeneratedInjector, ir.bratera.app.reviewuser.fragment.ReviewWithPictureFragment_GeneratedInjector, ir.bratera.app.reviewuser.fragment.UserReviewsFragment_GeneratedInjector, ir.bratera.app.sdui_app.ServerDrivenUiAppFragment_GeneratedInjector, ir.bratera.app.search.dialog.SearchMoreLikeThisBottomSheet_GeneratedInjector, ir.bratera.app.search2.mlt.SearchMoreLikeThisBottomSheet_GeneratedInjector, ir.bratera.app.search2.suggestion.peresentation.ui.SearchSuggestionFragment_GeneratedInjector, ir.bratera.app.search2.vendor.peresentation.ui.SearchVendorsFragment_GeneratedInjector, ir.bratera.app.updatebottomsheet.UpdateAppBottomSheet_GeneratedInjector, ir.bratera.app.vendordetails.ui.VendorDetailsFragment_GeneratedInjector, ir.bratera.app.vendordetails.ui.about.VendorAboutFragment_GeneratedInjector, ir.bratera.app.vendordetails.ui.badges.VendorBadgesFragment_GeneratedInjector, ir.bratera.app.vendordetails.ui.home.VendorHomeFragment_GeneratedInjector, ir.bratera.app.vendordetails.ui.products.VendorFilterFragment_GeneratedInjector, ir.bratera.app.vendordetails.ui.products.VendorProductListFragment_GeneratedInjector, ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price.PriceFilterFragment_GeneratedInjector, ir.bratera.app.vendordetails.ui.products.filter.mlt.SearchMoreLikeThisBottomSheet_GeneratedInjector, ir.bratera.app.vendordetails.ui.reviews.fragment.VendorReviewFragment_GeneratedInjector, ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.ui.ShelfDetailsFragment_GeneratedInjector, ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.ui.ShelfListFragment_GeneratedInjector, ir.bratera.app.webview.WebViewFragment_GeneratedInjector, ir.bratera.app.wishlist.fragment.wishlist.view.WishListFragment_GeneratedInjector, ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet.AddProductWishListFragment_GeneratedInjector, ir.bratera.app.wishlist.fragment.wishlist.view.bottomsheet.CreateWishListFragment_GeneratedInjector, ir.bratera.sdui.presentation.ui.BottomSheetFragment_GeneratedInjector, ir.bratera.sdui.presentation.ui.ServerDrivenUiFragment_GeneratedInjector, ir.bratera.app.account.AccountFragment_GeneratedInjector, ir.bratera.app.credit.presentation.ui.fragment.CreditHistoryFragment_GeneratedInjector, ir.bratera.app.credit.presentation.ui.fragment.ShowCreditFragment_GeneratedInjector, ir.bratera.app.notificationcenter.ui.NotificationFragment_GeneratedInjector, ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment_GeneratedInjector, ir.bratera.app.search.filterproduct.customview.price.PriceFilterFragment_GeneratedInjector, ir.bratera.app.search.filterproduct.fragment.NewFilterFragment_GeneratedInjector, ir.bratera.app.setting.SettingFragment_GeneratedInjector, ir.bratera.app.settingprofile.SettingsProfileFragment_GeneratedInjector, com.bratera.app.feature.registration.presentation.fragment.ui.EnterMobileFragment_GeneratedInjector, com.bratera.app.feature.registration.presentation.fragment.ui.EnterNameFragment_GeneratedInjector, com.bratera.app.feature.registration.presentation.fragment.ui.EnterOTPFragment_GeneratedInjector, com.bratera.app.feature.registration.presentation.fragment.ui.EnterPasswordFragment_GeneratedInjector, com.bratera.app.feature.registration.presentation.fragment.ui.ForgetPasswordEnterMobileFragment_GeneratedInjector, com.bratera.app.feature.registration.presentation.fragment.ui.ForgetPasswordEnterOTPFragment_GeneratedInjector, com.bratera.app.feature.registration.presentation.fragment.ui.ForgetPasswordResetPasswordFragment_GeneratedInjector, com.bratera.app.feature.registration.presentation.fragment.ui.LoginFragment_GeneratedInjector, com.bratera.app.feature_story.preview.presenetation.ui.StoriesFragment_GeneratedInjector, ir.bratera.app.purchase.invoice.ProblemsFragment_GeneratedInjector, ir.bratera.app.purchase.order.bottomsheet.NeedSupportBottomSheet_GeneratedInjector, ir.bratera.app.purchase.order.fragment.OrderFragment_GeneratedInjector, ir.bratera.app.purchase.problem.SubmitProblemFragment_GeneratedInjector, ir.bratera.app.support.presentation.ui.fragment.SupportFragment_GeneratedInjector, ir.bratera.app.category.compose.peresention.ui.CategoryFragment_GeneratedInjector, ir.bratera.app.category.ui.CategoryFragmentRebrand_GeneratedInjector, ir.bratera.app.products.ui.ProductsFragment_GeneratedInjector, ir.bratera.app.purchase.order.fragment.OldOrderFragment_GeneratedInjector, ir.bratera.app.search.fragment.searchtab.SearchTabFragment_GeneratedInjector, ir.bratera.app.search.fragment.suggestion.SearchFragment_GeneratedInjector, ir.bratera.app.search.fragment.users.UserSearchFragment_GeneratedInjector, ir.bratera.app.search.fragment.vendor.VendorSearchFragment_GeneratedInjector {
    // FragmentC is the child of ActivityC, since only ActivityC lists FragmentCBuilderModule. Its
    // sole module, ViewWithFragmentCBuilderModule, adds one builder binding, so every other
    // dependency of a fragment comes from ActivityC or an ancestor. View-model bindings in
    // ViewModelC are not visible here. The header's injector interfaces decide which fragments it
    // can inject. Several fragments share a simple name across packages, such as two
    // DiscoveryFragment and two SearchVendorsFragment injectors. Those are written fully
    // qualified, and any new clash must be written the same way or the header cannot compile.
    // FragmentComponentManager builds one FragmentC per fragment instance, so a @FragmentScoped
    // object lives exactly as long as its fragment.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of an {@link Activity}.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ChatNavigationModule.class,
          HiltWrapper_ActivityModule.class,
          NavigationModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements IntroActivity_GeneratedInjector, MediaPickerActivity_GeneratedInjector, ReportTechnicalIssueActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, LoginActivity_GeneratedInjector, BaseActivity_GeneratedInjector, MainActivity_GeneratedInjector, ir.bratera.app.intro.ui.IntroActivity_GeneratedInjector, ir.bratera.app.login.LoginActivity_GeneratedInjector, ir.bratera.app.main.presentation.MainActivity_GeneratedInjector, ir.bratera.app.main.presentation.intro.IntroActivity_GeneratedInjector, ir.bratera.app.main.presentation.main.MainActivity_GeneratedInjector, ir.bratera.app.main.presentation.splash.SplashActivity_GeneratedInjector, ir.bratera.app.splash.SplashActivity_GeneratedInjector, ir.bratera.app.splash.ui.intro.IntroActivity_GeneratedInjector {
    // ActivityC is the child of ActivityRetainedC, since only that component lists
    // ActivityCBuilderModule. It is created once per activity instance, while its parent outlives
    // the activity. Its two builder modules make FragmentC and ViewC its children.
    // ChatNavigationModule and NavigationModule put their bindings where activities and everything
    // below can use them, but not view models. The entry points give the framework the default
    // view-model factory, HiltViewModelFactory's activity-creator entry and the builders for
    // FragmentC and ViewC. If FragmentCBuilderModule or ViewCBuilderModule is dropped, the
    // matching builder entry point has no binding and the graph fails to build. An activity is
    // injectable only if its injector interface is in the header.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of a {@link ViewModel}.
   */
  @Subcomponent(
      modules = {
          AddHashtagViewModel_HiltModules.BindsModule.class,
          AddProductsViewModel_HiltModules.BindsModule.class,
          BottomBarShareViewModel_HiltModules.BindsModule.class,
          CentrifugoViewModel_HiltModules.BindsModule.class,
          ChatListViewModel_HiltModules.BindsModule.class,
          ChatMessagesViewModel_HiltModules.BindsModule.class,
          CitySelectionViewModel_HiltModules.BindsModule.class,
          CreateReelViewModel_HiltModules.BindsModule.class,
          CreateStoryViewModel_HiltModules.BindsModule.class,
          EnterMobileViewModel_HiltModules.BindsModule.class,
          EnterOtpViewModel_HiltModules.BindsModule.class,
          EnterPasswordViewModel_HiltModules.BindsModule.class,
          FeedStoryViewModel_HiltModules.BindsModule.class,
          ForgetPasswordEnterMobileViewModel_HiltModules.BindsModule.class,
          ForgetPasswordEnterOtpViewModel_HiltModules.BindsModule.class,
          ForwardViewModel_HiltModules.BindsModule.class,
          HighlightStoryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImageEditorViewModel_HiltModules.BindsModule.class,
          ImageSearchViewModel_HiltModules.BindsModule.class,
          IntroViewModel_HiltModules.BindsModule.class,
          LogoutConfirmBottomSheetViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MediaEditorViewModel_HiltModules.BindsModule.class,
          MediaPickerViewModel_HiltModules.BindsModule.class,
          MediaSelectionViewModel_HiltModules.BindsModule.class,
          NewBaseViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          PhotoPickerViewModel_HiltModules.BindsModule.class,
          PreviewManagementViewModel_HiltModules.BindsModule.class,
          PreviewViewModel_HiltModules.BindsModule.class,
          PromotionViewModel_HiltModules.BindsModule.class,
          RateAppViewModel_HiltModules.BindsModule.class,
          ReportAndSuggestViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SelectOrderProcessingViewModel_HiltModules.BindsModule.class,
          SelectProductViewModel_HiltModules.BindsModule.class,
          ShareByChatViewModel_HiltModules.BindsModule.class,
          SignUPViewModel_HiltModules.BindsModule.class,
          MainViewPagerLoadSliceModule.class,
          StoryViewModel_HiltModules.BindsModule.class,
          SubmitReportViewModel_HiltModules.BindsModule.class,
          SubmitReviewViewModel_HiltModules.BindsModule.class,
          UploadManagerViewModel_HiltModules.BindsModule.class,
          UploadScreenViewModel_HiltModules.BindsModule.class,
          VariationSelectionViewModel_HiltModules.BindsModule.class,
          VideoEditorViewModel_HiltModules.BindsModule.class,
          WebviewViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.categories.peresention.viewmodel.CategoryViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.discovery.presentation.viewmodel.DiscoverySimilarViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.discovery.presentation.viewmodel.DiscoveryViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.discovery.presentation.viewmodel.MixedDiscoveryViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.registration.presentation.viewmodel.LoginViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.search.dynamicfacet.presentation.viewmodel.DynamicFacetViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.search.dynamicfacet.presentation.viewmodel.SharedDynamicFacetViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.search.image.search.presantation.viewmodel.SearchImageViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.search.mlt.persentation.viewmodel.MltSearchProductsViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.search.pgp.persentation.viewmodel.PgpViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.search.products.presentation.viewmodel.SearchProductsViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.search.suggestion.peresentation.viewmodel.SearchSuggestionViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.search.vendor.peresentation.viewmodel.SearchVendorsViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature.socialproof.presentation.viewmodel.SocialProofLeaderboardViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature_story.feed.presentation.viewmodel.FeedStoryViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature_story.highlight.presentation.ui.CreateHighlightStoryViewModel_HiltModules.BindsModule.class,
          com.bratera.app.feature_wishlist.presentation.WishListViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.account.data.AccountViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.address.AddEditAddressViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.announcements.presenter.vm.AnnouncementsViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.announcementssettings.presenter.vm.AnnouncementsSettingsViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.cart.basket.data.CartViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.category.compose.peresention.viewmodel.CategoryViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.category.data.CategoryViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.chat_notification_screen.data.ActivityCenterViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.common.utils.sharebottomsheet.convesationshare.data.ShareToConversationViewModel2_HiltModules.BindsModule.class,
          ir.bratera.app.conversation.JoinChannelBottomSheetViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.conversation.chat.ChatViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.credit.presentation.viewmodel.CashCreditViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.credit.presentation.viewmodel.CreditViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.discovery.presentation.viewmodel.DiscoveryViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.discoverysimilar.persentation.viewmodel.DiscoverySimilarViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.explore.data.viewmodel.ExploreViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.explore.ui.live_shopping.LiveShoppingViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.feature.submitreview.presentation.viewmodel.SubmitReviewViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.feed.adapter.follow.data.PeopleSuggestionViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.groupbuy.payment.viewmodel.GroupBuyPaymentViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.login.data.LoginViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.main.data.MainViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.main.presentation.main.MainViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.main.presentation.splash.SplashViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.notificationcenter.data.viewmodel.NotificationViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.product.data.ProductViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.product.data.SearchCityAndProvinceViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.product.data.SuccessAddToBasketBottomSheetViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.product.feature.faq.AnswerQuestionViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.product.feature.faq.AskQuestionViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.product.feature.faq.ProductFAQViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.product.feature.review.data.ProductReviewViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.product.feature.review.data.ReviewViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.products.data.viewmodel.ProductsViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.profile.presentation.ui.fragment.userfollow.data.UserFollowViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.profile.presentation.viewmodel.ProfileViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.promotion.presentation.PromotionViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.purchase.invoice.data.InvoiceViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.purchase.invoice.data.ProblemViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.purchase.order.data.OrderApiViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.purchase.order.data.OrderTrackingViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.purchase.paymentconfirmation.data.PaymentConfirmationViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.purchase.problem.data.OrdersViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.remotconfig.data.ConfigViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.report.peresntation.viewmodel.ReportViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.reviewuser.confirm_remove.ConfirmDeleteReviewBottomSheetViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.reviewuser.data.ReviewWithPictureViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.reviewuser.data.UserReviewViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.search.data.ProvinceViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.search.data.SearchViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.search.fragment.suggestion.data.SearchSuggestionViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.search.fragment.users.data.UserSearchViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.search.fragment.vendor.data.VendorSearchViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.search2.dynamicfacet.presentation.viewmodel.DynamicFacetViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.search2.mlt.MltProductsViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.search2.suggestion.peresentation.viewmodel.SearchSuggestionViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.search2.vendor.peresentation.viewmodel.SearchVendorsViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.server_call_logging.core.vm.ServerCallsTrackerViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.settingprofile.data.SettingProfileViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.splash.SplashActivityViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.support.presentation.viewmodel.SupportViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.user.data.UserViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.variation.presenter.ProductCardVariationViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.vendordetails.ui.VendorDetailsViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.vendordetails.ui.about.data.VendorAboutViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.vendordetails.ui.highlightstory.viewmodel.StoriesViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.vendordetails.ui.highlightstory.viewmodel.StoryViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.vendordetails.ui.home.VendorHomeViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.vendordetails.ui.products.data.VendorProductListViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.vendordetails.ui.products.filter.data.viewmodel.ProductsViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.vendordetails.ui.products.filter.mlt.MltProductsViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.vendordetails.ui.reviews.data.VendorReviewViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm.ShelfDetailsViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.vm.ShelfListViewModel_HiltModules.BindsModule.class,
          ir.bratera.app.wishlist.data.wishlist.videmodel.WishListViewModel_HiltModules.BindsModule.class,
          ir.bratera.sdui.presentation.viewmodel.ServerDrivenUiViewModel_HiltModules.BindsModule.class,
          com.bratera.notificationmodule.core.viewmodel.NotificationViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelC is a child of ActivityRetainedC, because ViewModelCBuilderModule is listed there
    // and nowhere else. View model bindings can therefore reach activity-retained and singleton
    // bindings but never activity, fragment or view ones. Every view model whose BindsModule is
    // listed here also has its KeyModule listed in ActivityRetainedC, so add or remove the two
    // together to keep the lists paired. MainViewPagerLoadSliceModule bindings exist only inside this component. A
    // @ViewModelScoped binding yields one instance per view model.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of an activity retained component.
   */
  @Subcomponent(
      modules = {
          AddHashtagViewModel_HiltModules.KeyModule.class,
          AddProductsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BottomBarShareViewModel_HiltModules.KeyModule.class,
          CentrifugoViewModel_HiltModules.KeyModule.class,
          ChatListViewModel_HiltModules.KeyModule.class,
          ChatMessagesViewModel_HiltModules.KeyModule.class,
          CitySelectionViewModel_HiltModules.KeyModule.class,
          CreateReelViewModel_HiltModules.KeyModule.class,
          CreateStoryViewModel_HiltModules.KeyModule.class,
          EnterMobileViewModel_HiltModules.KeyModule.class,
          EnterOtpViewModel_HiltModules.KeyModule.class,
          EnterPasswordViewModel_HiltModules.KeyModule.class,
          FeedStoryViewModel_HiltModules.KeyModule.class,
          ForgetPasswordEnterMobileViewModel_HiltModules.KeyModule.class,
          ForgetPasswordEnterOtpViewModel_HiltModules.KeyModule.class,
          ForwardViewModel_HiltModules.KeyModule.class,
          HighlightStoryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ImageEditorViewModel_HiltModules.KeyModule.class,
          ImageSearchViewModel_HiltModules.KeyModule.class,
          IntroViewModel_HiltModules.KeyModule.class,
          LogoutConfirmBottomSheetViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MediaEditorViewModel_HiltModules.KeyModule.class,
          MediaPickerViewModel_HiltModules.KeyModule.class,
          MediaSelectionViewModel_HiltModules.KeyModule.class,
          MessagesUseCaseModule.class,
          NewBaseViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          PhotoPickerViewModel_HiltModules.KeyModule.class,
          PreviewManagementViewModel_HiltModules.KeyModule.class,
          PreviewViewModel_HiltModules.KeyModule.class,
          PromotionDIModule.class,
          PromotionViewModel_HiltModules.KeyModule.class,
          RateAppViewModel_HiltModules.KeyModule.class,
          RegistrationModule.class,
          ReportAndSuggestViewModel_HiltModules.KeyModule.class,
          ReportModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SelectOrderProcessingViewModel_HiltModules.KeyModule.class,
          SelectProductViewModel_HiltModules.KeyModule.class,
          ShareByChatViewModel_HiltModules.KeyModule.class,
          SignUPViewModel_HiltModules.KeyModule.class,
          StoryModule.class,
          StoryViewModel_HiltModules.KeyModule.class,
          SubmitReportViewModel_HiltModules.KeyModule.class,
          SubmitReviewViewModel_HiltModules.KeyModule.class,
          UploadManagerViewModel_HiltModules.KeyModule.class,
          UploadScreenViewModel_HiltModules.KeyModule.class,
          VariationRepositoryModule.class,
          VariationSelectionViewModel_HiltModules.KeyModule.class,
          VideoEditorViewModel_HiltModules.KeyModule.class,
          WebviewViewModel_HiltModules.KeyModule.class,
          com.bratera.app.api.badge.di.BadgeDIModule.class,
          com.bratera.app.feature.categories.di.CategoryModule.class,
          com.bratera.app.feature.categories.peresention.viewmodel.CategoryViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature.discovery.di.DiscoveryModule.class,
          com.bratera.app.feature.discovery.presentation.viewmodel.DiscoverySimilarViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature.discovery.presentation.viewmodel.DiscoveryViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature.discovery.presentation.viewmodel.MixedDiscoveryViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature.registration.presentation.viewmodel.LoginViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature.search.dynamicfacet.presentation.viewmodel.DynamicFacetViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature.search.dynamicfacet.presentation.viewmodel.SharedDynamicFacetViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature.search.image.search.presantation.viewmodel.SearchImageViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature.search.mlt.persentation.viewmodel.MltSearchProductsViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature.search.pgp.persentation.viewmodel.PgpViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature.search.products.presentation.viewmodel.SearchProductsViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature.search.suggestion.peresentation.viewmodel.SearchSuggestionViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature.search.vendor.peresentation.viewmodel.SearchVendorsViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature.socialproof.presentation.viewmodel.SocialProofLeaderboardViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature_story.feed.presentation.viewmodel.FeedStoryViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature_story.highlight.presentation.ui.CreateHighlightStoryViewModel_HiltModules.KeyModule.class,
          com.bratera.app.feature_wishlist.presentation.WishListViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.account.data.AccountViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.address.AddEditAddressViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.address.AddressModule.class,
          ir.bratera.app.announcements.presenter.vm.AnnouncementsViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.announcementssettings.di.AnnouncementsSettingsModule.class,
          ir.bratera.app.announcementssettings.presenter.vm.AnnouncementsSettingsViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.cart.basket.data.CartViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.category.compose.di.CategoryModule.class,
          ir.bratera.app.category.compose.peresention.viewmodel.CategoryViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.category.data.CategoryViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.chat_notification_screen.data.ActivityCenterViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.common.di.RetrofitModule.class,
          ir.bratera.app.common.utils.sharebottomsheet.convesationshare.data.ShareToConversationViewModel2_HiltModules.KeyModule.class,
          ir.bratera.app.conversation.JoinChannelBottomSheetViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.conversation.chat.ChatViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.credit.di.CreditModule.class,
          ir.bratera.app.credit.presentation.viewmodel.CashCreditViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.credit.presentation.viewmodel.CreditViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.discovery.di.DiscoveryModule.class,
          ir.bratera.app.discovery.presentation.viewmodel.DiscoveryViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.discoverysimilar.di.DiscoverySimilarModule.class,
          ir.bratera.app.discoverysimilar.persentation.viewmodel.DiscoverySimilarViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.explore.data.di.ExploreModule.class,
          ir.bratera.app.explore.data.viewmodel.ExploreViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.explore.ui.live_shopping.LiveShoppingViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.feature.submitreview.presentation.viewmodel.SubmitReviewViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.feed.adapter.follow.data.PeopleSuggestionViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.groupbuy.payment.viewmodel.GroupBuyPaymentViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.intro.di.IntroDIModule.class,
          ir.bratera.app.login.data.LoginViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.login.di.LoginRepositoryModule.class,
          ir.bratera.app.main.data.MainViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.main.presentation.main.MainViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.main.presentation.splash.SplashViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.notificationcenter.data.viewmodel.NotificationViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.product.data.ProductViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.product.data.SearchCityAndProvinceViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.product.data.SuccessAddToBasketBottomSheetViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.product.feature.faq.AnswerQuestionViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.product.feature.faq.AskQuestionViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.product.feature.faq.ProductFAQViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.product.feature.review.data.ProductReviewViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.product.feature.review.data.ReviewViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.products.data.viewmodel.ProductsViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.profile.di.ProfileModule.class,
          ir.bratera.app.profile.presentation.ui.fragment.userfollow.data.UserFollowViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.promotion.data.di.PromotionDIModule.class,
          ir.bratera.app.promotion.data.di.PromotionServiceModule.class,
          ir.bratera.app.profile.presentation.viewmodel.ProfileViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.promotion.presentation.PromotionViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.purchase.invoice.data.InvoiceViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.purchase.invoice.data.ProblemViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.purchase.invoice.di.InvoiceRetrofitModule.class,
          ir.bratera.app.purchase.order.data.OrderApiViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.purchase.order.data.OrderTrackingViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.purchase.order.di.OrderTrackingRetrofitModule.class,
          ir.bratera.app.purchase.paymentconfirmation.data.PaymentConfirmationViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.purchase.problem.data.OrdersViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.purchase.problem.di.OrdersRetrofitModule.class,
          ir.bratera.app.realstory_feed.di.FeedStoryModule.class,
          ir.bratera.app.remotconfig.data.ConfigViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.report.di.ReportModule.class,
          ir.bratera.app.report.peresntation.viewmodel.ReportViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.reviewuser.confirm_remove.ConfirmDeleteReviewBottomSheetViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.reviewuser.data.ReviewWithPictureViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.reviewuser.data.UserReviewViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.reviewuser.di.UserReviewRepositoryModule.class,
          ir.bratera.app.search.data.ProvinceViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.search.data.SearchViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.search.fragment.suggestion.data.SearchSuggestionViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.search.fragment.users.data.UserSearchViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.search.fragment.vendor.data.VendorSearchViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.search2.dynamicfacet.presentation.viewmodel.DynamicFacetViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.search2.mlt.MltProductsViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.search2.suggestion.peresentation.viewmodel.SearchSuggestionViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.search2.vendor.peresentation.viewmodel.SearchVendorsViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.server_call_logging.core.vm.ServerCallsTrackerViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.server_call_logging.di.ServerCallsTrackerRemoteModule.class,
          ir.bratera.app.server_call_logging.di.ServerCallsTrackerRepoModule.class,
          ir.bratera.app.settingprofile.data.SettingProfileViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.splash.SplashActivityViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.splash.di.SplashRepositoryModule.class,
          ir.bratera.app.splash.ui.promotion.data.di.PromotionRepositoryModule.class,
          ir.bratera.app.splash.ui.promotion.data.di.PromotionServiceModule.class,
          ir.bratera.app.support.presentation.viewmodel.SupportViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.user.data.UserViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.variation.data.di.VariationRepositoryModule.class,
          ir.bratera.app.variation.data.di.VariationServiceModule.class,
          ir.bratera.app.variation.presenter.ProductCardVariationViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.vendordetails.di.VendorDetailsModule.class,
          ir.bratera.app.vendordetails.ui.VendorDetailsViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.vendordetails.ui.about.data.VendorAboutViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.vendordetails.ui.highlightstory.viewmodel.StoriesViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.vendordetails.ui.highlightstory.viewmodel.StoryViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.vendordetails.ui.home.VendorHomeViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.vendordetails.ui.products.data.VendorProductListViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.vendordetails.ui.products.filter.data.viewmodel.ProductsViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.vendordetails.ui.products.filter.mlt.MltProductsViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.vendordetails.ui.reviews.data.VendorReviewViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.vendordetails.ui.shelf.di.ShelfModule.class,
          ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm.ShelfDetailsViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.vm.ShelfListViewModel_HiltModules.KeyModule.class,
          ir.bratera.app.wishlist.data.wishlist.videmodel.WishListViewModel_HiltModules.KeyModule.class,
          ir.bratera.sdui.presentation.viewmodel.ServerDrivenUiViewModel_HiltModules.KeyModule.class,
          com.bratera.notificationmodule.core.viewmodel.NotificationViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedC is the child of SingletonC through ActivityRetainedCBuilderModule and the
    // parent of both ActivityC and ViewModelC. Bindings from its repository, network and use-case
    // modules, such as RetrofitModule, LoginRepositoryModule, CreditModule and StoryModule,
    // therefore reach activities, fragments, views and view models. They do not reach ServiceC or
    // SingletonC, so anything injected from those two cannot ask for them. Its KeyModule entries
    // name the view model classes that exist for the factory, and each is paired with a
    // BindsModule in ViewModelC. An @ActivityRetainedScoped object is cached once per retained
    // component, so every ActivityC and ViewModelC built under it shares that instance.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the lifetime of the application.
   */
  @Component(
      modules = {
          App.class,
          AppModule.class,
          ir.bratera.app.common.di.AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AuthDIModule.class,
          AutomationDIModule.class,
          ChatDIModule.class,
          ChatUseCaseModule.class,
          CitySelectionDataModule.class,
          CoreDIModule.class,
          CoroutinesScopesModule.class,
          CurrentUserDIModule.class,
          com.bratera.app.api_registration.di.RegistrationDIModule.class,
          DataSourceProvider.class,
          DbModule.class,
          DomainDIModule.class,
          EventFlushWorker_HiltModule.class,
          ExploreDIModule.class,
          FeatureFlagDIModule.class,
          FeedbackDIModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_LifecycleTrackerModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HttpExceptionDI.class,
          InstallReferrerModule.class,
          KhabarchinDIModule.class,
          NetworkDIModule.class,
          NetworkUtilsModule.class,
          NotificationDIModule.class,
          OrderDIModule.class,
          OrderProcessingDIModule.class,
          PreferenceProvider.class,
          PreferencesModule.class,
          ReportDIModule.class,
          com.bratera.app.feature.report.di.ReportModule.class,
          RepositoryProvider.class,
          ReviewDIModule.class,
          SearchDIModule.class,
          SharedDataDIModule.class,
          StoryDIModule.class,
          SyncSeenMessagesWorker_HiltModule.class,
          TrackerDIModule.class,
          UploadModule.class,
          UploadWorker_HiltModule.class,
          UploadioDIModule.class,
          UseCaseProvider.class,
          UserActivityDIModule.class,
          WebsocketDIModule.class,
          com.bratera.api.stats.di.StatsApiDIModule.class,
          com.bratera.app.api.discovery.di.DiscoveryDIModule.class,
          com.bratera.app.api.intheeye.di.IntheeyeApiDIModule.class,
          com.bratera.app.api.list.di.WishListDIModule.class,
          com.bratera.app.api.live.di.LiveDIModule.class,
          com.bratera.app.api.nlp.di.NlpDIModule.class,
          com.bratera.app.api.pgp.di.PgpDIModule.class,
          com.bratera.app.api_activity.di.ActivityDIModule.class,
          com.bratera.app.api_wallet.di.WalletDIModule.class,
          com.bratera.app.tracker.lifecycle.LifecycleTrackerModule.class,
          com.bratera.app.util.enums.di.EnumsDIModule.class,
          ir.bratera.app.announcements.di.AnnouncementsModule.class,
          ir.bratera.app.cart.basket.di.BasketRetrofitModule.class,
          ir.bratera.app.cart.basket.di.BasketUseCaseModule.class,
          ir.bratera.app.common.di.GlideModule.class,
          ir.bratera.app.common.di.UtilModule.class,
          ir.bratera.app.main.exceptionlogger.SentryLogWorker_HiltModule.class,
          ir.bratera.app.product.di.ProductDIModule.class,
          ir.bratera.app.splash.ui.promotion.data.di.PromotionPreferencesModule.class,
          ir.bratera.sdui.di.ServerDrivenUiModule.class,
          ir.bratera.app.ABtesting.di.ABTestingModule.class,
          com.bratera.notificationmodule.core.worker.FetchDataWorker_HiltModule.class,
          com.bratera.notificationmodule.di.RemoteModule.class,
          com.bratera.notificationmodule.di.RepoModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MediaPickerCleanupEntryPoint, HiltWorkManagerInitializer.WorkManagerInitializerEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector, NotificationEntryPoint, ir.bratera.app.tracker.base.EventHelperEntryPoint {
  }

  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Maps the framework type FragmentComponentBuilder to FragmentC.Builder, giving ActivityC's
     * FragmentComponentBuilderEntryPoint something to return. When a fragment is injected,
     * FragmentComponentManager reads this builder from the activity's component, passes it the
     * fragment, and builds a fresh FragmentC. That FragmentC then runs the fragment's inject
     * method from the matching injector interface in FragmentC's header.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so ViewC sits directly under the activity rather than under any
   * fragment. A plain injected view therefore gets the same activity-scoped instances as the
   * activity itself, but cannot reach fragment bindings. Moving this module into FragmentC would
   * instead make ViewC a child of the fragment component.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed only in ActivityRetainedC, it makes ViewModelC that component's child, alongside
   * ActivityC rather than under it. A view model can therefore outlive the activity that first
   * requested it, and its dependencies must not come from activity or fragment scope. When a
   * fragment asks for a view model, the factory checks the requested class against the keys
   * contributed by the KeyModule entries. It then builds a ViewModelC through this builder and
   * takes the provider for that class from the new component's view-model map.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder so that the framework's view-model
     * factory can build a ViewModelC on demand. A new ViewModelC is built for each view model the
     * factory creates. Because HiltViewModelFactory.ViewModelFactoriesEntryPoint is implemented by
     * ViewModelC, the factory reads the map of view-model providers from each component it builds.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, it makes ActivityC that component's child. Activities
   * recreated during one retained lifetime each get a new ActivityC, but all of them share the
   * same parent and its activity-retained instances. Without this module, ActivityRetainedC's
   * ActivityComponentBuilderEntryPoint would have no binding and the graph would fail to build.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Serves ActivityComponentBuilder with ActivityC.Builder, which is what
     * ActivityComponentManager reads through the retained component's entry point. For example,
     * after a configuration change the activity is recreated. The manager then takes this builder
     * from the surviving ActivityRetainedC, supplies the new activity, and builds a second
     * ActivityC. Activity-scoped objects are created afresh, while retained-scoped ones are
     * reused.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC is the only component that installs it, which makes ActivityRetainedC a direct
   * child of the application component. This is why every binding in SingletonC's long module
   * list, from NetworkDIModule to the worker modules, is visible to all activity-retained,
   * activity, fragment, view and view-model code. The reverse does not hold: singleton bindings
   * cannot depend on anything installed only in ActivityRetainedC or below.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. This binding answers
     * SingletonC's ActivityRetainedComponentBuilderEntryPoint, through which the framework obtains
     * the builder from the application component. The framework then creates the retained
     * component that an activity's ActivityC will later be built from.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed only in SingletonC, so ServiceC is a sibling of ActivityRetainedC under the
   * application component. That placement is why a service sees singleton bindings and nothing
   * from the activity or view-model side of the tree. Listing it in ActivityRetainedC instead
   * would change what services can see and would leave SingletonC's
   * ServiceComponentBuilderEntryPoint unbound.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Serves ServiceComponentBuilder with ServiceC.Builder for ServiceComponentManager, which
     * reads it through SingletonC's entry point. The manager supplies the service and builds one
     * ServiceC per service instance. The new component then runs inject from the service's
     * injector interface in ServiceC's header.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
