/*
 * Supplies PgpMapper instances for Dagger; the mapper takes no dependencies, so get simply calls
 * the no-argument constructor, and create hands back one shared stateless factory.
 */
package com.bratera.app.feature.search.pgp.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PgpMapper_Factory implements Factory<PgpMapper> {
  @Override
  public PgpMapper get() {
    return newInstance();
  }

  public static PgpMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PgpMapper newInstance() {
    return new PgpMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, which the JVM does once and thread-safely during
     * class initialization.
     */
    private static final PgpMapper_Factory INSTANCE = new PgpMapper_Factory();

    private InstanceHolder() {}

    public static PgpMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
