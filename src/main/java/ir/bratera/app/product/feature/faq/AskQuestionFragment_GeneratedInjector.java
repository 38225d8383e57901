/*
 * Declares the entry point through which the fragment component injects an AskQuestionFragment's
 * fields. It is installed only in FragmentComponent.
 */
package ir.bratera.app.product.feature.faq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AskQuestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AskQuestionFragment_GeneratedInjector {
  /**
   * Called with a live fragment to fill its injectable members.
   */
  void injectAskQuestionFragment(AskQuestionFragment askQuestionFragment);
}
