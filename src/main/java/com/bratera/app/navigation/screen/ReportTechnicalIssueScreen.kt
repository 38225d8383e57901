/*
 * Screen case for reporting a technical issue, carrying its model.
 */
package com.bratera.app.navigation.screen

class ReportTechnicalIssueScreen(val initialModel :ReportTechnicalIssueScreenInitialModel) : Screen()
