/*
 * Turns sensor readings into a shake callback. Each event's first three values are divided by
 * standard gravity and combined into one magnitude in g, which is compared against 2.3. The math
 * runs only while a listener is set, and onAccuracyChanged does nothing. Both callbacks skip work
 * when CrashShieldHandler flags this object, and pass any Throwable to that handler instead of
 * letting it escape the sensor callback.
 */
package app.analytics

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import crashshield.CrashShieldHandler
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    var listener: ShakeListener? = null

    fun interface ShakeListener {
        fun activateWithAppId()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            // Copied to a local so the null check and the call below use the same value even if
            // the property is reassigned meanwhile.
            val listener = listener
            if (listener != null) {
                val values = event.values
                val x = values[0]
                val y = values[1]
                val z = values[2]
                val gForceX = (x / SensorManager.GRAVITY_EARTH).toDouble()
                val gForceY = (y / SensorManager.GRAVITY_EARTH).toDouble()
                val gForceZ = (z / SensorManager.GRAVITY_EARTH).toDouble()
                val threshold = 2.3
                // Total acceleration in units of g
                val gForce = sqrt(
                    gForceX * gForceX + gForceY * gForceY + gForceZ * gForceZ,
                )
                // Example: a resting device reading (0, 0, 9.81) gives about 1 g, so nothing
                // fires; (20, 10, 9.81) gives about sqrt(4.16 + 1.04 + 1.0) ≈ 2.49 g, which fires.
                // Every event above the threshold calls the listener again; there is no cooldown
                // here.
                if (gForce > threshold) {
                    listener.activateWithAppId()
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }
}
