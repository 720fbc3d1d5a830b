/*
 * Bundles several small deferred actions into one Runnable. The constructor used fixes a type
 * code, and run() switches on it to notify pack-state listeners, apply a state bundle and then
 * drain extraction tasks, forward an intent, call a task's success or failure listener, fetch a
 * messaging token into a TaskCompletionSource, resume a coroutine continuation, or deliver one
 * queued event. In the event-bus form the object also acts as a Poster: each enqueue adds one
 * pending post to its own queue and schedules this runnable once, so each run consumes one post.
 * What target and argument hold depends on the type.
 */
package com.google.android.play.core.internal;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.firebase.messaging.FirebaseMessaging;

import eventbus.EventDispatcher;
import eventbus.OperationQueue;
import eventbus.PendingPost;
import eventbus.Poster;
import eventbus.Subscription;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import playcore.Logger;
import tasks.FailureListenerHolder;
import tasks.PlayTask;
import tasks.SuccessListenerHolder;

import java.util.Objects;

public class DispatchRunnable implements Runnable, Poster {
    /**
     * Second operand of the action; for types 3, 4 and 7 it holds the receiving object, either a
     * listener holder or the event dispatcher, rather than the data.
     */
    public final Object argument;
    /**
     * Receiving object for most types; for types 3 and 4 it is the PlayTask whose outcome is
     * reported, and for type 7 it is this runnable's own event queue.
     */
    public final Object target;
    // selects which of the bundled actions run() performs
    public final int type;

