/*
 * Stand-in for Play Core's session-store task interface (obfuscated name) that the first commit's library copies
 * under oblanex/internal reach; only the member they call.
 */
package oblanex.internal;

public interface Task {
    Object execute();
}
