/*
 * Hilt entry point installed in FragmentComponent; it declares the method the fragment component
 * uses to inject SettingsProfileFragment.
 */
package ir.bratera.app.settingprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SettingsProfileFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsProfileFragment_GeneratedInjector {
  void injectSettingsProfileFragment(SettingsProfileFragment settingsProfileFragment);
}
