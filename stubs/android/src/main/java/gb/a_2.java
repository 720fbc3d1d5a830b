/*
 * Stand-in for libphonenumber's RegexCache under the short name the first commit's library copy
 * app/bridge/AppBridge gives it; only the members that copy calls.
 */
package gb;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class a_2 {
    private final Map<String, Pattern> cache;

    public a_2(int size) {
        // Least recently used patterns go first once the cache holds size of them.
        cache = new LinkedHashMap<String, Pattern>(size, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Pattern> eldest) {
                return size() > size;
            }
        };
    }

    public synchronized Pattern a(String regex) {
        return cache.computeIfAbsent(regex, Pattern::compile);
    }
}
