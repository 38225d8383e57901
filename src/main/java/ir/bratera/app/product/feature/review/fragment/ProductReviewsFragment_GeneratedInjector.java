/*
 * Declares the entry point through which the fragment component fills the injected fields of
 * ProductReviewsFragment. The component implements this interface, and calling the method on a
 * fragment performs that injection.
 */
package ir.bratera.app.product.feature.review.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductReviewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ProductReviewsFragment_GeneratedInjector {
  void injectProductReviewsFragment(ProductReviewsFragment productReviewsFragment);
}
