/*
 * Dagger factory for the IntroRepository that IntroDIModule.provideIntroRepository supplies. get
 * obtains an IntroRepositoryImpl from its provider and hands it, together with the module
 * instance, to the static provideIntroRepository. That method delegates to the module and rejects
 * a null result.
 */
package ir.bratera.app.intro.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.intro.data.IntroRepository;
import ir.bratera.app.intro.data.IntroRepositoryImpl;

import javax.inject.Provider;

/**
 * The ActivityRetainedScoped scope is recorded only as metadata. This class stores no result, so
 * each get goes through the module again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroDIModule_ProvideIntroRepositoryFactory implements Factory<IntroRepository> {
  private final IntroDIModule module;

  private final Provider<IntroRepositoryImpl> repositoryImplProvider;

  public IntroDIModule_ProvideIntroRepositoryFactory(IntroDIModule module,
      Provider<IntroRepositoryImpl> repositoryImplProvider) {
    this.module = module;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public IntroRepository get() {
    return provideIntroRepository(module, repositoryImplProvider.get());
  }

  public static IntroDIModule_ProvideIntroRepositoryFactory create(IntroDIModule module,
      Provider<IntroRepositoryImpl> repositoryImplProvider) {
    return new IntroDIModule_ProvideIntroRepositoryFactory(module, repositoryImplProvider);
  }

  public static IntroRepository provideIntroRepository(IntroDIModule instance,
      IntroRepositoryImpl repositoryImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideIntroRepository(repositoryImpl));
  }
}
