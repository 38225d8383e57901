/*
 * Builds GetAnnouncementsResponseMapper objects, giving each one a Context taken from the provider
 * marked with the application-context qualifier. The scope metadata names no scope, so every get
 * call makes a new mapper.
 */
package ir.bratera.app.announcements.data.remote.map;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetAnnouncementsResponseMapper_Factory implements Factory<GetAnnouncementsResponseMapper> {
  private final Provider<Context> contextProvider;

  public GetAnnouncementsResponseMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetAnnouncementsResponseMapper get() {
    // The context is looked up again on each call instead of being stored, so the provider decides
    // whether the same Context is reused.
    return newInstance(contextProvider.get());
  }

  public static GetAnnouncementsResponseMapper_Factory create(Provider<Context> contextProvider) {
    return new GetAnnouncementsResponseMapper_Factory(contextProvider);
  }

  /**
   * Builds a mapper from a context the caller already has, skipping any provider lookup.
   */
  public static GetAnnouncementsResponseMapper newInstance(Context context) {
    return new GetAnnouncementsResponseMapper(context);
  }
}
