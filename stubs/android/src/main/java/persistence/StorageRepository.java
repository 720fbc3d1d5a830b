/*
 * Stand-in for datatransport's SQLiteEventStore internals (package-private there): the cursor function type, and the
 * event metadata row, as MultiCallback reads them.
 */
package persistence;

public final class StorageRepository {
    private StorageRepository() {
    }

    public interface CursorFunction {
        Object apply(Object cursor);
    }

    public static final class EventMetadata {
        public final String key;
        public final String value;

        public EventMetadata(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
