/*
 * Declares the entry point through which the fragment component injects an
 * AnswerQuestionFragment's fields. It is installed in FragmentComponent, so it is reachable only
 * from that component.
 */
package ir.bratera.app.product.feature.faq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnswerQuestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnswerQuestionFragment_GeneratedInjector {
  /**
   * Called with a live fragment; fills its injectable members from the fragment component.
   */
  void injectAnswerQuestionFragment(AnswerQuestionFragment answerQuestionFragment);
}
