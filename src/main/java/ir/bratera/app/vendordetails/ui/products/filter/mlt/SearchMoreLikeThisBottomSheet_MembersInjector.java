/*
 * Sets the screenShotUtil field of an existing SearchMoreLikeThisBottomSheet from a ScreenShotUtil
 * provider. injectMembers fetches one value per call and hands it to the static
 * injectScreenShotUtil.
 */
package ir.bratera.app.vendordetails.ui.products.filter.mlt;

import com.bratera.app.common.features.utils.ScreenShotUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchMoreLikeThisBottomSheet_MembersInjector implements MembersInjector<SearchMoreLikeThisBottomSheet> {
  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  public SearchMoreLikeThisBottomSheet_MembersInjector(
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    this.screenShotUtilProvider = screenShotUtilProvider;
  }

  public static MembersInjector<SearchMoreLikeThisBottomSheet> create(
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    return new SearchMoreLikeThisBottomSheet_MembersInjector(screenShotUtilProvider);
  }

  @Override
  public void injectMembers(SearchMoreLikeThisBottomSheet instance) {
    // A fresh provider lookup happens on every injection.
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
  }

  /**
   * The annotation names the target field; the direct assignment below compiles only because that
   * field is not private and this class shares its package.
   */
  @InjectedFieldSignature("ir.bratera.app.vendordetails.ui.products.filter.mlt.SearchMoreLikeThisBottomSheet.screenShotUtil")
  public static void injectScreenShotUtil(SearchMoreLikeThisBottomSheet instance,
      ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }
}
