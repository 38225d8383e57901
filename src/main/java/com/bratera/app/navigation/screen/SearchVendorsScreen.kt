/*
 * A Screen with a nullable query; as a data class, equality follows the query value, including
 * null.
 */
package com.bratera.app.navigation.screen

data class SearchVendorsScreen(val query: String?) : Screen()
