/*
 * Stand-in for Play Core's internal provider interface (obfuscated name) that the first commit's library copies
 * under oblanex/internal reach; only the member they call.
 */
package playcore;

public interface InstanceProvider<T> {
    T get();
}
