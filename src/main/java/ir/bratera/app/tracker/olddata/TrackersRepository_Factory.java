/*
 * Supplies TrackersRepository through a stateless factory. create() returns the single
 * InstanceHolder instance, while get() and newInstance() each call the no-argument constructor, so
 * every request yields a new repository.
 */
package ir.bratera.app.tracker.olddata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TrackersRepository_Factory implements Factory<TrackersRepository> {
  @Override
  public TrackersRepository get() {
    return newInstance();
  }

  public static TrackersRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackersRepository newInstance() {
    return new TrackersRepository();
  }

  public static final class InstanceHolder {
    private static final TrackersRepository_Factory INSTANCE = new TrackersRepository_Factory();

    private InstanceHolder() {
    }
  }
}
