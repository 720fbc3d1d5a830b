/*
 * Wraps a reflective Method and a fixed receiver. bind runs the inherited validateType on the
 * class, then invokes the method with that class as its only argument and returns the result with
 * an unchecked cast to T.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InstanceMethodBinding extends MethodBinding {
    public final Method method;
    public final Object receiver;

    public InstanceMethodBinding(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public <T> T bind(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        validateType(cls);
        return (T) this.method.invoke(this.receiver, new Object[]{cls});
    }
}
