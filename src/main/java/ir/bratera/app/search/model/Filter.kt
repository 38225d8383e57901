/*
 * Empty marker interface that DefaultFilter and SearchLog implement to share one type.
 */
package ir.bratera.app.search.model

interface Filter
