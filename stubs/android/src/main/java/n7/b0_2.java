/*
 * Stand-in for Crashlytics' ImmutableList (n7.b0 in the minified build; Crashlytics is not among the app's
 * libraries).
 */
package n7;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class b0_2<E> extends AbstractList<E> {
    private final List<E> items;

    public b0_2(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
