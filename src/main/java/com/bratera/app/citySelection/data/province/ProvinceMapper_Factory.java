/*
 * Creates ProvinceMapper instances, which need no dependencies, so get() returns a new mapper on
 * each call.
 */
package com.bratera.app.citySelection.data.province;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvinceMapper_Factory implements Factory<ProvinceMapper> {
  @Override
  public ProvinceMapper get() {
    return newInstance();
  }

  public static ProvinceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProvinceMapper newInstance() {
    return new ProvinceMapper();
  }

  /**
   * The nested holder defers creating the factory until create() first runs, and every create()
   * returns that one shared instance.
   */
  public static final class InstanceHolder {
    private static final ProvinceMapper_Factory INSTANCE = new ProvinceMapper_Factory();

    private InstanceHolder() {}
  }
}
