/*
 * Holds the GrowthBook feature keys used to look up remote JSON configs, such as the event bulk
 * settings read by EventStore and the enable flag for each analytics SDK.
 */
package com.bratera.app.tracker.tools

object GrowthBookFeatureName {
    const val VIEWED_EXPERIMENT = "viewed_experiment"
    const val ANALYTIC_FLAG = "firebase_analytic_config"
    const val WEB_ENGAGE_FLAG = "flag_webengage_config"
    const val METRIX_FLAG = "flag_metrix_config"
    const val APPMETRICA_FLAG = "flag_app_metrica"
    const val CLARITY_FLAG = "config_clarity"
    const val khabarchin_configs = "khabarchin_configs"
    const val khabarchin_action_event_list = "khabarchin_action_event_list"
    const val HEAP_CONFIG = "heap_configs"

}
