/*
 * Navigation screen whose initial model picks a choosing, report, suggestion or loading mode.
 */
package com.bratera.app.navigation.screen

class ReportAndSuggestScreen(val initialModel: InitialModel) : Screen() {
    data class InitialModel(val type: Type) {
        /**
         * IDs do not follow declaration order: CHOOSING and LOADING are negative, the others
         * positive.
         */
        enum class Type(val id: Int) {
            CHOOSING(-2),
            REPORT_PROBLEM(1),
            SINGLE_REPORT_PROBLEM(3),
            SUGGEST_FEATURE(2),
            LOADING(-1)
        }
    }
}
