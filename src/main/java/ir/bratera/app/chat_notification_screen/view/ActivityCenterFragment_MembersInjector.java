/*
 * Sets the eventHelper field of an existing ActivityCenterFragment. The injector keeps a Provider
 * for EventHelper, and injectMembers takes one value from it and passes it to the static setter.
 * Other code can also call that setter directly.
 */
package ir.bratera.app.chat_notification_screen.view;

import com.bratera.app.tracker.common.EventHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityCenterFragment_MembersInjector implements MembersInjector<ActivityCenterFragment> {
  private final Provider<EventHelper> eventHelperProvider;

  public ActivityCenterFragment_MembersInjector(Provider<EventHelper> eventHelperProvider) {
    this.eventHelperProvider = eventHelperProvider;
  }

  public static MembersInjector<ActivityCenterFragment> create(
      Provider<EventHelper> eventHelperProvider) {
    return new ActivityCenterFragment_MembersInjector(eventHelperProvider);
  }

  @Override
  public void injectMembers(ActivityCenterFragment instance) {
    // get() runs on every injection, so whether fragments share one EventHelper depends on how
    // that provider is scoped.
    injectEventHelper(instance, eventHelperProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.chat_notification_screen.view.ActivityCenterFragment.eventHelper")
  public static void injectEventHelper(ActivityCenterFragment instance, EventHelper eventHelper) {
    // Assigns the field directly, so eventHelper must stay non-private and visible from this
    // package.
    instance.eventHelper = eventHelper;
  }
}
