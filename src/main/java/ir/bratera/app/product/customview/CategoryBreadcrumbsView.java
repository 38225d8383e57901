/*
 * Declares a FrameLayout subclass whose only constructor passes a null context to its superclass.
 */
package ir.bratera.app.product.customview;

import android.widget.FrameLayout;

public class CategoryBreadcrumbsView extends FrameLayout {

    protected CategoryBreadcrumbsView() {
        super(null);
    }
}
