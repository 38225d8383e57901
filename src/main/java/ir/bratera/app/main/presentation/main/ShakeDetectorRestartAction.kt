/*
 * Restarts the activity's shake detector whenever it is invoked.
 */
package ir.bratera.app.main.presentation.main

internal class ShakeDetectorRestartAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.shakeDetectorManager.get().startShakeDetector()
    }
}
