/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a ChatPreviewMediaFragment.
 */
package com.bratera.app.feature.chat.preview_media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatPreviewMediaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatPreviewMediaFragment_GeneratedInjector {
  /**
   * Takes the fragment and fills its injected members.
   */
  void injectChatPreviewMediaFragment(ChatPreviewMediaFragment chatPreviewMediaFragment);
}
