package scoped;

/**
 * A thread-safe {@link javax.inject.Provider} decorator that memoizes the instance from the delegate.
 *
 * @param <T> the type of instance this provider provides.
 */
public final class ScopedProvider<T> implements javax.inject.Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile javax.inject.Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(javax.inject.Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // Reading the volatile field once into a local avoids a second read on the fast path.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // Passing the current field, not the local, catches a recursive get that
                    // already stored a value during provider.get().
                    instance = checkResultConsistency(instance, result);
                    
                    // Dropping the provider lets it be collected; it is never read again because
                    // instance is no longer UNINITIALIZED.
                    provider = null;  // Release the provider once we have the instance
                }
            }
        }
        return (T) result;
    }

    public static Object checkResultConsistency(Object currentValue, Object newValue) {
        // An already cached value that differs from the new one means the provider was re-entered.
        if (currentValue != UNINITIALIZED && currentValue != newValue) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + currentValue + " & " + newValue + ". This is likely "
                    + "due to a circular dependency.");
        } else {
            return newValue;
        }
    }}
