/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a ChatSelectOrderProcessingFragment.
 */
package com.bratera.app.feature.chat.select_order_processing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatSelectOrderProcessingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatSelectOrderProcessingFragment_GeneratedInjector {
  /**
   * Takes the fragment and fills its injected members from the component's bindings.
   */
  void injectChatSelectOrderProcessingFragment(
      ChatSelectOrderProcessingFragment chatSelectOrderProcessingFragment);
}
