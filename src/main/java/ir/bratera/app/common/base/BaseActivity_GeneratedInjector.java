/*
 * Declares the injection hook that Hilt's activity component implements. Hilt uses it to fill
 * BaseActivity's @Inject fields, such as its ThemeHelper, when the activity is created.
 */
package ir.bratera.app.common.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BaseActivity.class
)
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
