/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a ChatSelectProductFragment.
 */
package com.bratera.app.feature.chat.select_product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatSelectProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatSelectProductFragment_GeneratedInjector {
  /**
   * Takes the fragment and fills its injected members.
   */
  void injectChatSelectProductFragment(ChatSelectProductFragment chatSelectProductFragment);
}
