package oblanex.internal;

import tasks.FailureListener;

/**
 * Stateless failure handler for the active-pack sync, shared through INSTANCE.
 */
public final class SyncFailureListener implements FailureListener {
    public static final FailureListener INSTANCE = new SyncFailureListener();

     @Override // tasks.FailureListener
     public final void onFailure(Exception exception) {
         // A failed sync is logged at level 5 and otherwise ignored.
         AssetPackManager.logger.log(5,
         String.format("Could not sync active asset packs. %s",
             exception),
                 new Object[0]);
     }
}
