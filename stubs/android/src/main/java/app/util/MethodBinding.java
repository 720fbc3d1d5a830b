/*
 * Stand-in for Gson's UnsafeAllocator (under an unknown name) that the app's library copies
 * app/util/InstanceMethodBinding, StaticIntMethodBinding and StaticMethodBinding extend; only the members they
 * call or override.
 */
package app.util;

import java.lang.reflect.Modifier;

public abstract class MethodBinding {
    public abstract <T> T bind(Class<T> cls) throws Exception;

    /** Refuses interfaces and abstract classes, which no allocation can instantiate. */
    public static void validateType(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }
}
