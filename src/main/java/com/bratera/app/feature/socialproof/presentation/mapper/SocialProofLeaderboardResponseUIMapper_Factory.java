/*
 * Supplies SocialProofLeaderboardResponseUIMapper instances to dependency injection through a
 * Factory whose get builds a new mapper on every call. create hands out one shared factory, held
 * in a nested class so it is built lazily when that class is first initialized.
 */
package com.bratera.app.feature.socialproof.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProofLeaderboardResponseUIMapper_Factory implements Factory<SocialProofLeaderboardResponseUIMapper> {
  @Override
  public SocialProofLeaderboardResponseUIMapper get() {
    return newInstance();
  }

  public static SocialProofLeaderboardResponseUIMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialProofLeaderboardResponseUIMapper newInstance() {
    return new SocialProofLeaderboardResponseUIMapper();
  }

  public static final class InstanceHolder {
    private static final SocialProofLeaderboardResponseUIMapper_Factory INSTANCE = new SocialProofLeaderboardResponseUIMapper_Factory();

    private InstanceHolder() {
    }
  }
}
