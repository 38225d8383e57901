/*
 * Hilt entry point installed in the fragment component; its one method fills the injected fields
 * of a ServerDrivenUiAppFragment.
 */
package ir.bratera.app.sdui_app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServerDrivenUiAppFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface ServerDrivenUiAppFragment_GeneratedInjector {
  void injectServerDrivenUiAppFragment(ServerDrivenUiAppFragment serverDrivenUiAppFragment);
}
