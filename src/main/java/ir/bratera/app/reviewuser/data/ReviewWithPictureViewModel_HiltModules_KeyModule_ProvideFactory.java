/*
 * Supplies the ReviewWithPictureViewModel key string through one shared factory. create returns
 * the instance held by InstanceHolder. Both get and the static provide return KeyModule.provide's
 * string after a null check that treats it as a value returned from a @Provides method.
 */
package ir.bratera.app.reviewuser.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewWithPictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewWithPictureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReviewWithPictureViewModel_HiltModules.KeyModule.provide());
  }

  // Keeping the instance in a nested class means Java creates it only when the holder class is
  // first initialized, which happens on the first getInstance call.
  public static final class InstanceHolder {
    private static final ReviewWithPictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewWithPictureViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ReviewWithPictureViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
