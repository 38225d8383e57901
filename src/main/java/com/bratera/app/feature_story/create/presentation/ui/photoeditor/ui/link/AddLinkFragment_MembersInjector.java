/*
 * Injects an UrlNavigator into the urlNavigator field of AddLinkFragment. Each time injectMembers
 * runs, it asks the provider for a navigator and passes it to the static injectUrlNavigator, which
 * assigns the field.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link;

import com.bratera.app.navigation.urlNavigator.UrlNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddLinkFragment_MembersInjector implements MembersInjector<AddLinkFragment> {
  private final Provider<UrlNavigator> urlNavigatorProvider;

  public AddLinkFragment_MembersInjector(Provider<UrlNavigator> urlNavigatorProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<AddLinkFragment> create(
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new AddLinkFragment_MembersInjector(urlNavigatorProvider);
  }

  @Override
  public void injectMembers(AddLinkFragment instance) {
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  /**
   * The direct field write compiles only because urlNavigator is reachable from this package, so
   * that field cannot be made private. The annotation records the field's full name.
   */
  @InjectedFieldSignature("com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.AddLinkFragment.urlNavigator")
  public static void injectUrlNavigator(AddLinkFragment instance, UrlNavigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }
}
