/*
 * Entry point installed in Hilt's service component. The handler's base class casts its component
 * to this interface so it can inject a FirebaseMessagingHandler's fields.
 */
package ir.bratera.app.notification.firebase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirebaseMessagingHandler.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FirebaseMessagingHandler_GeneratedInjector {
  void injectFirebaseMessagingHandler(FirebaseMessagingHandler firebaseMessagingHandler);
}
