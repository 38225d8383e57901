/*
 * Entry point installed in the service component. Casting the component to this interface gives
 * access to the method that fills an UploadForegroundService's injected fields.
 */
package com.bratera.feature.uploader.data.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = UploadForegroundService.class
)
@GeneratedEntryPoint
public interface UploadForegroundService_GeneratedInjector {
  void injectUploadForegroundService(UploadForegroundService uploadForegroundService);
}
