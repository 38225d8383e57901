/*
 * Single shared holder of a one-shot shake listener that stops itself after a shake and then calls
 * the callback given to initialize. That callback is kept for good, so callers re-arm detection
 * with startShakeDetector rather than initialize.
 */
package ir.bratera.app

import android.content.Context
import android.hardware.SensorManager
import com.squareup.seismic.ShakeDetector
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShakeDetectorManager @Inject constructor(
    @ApplicationContext val context: Context
) {
    private var sensorManager: SensorManager? = null
    private var shakeDetector: ShakeDetector? = null
    fun initialize(onHearShake: () -> Unit) {
        // Both fields are null only before the first call, so later calls and their callbacks are
        // ignored.
        if (sensorManager == null && shakeDetector == null) {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // Stops listening after the first detected shake.
            shakeDetector = ShakeDetector {
                stopShakeDetector()
                onHearShake()
            }.apply {
                setSensitivity(20)
            }
            startShakeDetector()
        }
    }

    fun startShakeDetector() {
        // Does nothing before initialize, while both fields are still null.
        shakeDetector?.start(sensorManager ?: return, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stopShakeDetector() {
        shakeDetector?.stop()
    }
}
