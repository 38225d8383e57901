/*
 * Declares the single method that the activity component, selected by
 * @InstallIn(ActivityComponent.class), uses to inject fields into a MainActivity.
 * Hilt_MainActivity casts its component to this type to call it.
 */
package ir.bratera.app.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
