/*
 * Fills the injected fields of a PromotionFragment. The injector keeps a provider for
 * UrlNavigator, and injectMembers reads it and writes the result into the fragment's urlNavigator
 * field. The static injectUrlNavigator does that single assignment on its own.
 */
package ir.bratera.app.promotion.presentation;

import com.bratera.app.navigation.urlNavigator.UrlNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionFragment_MembersInjector implements MembersInjector<PromotionFragment> {
  private final Provider<UrlNavigator> urlNavigatorProvider;

  public PromotionFragment_MembersInjector(Provider<UrlNavigator> urlNavigatorProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  @Override
  public void injectMembers(PromotionFragment instance) {
    // The navigator is read from the provider at injection time, so each fragment gets whatever
    // the provider returns at that moment.
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  public static MembersInjector<PromotionFragment> create(
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new PromotionFragment_MembersInjector(urlNavigatorProvider);
  }

  @InjectedFieldSignature("ir.bratera.app.promotion.presentation.PromotionFragment.urlNavigator")
  public static void injectUrlNavigator(PromotionFragment instance, UrlNavigator urlNavigator) {
    // This is a direct field write, so urlNavigator must stay non-private and keep the name
    // recorded in the signature annotation above.
    instance.urlNavigator = urlNavigator;
  }
}
