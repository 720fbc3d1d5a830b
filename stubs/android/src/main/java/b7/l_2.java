/*
 * Stand-in for the Play services task implementation under the short name the app's library copy
 * app/bridge/AppBridge gives it; only the members that copy reads and writes.
 */
package b7;

public final class l_2<T> {
    public final Object a = new Object();
    public final Waiters b = new Waiters();
    public boolean c;
    public T d;
    public Exception e;

    public static final class Waiters {
        /** Wakes every thread waiting on the task's lock for it to complete. */
        public void d(l_2<?> task) {
            synchronized (task.a) {
                task.a.notifyAll();
            }
        }
    }
}
