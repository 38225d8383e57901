/*
 * Hilt entry point in the fragment component, through which each ContactListFragment instance gets
 * its dependencies injected.
 */
package ir.bratera.app.cart.basket.fragment.cart.contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ContactListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactListFragment_GeneratedInjector {
    void injectContactListFragment(ContactListFragment contactListFragment);
}
