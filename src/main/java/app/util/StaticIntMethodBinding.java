/*
 * Calls a stored static Method with the requested class and a fixed int, boxed, after the
 * inherited validateType check. The result is returned with an unchecked cast to T.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StaticIntMethodBinding extends MethodBinding {
    public final Method method;
    public final int value;

    public StaticIntMethodBinding(Method method, int value) {
        this.method = method;
        this.value = value;
    }

    @Override
    public <T> T bind(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        validateType(cls);
        return (T) this.method.invoke(null, new Object[]{cls, Integer.valueOf(this.value)});
    }
}
