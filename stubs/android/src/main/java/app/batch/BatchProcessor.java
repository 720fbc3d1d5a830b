/*
 * Stand-in for datatransport's Uploader, whose event store is private there: the store a sent batch is recorded in.
 */
package app.batch;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class BatchProcessor {
    public final EventStore store;

    public BatchProcessor(EventStore store) {
        this.store = store;
    }
}
