/*
 * Declares the entry point through which Hilt's fragment component injects a
 * LogoutConfirmBottomSheetFragment. Its single method receives the fragment instance and fills in
 * its injected members.
 */
package ir.bratera.app.logout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LogoutConfirmBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LogoutConfirmBottomSheetFragment_GeneratedInjector {
  void injectLogoutConfirmBottomSheetFragment(
      LogoutConfirmBottomSheetFragment logoutConfirmBottomSheetFragment);
}
