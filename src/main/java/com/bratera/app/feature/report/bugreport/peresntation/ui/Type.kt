package com.bratera.app.feature.report.bugreport.peresntation.ui

/**
 * The steps of [ReportAndSuggestFragment]. A positive [id] is the feedback type whose questions the
 * step shows and sends (the same ids as ReportAndSuggestScreen's types).
 */
enum class Type(val id: Int) {
    CHOOSING(-2),
    LOADING(-1),
    REPORT_PROBLEM(1),
    SUGGEST_FEATURE(2),
    SINGLE_REPORT_PROBLEM(3)
}
