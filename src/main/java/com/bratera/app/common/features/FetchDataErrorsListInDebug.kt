package com.bratera.app.common.features

/**
 * The API errors recorded by [ViewEventManager.showDataErrorsDialog] in this process, oldest
 * first, each as one numbered line.
 */
object FetchDataErrorsListInDebug {
    val fetchDataErrors = mutableListOf<String>()
}
