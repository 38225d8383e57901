/*
 * Supplies ImageSearchMapper objects to Dagger. A single stateless factory instance is shared
 * through a nested holder class, while every get call builds a fresh mapper with the no-argument
 * constructor, so callers never share a mapper through this factory.
 */
package com.bratera.app.feature.search.image.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageSearchMapper_Factory implements Factory<ImageSearchMapper> {
  @Override
  public ImageSearchMapper get() {
    return newInstance();
  }

  public static ImageSearchMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ImageSearchMapper newInstance() {
    return new ImageSearchMapper();
  }

  /**
   * The shared factory is created only when create first touches this holder, and the JVM's class
   * initialization guarantees it is created exactly once, even across threads.
   */
  public static final class InstanceHolder {
    private static final ImageSearchMapper_Factory INSTANCE = new ImageSearchMapper_Factory();

    private InstanceHolder() {}

    public static ImageSearchMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
