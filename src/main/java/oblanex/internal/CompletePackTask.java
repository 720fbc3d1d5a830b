package oblanex.internal;

import com.google.android.play.core.assetpacks.c_2;

import events.OperationQueue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Marks one pack slice as finished: deletes its slice directory and sets the session status to 4.
 */
public final class CompletePackTask implements Task {
    public final SessionStore manager;
    public final String packName;
    public final int versionCode;
    public final long sliceId;

    public CompletePackTask(SessionStore manager, String packName, int versionCode, long sliceId) {
        this.manager = manager;
        this.packName = packName;
        this.versionCode = versionCode;
        this.sliceId = sliceId;
    }

     @Override // oblanex.internal.Task
     public final Object execute() {
         SessionStore manager = this.manager;
         String packName = this.packName;
         int versionCode = this.versionCode;
         long sliceId = this.sliceId;
         Objects.requireNonNull(manager);
         // The locked lookup takes a list of pack names, so the single name is wrapped in a
         // one-element list.
         List thisArray = Arrays.asList(new String[]{packName});

         Map stringFilePackSessionRecordMap = (Map) manager.callLocked(new OperationQueue(manager, thisArray));
         PackSessionRecord nonNegativeIntegerBitmaskForModuleName = (PackSessionRecord) stringFilePackSessionRecordMap.get(packName);
         // A missing or terminal session is only logged here, and execution carries on.
         if (nonNegativeIntegerBitmaskForModuleName == null ||
                 SessionStateUtils.isTerminal(nonNegativeIntegerBitmaskForModuleName.details.status)) {
           SessionStore.logger.log(6,
               String.format("Could not find pack %s while trying to complete it",
                   packName),
                     new Object[0]);
         }

         c_2 thatSugarlist =
             manager.storage;

         // The directory is deleted only when it exists, so running this twice does not fail on
         // the delete.
         if (thatSugarlist.q(packName, versionCode, sliceId).exists()) {
             c_2.j(thatSugarlist.q(packName, versionCode, sliceId));
         }

         // When no session was found this throws NullPointerException, since the log above does
         // not return.
         nonNegativeIntegerBitmaskForModuleName.details.status = 4;
         return null;
     }
}
