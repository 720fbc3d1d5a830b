package oblanex.internal;

import com.google.android.play.core.assetpacks.c_2;

/**
 * Runs one session-level step, chosen by mode, against the session store.
 */
public final class SessionTask implements Task {
    public final SessionStore manager;
    public final int sessionId;
    // selects what execute() does: 0 marks the session, anything else deletes its files
    public final int mode;

     /**
      * Both branches assign the same fields, so mode has no effect on construction.
      */
     public SessionTask(SessionStore manager, int sessionId, int mode) {
         this.mode = mode;
         if (mode != 1) {
             this.manager = manager;
             this.sessionId = sessionId;
         } else {
             this.manager = manager;
             this.sessionId = sessionId;
         }
     }

     @Override // oblanex.internal.Task
     public final Object execute() {
         switch (mode) {
             case 0: {
                 // Status 5 is written without any check of the current state.
                 this.manager.getSession(this.sessionId).details.status = 5;
                 return null;
             }
             default:
                 {
                     SessionStore manager = this.manager;
                     int sessionId = this.sessionId;
                     PackSessionRecord nonNegativeIntegerBitmaskForModuleName = manager.getSession(sessionId);
                     // Files are deleted only from terminal sessions, so an extraction still
                     // running never loses its files.
                     if (!SessionStateUtils.isTerminal(nonNegativeIntegerBitmaskForModuleName.details.status)) {
                         throw new ExtractionException(String.format("Could not safely delete session %d because it is not in a terminal state.",
                           Integer.valueOf(sessionId)), sessionId);
                     }
                     c_2 thatSugarlist =
                         manager.storage;
                     String str = nonNegativeIntegerBitmaskForModuleName.details.packName;
                     int i = nonNegativeIntegerBitmaskForModuleName.versionCode;
                     long j = nonNegativeIntegerBitmaskForModuleName.details.sliceId;

                     // The slice directory is removed for every terminal status.
                     if (thatSugarlist.q(str, i, j).exists()) {
                         c_2.j(thatSugarlist.q(str, i, j));
                     }

                     int i2 = nonNegativeIntegerBitmaskForModuleName.details.status;
                     // Only statuses 5 and 6 also remove the pack-wide directory; other terminal
                     // statuses keep it.
                     if (i2 == 5 || i2 == 6) {
                         c_2 packStorage = manager.storage;
                         String str2 = nonNegativeIntegerBitmaskForModuleName.details.packName;
        if (packStorage.o(str2).exists()) {
            c_2.j(packStorage.o(str2));
        }
                     }
                     return null;
                 }
             }

     }
}
