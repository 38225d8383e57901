/*
 * Hilt entry point, installed in FragmentComponent, that declares the method that injects
 * dependencies into a UserSearchFragment.
 */
package ir.bratera.app.search.fragment.users;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UserSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserSearchFragment_GeneratedInjector {
  void injectUserSearchFragment(UserSearchFragment userSearchFragment);
}
