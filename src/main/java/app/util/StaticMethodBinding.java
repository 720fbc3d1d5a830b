/*
 * Calls a stored static Method with the requested class and Object.class after the inherited
 * validateType check, returning the result with an unchecked cast to T.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StaticMethodBinding extends MethodBinding {
    public final Method method;

    public StaticMethodBinding(Method method) {
        this.method = method;
    }

    @Override
    public <T> T bind(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        validateType(cls);
        return (T) this.method.invoke(null, new Object[]{cls, Object.class});
    }
}
