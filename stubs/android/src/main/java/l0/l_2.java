/*
 * Stand-in for an unknown library type that the app's app/data/SessionState and StateProvider hold
 * and hand out; they use none of its members.
 */
package l0;

public final class l_2 {
}
