/*
 * Stand-in for the Facebook SDK's crash handler (l4.b in the minified build; the SDK is not among the app's
 * libraries): records an uncaught exception as a crash report, then hands it to the handler it replaced.
 */
package l4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
        b.reports.add(throwable);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    public static final class a_2 {
        final List<Throwable> reports = Collections.synchronizedList(new ArrayList<>());
        private final List<Throwable> sent = Collections.synchronizedList(new ArrayList<>());

        /** Sends the crash reports recorded so far. */
        public void a() {
            synchronized (reports) {
                sent.addAll(reports);
                reports.clear();
            }
        }

        public List<Throwable> sentReports() {
            return new ArrayList<>(sent);
        }
    }
}
