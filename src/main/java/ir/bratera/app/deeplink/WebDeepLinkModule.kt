/*
 * Declares an empty class with no members, state or behaviour.
 */
package ir.bratera.app.deeplink

class WebDeepLinkModule
