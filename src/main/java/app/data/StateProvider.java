/*
 * Read-only access to an l_2 value and Flags, implemented by SessionState.
 */
package app.data;

import l0.l_2;

public interface StateProvider {
    l_2 getNavController();
    Flags getOptions();
}
