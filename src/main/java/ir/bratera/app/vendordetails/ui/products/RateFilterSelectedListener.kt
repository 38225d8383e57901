package ir.bratera.app.vendordetails.ui.products

import com.bratera.app.navigation.route.RateFilterRouteParams

/**
 * Holds one shared callback for a chosen rate filter, typed as a function of the rate; its invoke
 * takes no action on the rate.
 */
internal val RateFilterSelectedListener: (RateFilterRouteParams.Rate) -> Unit =
    object : (RateFilterRouteParams.Rate) -> Unit {
        override fun invoke(it: RateFilterRouteParams.Rate) {
        }
    }
