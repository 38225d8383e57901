/*
 * Wraps KeyModule.provide as a stateless Dagger factory for the view model key string, shared as a
 * single instance. Both get and the static provide return the module's string after a null check.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.data;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserFollowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserFollowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of letting null into the key set.
    return Preconditions.checkNotNullFromProvides(UserFollowViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialised by the first getInstance call, and
     * reused by every later create.
     */
    private static final UserFollowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserFollowViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UserFollowViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
