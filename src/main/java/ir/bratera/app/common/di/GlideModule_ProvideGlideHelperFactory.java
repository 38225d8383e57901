/*
 * Dagger factory that yields a GlideHelper built from the application Context, as the qualifier
 * metadata marks. It delegates to GlideModule.INSTANCE.provideGlideHelper. The Reusable scope
 * metadata allows results to be cached and shared. get reads the context provider on every call,
 * while the static provideGlideHelper lets a caller pass the Context directly.
 */
package ir.bratera.app.common.di;

import android.content.Context;

import com.bratera.app.common.features.old.utils.GlideHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GlideModule_ProvideGlideHelperFactory implements Factory<GlideHelper> {
  private final Provider<Context> contextProvider;

  public GlideModule_ProvideGlideHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideHelper get() {
    return provideGlideHelper(contextProvider.get());
  }

  public static GlideModule_ProvideGlideHelperFactory create(Provider<Context> contextProvider) {
    return new GlideModule_ProvideGlideHelperFactory(contextProvider);
  }

  public static GlideHelper provideGlideHelper(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null GlideHelper is never handed out.
    return Preconditions.checkNotNullFromProvides(GlideModule.INSTANCE.provideGlideHelper(context));
  }
}
