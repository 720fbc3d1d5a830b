/*
 * Builds Handler instances bound to a Looper, choosing asynchronous message delivery when asked
 * and the platform allows it. createHandler picks a path by SDK level, reaching Handler's async
 * factory method or hidden constructor through reflection, and the object's initializer runs it
 * once against the main looper when the object is first used.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    // On P and later there is no try here, so any reflection failure propagates to
                    // the caller; the initializer's runCatching absorbs it.
                    return Handler::class.java.getDeclaredMethod(
                        "createAsync",
                        Looper::class.java
                    ).invoke(null, looper) as Handler
                }
                else -> {
                    try {
                        val constructor = Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                        return constructor.newInstance(looper, null, true)
                    } catch (ignored: NoSuchMethodException) {
                        // Hidden constructor absent; fall back to a plain Handler.
                    }
                }
            }
        }
        // Reached when async is false or when the hidden three-argument constructor is missing.
        return Handler(looper)
    }

    init {
        // Builds the main-thread dispatcher; any failure yields no dispatcher.
        val res = runCatching {
            val h = createHandler(Looper.getMainLooper(), async = true)
            HandlerContext(h, null, false)
        }
        (res.getOrNull() as? MainThreadDispatcher)
    }
}
