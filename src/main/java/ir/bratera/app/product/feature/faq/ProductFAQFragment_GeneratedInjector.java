/*
 * Declares the method Hilt's fragment component uses to inject a ProductFAQFragment; being
 * installed in FragmentComponent makes that component implement injectProductFAQFragment.
 */
package ir.bratera.app.product.feature.faq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProductFAQFragment.class
)
public interface ProductFAQFragment_GeneratedInjector {
  void injectProductFAQFragment(ProductFAQFragment productFAQFragment);
}
