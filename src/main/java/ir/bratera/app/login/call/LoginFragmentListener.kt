/*
 * Lets a login fragment pass the mobile, an optional code and the next LoginStep to its host.
 */
package ir.bratera.app.login.call

import ir.bratera.app.login.LoginActivity

interface LoginFragmentListener {
    fun onFragmentInteraction(mobile: String?, loginStep: LoginActivity.LoginStep?)
    fun onFragmentInteraction(mobile: String?, code: String?, loginStep: LoginActivity.LoginStep?)
}
