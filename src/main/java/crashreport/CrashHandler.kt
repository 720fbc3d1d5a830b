package crashreport

import errorreport.CrashReportComparator
import instrument.CrashFileStore
import instrument.CrashReport
import instrument.CrashReportFactory
import instrument.CrashReportType
import instrument.CrashShieldState
import java.io.File
import java.lang.Thread.UncaughtExceptionHandler
import org.json.JSONArray
import util.AppFlags
import util.CrashFileFilter

/**
 * Installed as the thread's uncaught-exception handler; the previous handler is kept so it still
 * runs after a report is made.
 */
class CrashHandler private constructor(
    private val defaultHandler: UncaughtExceptionHandler?
) : UncaughtExceptionHandler {

    companion object {
        private val TAG = CrashHandler::class.java.canonicalName
        private var instance: CrashHandler? = null

        /**
         * Does nothing when the app flag is disabled; a missing crash directory or a failed
         * listing yields an empty batch.
         */
        fun sendCrashReports() {
            if (AppFlags.isDisabled) {
                return
            }
            val dir: File? = CrashFileStore.crashDir()
            val files: Array<File> = if (dir != null) dir.listFiles(CrashFileFilter.filter) ?: arrayOf() else arrayOf()
            val reports: List<CrashReport?> = files.mapIndexed { index, file -> CrashReportFactory.fromFile(file) }
            val validReports: List<CrashReport?> = reports.filter { crashReport -> crashReport!!.isValid }
            // Sorting before the cut below decides which five of the valid reports are sent first.
            val sortedReports = validReports.sortedWith(CrashReportOrder)
            // at most five reports are sent at once
            val n = sortedReports.size.coerceAtMost(5)
            val nReports = JSONArray()
            for (i in 0 until n) {
                nReports.put(sortedReports[i])
            }
            CrashFileStore.writeCrashReports("crash_reports", nReports,
                CrashReportComparator(sortedReports, 1)
            )
        }
    }

    /**
     * Only crashes whose cause chain touches app code are recorded and reported; the default
     * handler always runs afterwards.
     */
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        var isAppEx: Boolean = false

        // walk the cause chain until a stack frame from the app's own code is found
        var currentException: Throwable? = throwable
        var previousException: Throwable? = null

        while (currentException != null) {

            // Stops when a throwable is its own cause, which would otherwise loop forever.
            if (currentException === previousException) {
                break
            }

            isAppEx = currentException.stackTrace.any { element -> CrashFileStore.isAppStackElement(element) }
            if (isAppEx) {
                break
            }

            previousException = currentException
            currentException = currentException.cause

        }

        // The original throwable is recorded, not the cause whose frame matched.
        if (isAppEx) {
            CrashShieldState.record(throwable)
            CrashReport(throwable, CrashReportType.CrashReport).send()
        }

        defaultHandler?.uncaughtException(thread, throwable)
    }

}
