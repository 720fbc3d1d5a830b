package app.crash

import app.callbacks.CrashReportingConfig
import app.crashreport.CrashReport
import app.crashreport.CrashShieldState
import java.util.Collections
import java.util.WeakHashMap

object ExceptionLogger {


  @JvmField
  var enabled: Boolean = false

  // Weakly held, so tracked objects can still be garbage-collected
  @JvmField
  val trackedObjects = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())

  @JvmStatic
  fun reportCrash(e: Throwable, trackedObject: Any?) {
    // Nothing is tracked or reported while disabled.
    if (!enabled) return

    // Tracking happens even when crash reporting is off, so isTracked covers every reported
    // object.
    trackedObjects.add(trackedObject)

    if (CrashReportingConfig.isEnabled) {
      CrashShieldState.record(e)
      CrashReport(e, CrashReport.CrashReportType.CrashShield, null).send()
    }
  }

  @JvmStatic
  fun isTracked(obj: Any?): Boolean = trackedObjects.contains(obj)
}
