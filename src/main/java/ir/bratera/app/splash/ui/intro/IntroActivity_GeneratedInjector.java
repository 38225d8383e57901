/*
 * Dagger entry point, installed in ActivityComponent. Hilt_IntroActivity calls its single method
 * to have an IntroActivity's fields injected.
 */
package ir.bratera.app.splash.ui.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntroActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
