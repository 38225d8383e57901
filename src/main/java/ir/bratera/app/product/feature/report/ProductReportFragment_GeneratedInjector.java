// Generated once in Hilt's form
package ir.bratera.app.product.feature.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductReportFragment_GeneratedInjector {
  void injectProductReportFragment(ProductReportFragment productReportFragment);
}
