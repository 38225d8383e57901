/*
 * A shared-data model holding one flag, registerRequestSent, which defaults to false.
 */
package com.bratera.app.util.shareddata.model

data class OneSignalRequestSent(val registerRequestSent: Boolean = false) :
    SharedDataModel
