/*
 * Supplies the screen-monitoring descriptor for this screen, tagged with the SEARCH page name;
 * each call builds a new instance.
 */
package ir.bratera.app.search2.products.presentation.ui

import ir.bratera.app.server_call_logging.core.ScreenMonitoring
import ir.bratera.app.server_call_logging.core.utils.Pages

internal object SearchProductsMonitoringProvider : () -> ScreenMonitoring {
    override fun invoke(): ScreenMonitoring = ScreenMonitoring(Pages.SEARCH.name)
}
