/*
 * Marker subtype of ExecutorService that declares no methods of its own.
 */
package executor;

import java.util.concurrent.ExecutorService;

public interface HandlerExecutorService
extends ExecutorService {
}