    public DispatchRunnable(PackStateNotifier target, AssetPackState argument) {
        this.type = 0;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable(PackStateNotifier target, Bundle argument) {
        this.type = 1;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable(IntentHandler target, Intent argument) {
        this.type = 2;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable(FirebaseMessaging target, TaskCompletionSource argument) {
        this.type = 5;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Each such runnable gets a new OperationQueue built with 19, so its pending posts are private
     * to it; type 7 is handled by the default branch of run().
     */
    public DispatchRunnable(EventDispatcher target) {
        this.type = 7;
        this.argument = target;
        this.target = new OperationQueue(19);
    }

    /**
     * The holder goes into argument and the task into target, the reverse of the other
     * constructors, and cases 3 and 4 of run() cast them back in that layout.
     */
    public DispatchRunnable(FailureListenerHolder target, PlayTask argument) {
        this.type = 3;
        this.argument = target;
        this.target = argument;
    }

    public DispatchRunnable(SuccessListenerHolder target, PlayTask argument) {
        this.type = 4;
        this.argument = target;
        this.target = argument;
    }

    public DispatchRunnable(CoroutineDispatcher target, CancellableContinuation argument) {
        this.type = 6;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The post is queued before the executor is asked to run this, so a run that starts at once
     * finds it; one enqueue leads to one run, which consumes one post.
     */
    @Override // eventbus.Poster
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        ((OperationQueue) this.target).enqueue(pendingPost);
        ((EventDispatcher) this.argument).executor.execute(this);
    }


    @Override // java.lang.Runnable
    public void run() {
        switch (type) {
            // Handles type 7 and any other code not listed: takes one pending post from the queue
            // and gives it to the dispatcher, and an empty queue ends in IllegalStateException.
            default: {
                    PendingPost pendingPost = ((OperationQueue) this.target).poll();
                    if (pendingPost == null) {
                        throw new IllegalStateException("No pending post available");
                    }
                    ((EventDispatcher) this.argument).invokeSubscriber(pendingPost);
                    return;
                }
            // Resumes the continuation with Unit without dispatching again, so it continues on the
            // current thread, with the given dispatcher recorded as the one already in use.
            case 6: {
                    ((CancellableContinuation) this.argument).resumeUndispatched((CoroutineDispatcher) this.target, Unit.INSTANCE);
                    return;
                }
            case 5: {
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                    Objects.requireNonNull(firebaseMessaging);
                    try {
                        // Tasks.await blocks this thread until the token task finishes, so this
                        // type has to run off the main thread; a failed task, an interruption or a
                        // main-thread call all surface as exceptions that go to setException
                        // instead of a result.
                        final String token = com.google.android.gms.tasks.Tasks.await(firebaseMessaging.getToken());
                        taskCompletionSource.setResult(token);
                    } catch (Exception e) {
                        taskCompletionSource.setException(e);
                    }
                    return;
                }
            case 4: {
                    // The listener is checked and called while the holder's lock is held, so the
                    // non-null listener that was checked is the one invoked, and the callback runs
                    // with that lock held.
                    synchronized (((SuccessListenerHolder) this.argument).lock) {
                      SuccessListenerHolder source = (SuccessListenerHolder) argument;
                      if (source.listener != null) {
                        PlayTask result = (PlayTask) target;
                        source.listener.onSuccess(result.getResult());
                      }
                    }
                  return;
            }
            case 3: {
                    synchronized (((FailureListenerHolder) this.argument).lock) {
                        FailureListenerHolder source = (FailureListenerHolder) argument;
                        if (source.listener != null) {
                            PlayTask result = (PlayTask) target;
                            Exception exception;
                            // The task's exception is read under the task's own lock, which is
                            // released before onFailure is called, while the holder lock stays
                            // held throughout.
                            synchronized (result.lock) {
                                exception = result.exception;
                            }
                            source.listener.onFailure(exception);
                        }
                    }
                return;
            }
            // Passes the handler's stored context along with the intent to its listener.
            case 2: {
                    IntentHandler intentHandler = (IntentHandler) target;
                    Intent intent = (Intent) this.argument;
                    intentHandler.intentListener.onIntent(intentHandler.context, intent);
                    return;
                }
            case 1: {
                    PackStateNotifier packStates = (PackStateNotifier) this.target;
                    Bundle bundle = (Bundle) this.argument;
                    SessionStore sessionStore = packStates.sessionStore;
                    // Applies the bundle to the session store under the store's lock with
                    // BundleUpdateTask mode 0; extraction starts only when that reports a change.
                    boolean changed = ((Boolean) sessionStore.callLocked(new BundleUpdateTask(sessionStore, bundle, 0))).booleanValue();
                    if (changed) {
                        ExtractionRunner extractionRunner = packStates.extractionRunner;
                        Objects.requireNonNull(extractionRunner);

                        Logger logger = ExtractionRunner.logger;
                        logger.log(3, "Run extractor loop", new Object[0]);
                        // compareAndSet lets only one thread into the loop; a caller that arrives
                        // while a loop is running logs and returns without waiting.
                        if (!extractionRunner.looping.compareAndSet(false, true)) {
                            logger.log(5, "runLoop already looping; return", new Object[0]);
                        } else {
                            // Each pass selects one task and runs it; the loop exits only when
                            // selection yields no task, and the looping flag is cleared then so a
                            // later call can start a new loop.
                            while (true) {
                                ExtractionTask task = null;
                                try {
                                    task = extractionRunner.taskSelector.selectNextTask();
                                } catch (ExtractionException e) {
                                    ExtractionRunner.logger.log(6, "Error while getting next extraction task: %s", new Object[]{e.getMessage()});
                                    int sessionId = e.sessionId;
                                    // A negative session id means there is no session to fail, so
                                    // the error is only logged. Either way task stays null, so any
                                    // selection error also ends the loop: an error with sessionId
                                    // 4 notifies the service and reports session 4, then the flag
                                    // is cleared.
                                    if (sessionId >= 0) {
                                        extractionRunner.serviceProvider.get().notifySessionFailed(sessionId);
                                        extractionRunner.reportFailure(sessionId, e);
                                    }
                                }

                                if (task == null) {
                                    extractionRunner.looping.set(false);
                                    return;
                                }

                                try {
                                    // Routes the task by its concrete class to the matching
                                    // worker; an unknown class is logged and skipped, and the loop
                                    // goes on to the next selection.
                                    if (task instanceof ExtractFileTask) {
                                        extractionRunner.fileExtractor.extract((ExtractFileTask) task);
                                    } else if (task instanceof ExtractChunkTask) {
                                        extractionRunner.chunkExtractor.extract((ExtractChunkTask) task);
                                    } else if (task instanceof MoveFilesTask) {
                                        extractionRunner.fileMover.move((MoveFilesTask) task);
                                    } else if (task instanceof VerifyTask) {
                                        extractionRunner.verifier.verify((VerifyTask) task);
                                    } else if (task instanceof CleanupTask) {
                                        extractionRunner.cleaner.clean((CleanupTask) task);
                                    } else {
                                        ExtractionRunner.logger.log(6, "Unknown task type: %s", new Object[]{task.getClass().getName()});
                                    }
                                } catch (Exception exception) {
                                    // A failing task marks its session as failed with the service
                                    // and reports the failure, but the loop continues, so work on
                                    // other sessions goes on.
                                    ExtractionRunner.logger.log(6, "Error during extraction task: %s", new Object[]{exception.getMessage()});
                                    extractionRunner.serviceProvider.get().notifySessionFailed(task.sessionId);
                                    extractionRunner.reportFailure(task.sessionId, exception);
                                }
                            }
                        }
                    }
                    return;
                }
            // Notifies the notifier's listeners with the state; IntentRunnable posts this type to
            // the main handler.
            case 0: {
                    PackStateNotifier packStates = (PackStateNotifier) this.target;
                    packStates.notifyListeners((AssetPackState) this.argument);
                    return;
                }
        }
    }
}
