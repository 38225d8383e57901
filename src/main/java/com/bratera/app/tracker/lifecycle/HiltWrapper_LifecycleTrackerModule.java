// Generated once by hilt-compiler 2.49 (kapt); see README.
package com.bratera.app.tracker.lifecycle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = LifecycleTrackerModule.class
)
@InstallIn(SingletonComponent.class)
@Module(
    includes = LifecycleTrackerModule.class
)
public final class HiltWrapper_LifecycleTrackerModule {
}
