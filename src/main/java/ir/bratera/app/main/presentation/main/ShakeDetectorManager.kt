/*
 * Keeps one app-wide shake listener built on Seismic's ShakeDetector. initialize creates the
 * sensor manager and detector once and starts listening. The first detected shake stops detection
 * before it calls the callback, so startShakeDetector must be called again to listen for another
 * shake.
 */
package ir.bratera.app.main.presentation.main

import android.content.Context
import android.hardware.SensorManager
import com.squareup.seismic.ShakeDetector
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShakeDetectorManager @Inject constructor(@ApplicationContext val context: Context) {

    private var sensorManager: SensorManager? = null
    private var shakeDetector: ShakeDetector? = null

    fun initialize(onHearShake: () -> Unit) {
        // Later calls are ignored, including their callbacks, so the first callback passed in
        // stays in use.
        if (sensorManager == null && shakeDetector == null) {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            shakeDetector = ShakeDetector {
                stopShakeDetector()
                onHearShake()
            }
            shakeDetector?.setSensitivity(20)
            startShakeDetector()
        }
    }

    fun startShakeDetector() {
        // Does nothing before initialize has run.
        shakeDetector?.let { detector ->
            sensorManager?.let { manager ->
                detector.start(manager, SensorManager.SENSOR_DELAY_GAME)
            }
        }
    }

    fun stopShakeDetector() {
        shakeDetector?.stop()
    }

}
