// Generated once in Hilt's form
package ir.bratera.app.wishlist.fragment.reminder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReminderProductsFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReminderProductsFragment2_GeneratedInjector {
  void injectReminderProductsFragment2(ReminderProductsFragment2 reminderProductsFragment2);
}
