/*
 * Declares a Hilt entry point installed in the fragment component, whose single method injects the
 * fields of an AddEditAddressFragment instance.
 */
package ir.bratera.app.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddEditAddressFragment.class
)
@InstallIn(
    value = FragmentComponent.class
)
@GeneratedEntryPoint
public interface AddEditAddressFragment_GeneratedInjector {
  void injectAddEditAddressFragment(AddEditAddressFragment addEditAddressFragment);
}
