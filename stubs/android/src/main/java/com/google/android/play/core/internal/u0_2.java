/*
 * Stand-in for an unknown library type that the app's library copy app/bridge/AppBridge takes as a
 * constructor argument and ignores.
 */
package com.google.android.play.core.internal;

public final class u0_2 {
}
