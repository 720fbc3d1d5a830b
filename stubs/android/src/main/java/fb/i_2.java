/*
 * Stand-in for libphonenumber's number description under the short name the first commit's library copy
 * app/bridge/AppBridge gives it; only the member that copy reads (the national number pattern).
 */
package fb;

public final class i_2 {
    public String g = "";
}
