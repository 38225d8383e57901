package ir.bratera.app.wishlist.fragment.reminder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReminderProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReminderProductsFragment_GeneratedInjector {
  void injectReminderProductsFragment(ReminderProductsFragment reminderProductsFragment);
}
