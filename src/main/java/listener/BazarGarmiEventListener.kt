package listener

/**
 * Actions of the bazar-garmi page that its sheets hand back to it.
 */
interface BazarGarmiEventListener {
    fun openLink(link: String)
}
