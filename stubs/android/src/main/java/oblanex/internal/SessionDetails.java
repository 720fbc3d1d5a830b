/*
 * Stand-in for Play Core's per-session pack state (obfuscated name) that the session stand-ins here keep for the
 * first commit's library copies under oblanex/internal; only the status they read and write.
 */
package oblanex.internal;

public final class SessionDetails {
    public int status;
}
