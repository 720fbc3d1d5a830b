/*
 * Wraps one mutable boolean so callers can share and change it.
 */
package com.google.android.play.core.internal;

public final class BooleanHolder {
    public boolean flag = false;

    public BooleanHolder(boolean flag) {
        this.flag = flag;
    }

}
