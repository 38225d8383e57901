/*
 * A Sentry ScopeCallback whose run passes the scope it receives to
 * DataCenterTester.setWarningLevel.
 */
package ir.bratera.app.datacenter.domain

import io.sentry.IScope
import io.sentry.ScopeCallback

class DataCenterScopeCallback : ScopeCallback {
    override fun run(scope: IScope) {
        DataCenterTester.setWarningLevel(scope)
    }
}
