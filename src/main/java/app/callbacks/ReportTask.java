package app.callbacks;

import android.database.sqlite.SQLiteDatabase;

import cache.CacheStore;
import deferred.TaskHelper;
import deferred.TaskResult;
import internal.FeatureManager;
import reportdata.CrashReport;
import reports.CrashFileStore;
import storage.StorageRepository;
import transport.StorageLogger;

/**
 * Holds one string whose meaning depends on the callback it serves: a cache key, an SQL statement
 * or a crash report file name.
 */
public final class ReportTask implements FeatureManager.FeatureListener, StorageRepository.StorageTransaction, TaskHelper.CompletionListener {
    public final String text;

    @Override
    public void onComplete(TaskResult result) {
        // The task result must hold a CacheStore; any other type fails the cast.
        String str = this.text;
        ((CacheStore) result.get()).prepare(str);
    }

    /**
     * The int argument is not used; only the string is kept.
     */
    public ReportTask(String str, int i) {
        this.text = str;
    }

    @Override
    public Object apply(Object obj) {
        String str = this.text;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        StorageLogger logger = StorageRepository.LOGGER;
        // The stored statement runs first, then events that have failed 16 or more times are
        // purged in the same transaction.
        sQLiteDatabase.compileStatement(str).execute();
        sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public void onFeatureChanged(boolean z) {
        String str = this.text;
        // Crash reports are saved only when the feature is on; a report missing its type or
        // timestamp is skipped and parse errors are swallowed.
        if (z) {
            try {
                CrashReport crashReport = new CrashReport(str);
                if (crashReport.type != null && crashReport.timestamp != null) {
                    CrashFileStore.save(crashReport.fileName, crashReport.toString());
                }
            } catch (Exception unused) {
            }
        }
    }
}
