/*
 * Entry point installed in the activity component; the activity base casts its component to this
 * interface to inject IntroActivity's members.
 */
package com.bratera.app.feature.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = IntroActivity.class
)
public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity activity);
}
