/*
 * A Screen with no fields; as a plain class, each instance equals only itself.
 */
package com.bratera.app.navigation.screen

class ShakeReportIssueBottomSheet : Screen()
