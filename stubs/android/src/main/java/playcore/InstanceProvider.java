/*
 * Stand-in for Play Core's internal provider interface (obfuscated name) that the app's library copies
 * under com/google/android/play/core/internal reach; only the member they call.
 */
package playcore;

public interface InstanceProvider<T> {
    T get();
}
