/*
 * Stand-in for the Facebook SDK's crash handler (l4.b in the minified build; the SDK is not among the app's
 * libraries): hands an uncaught exception to the handler it replaced; no crash report is kept, as the SDK that
 * would send it is not in the app.
 */
package l4;

public final class b_2 implements Thread.UncaughtExceptionHandler {
    public static final a_2 b = new a_2();
    public static final String c = "CrashHandler";
    public static b_2 d;

    private final Thread.UncaughtExceptionHandler previousHandler;

    public b_2(Thread.UncaughtExceptionHandler previousHandler, Object unused) {
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    public static final class a_2 {
        /** Sends the crash reports recorded so far: there are none. */
        public void a() {
        }
    }
}
