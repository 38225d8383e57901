/*
 * A Screen subclass holding the query text; as a data class, two instances with the same query
 * compare equal.
 */
package com.bratera.app.navigation.screen

data class SearchAutoCompleteScreen(val query: String) : Screen()
