/*
 * Lets login screens report the mobile number, an optional code and the next LoginStep to whoever
 * implements it.
 */
package com.bratera.app.feature.registration.call

import com.bratera.app.feature.registration.LoginStep

interface LoginFragmentListener {
    fun onFragmentInteraction(mobile: String?, loginStep: LoginStep?)
    fun onFragmentInteraction(mobile: String?, code: String?, loginStep: LoginStep?)
}
