/*
 * Sealed base type for main-thread dispatchers, combining MainDispatcherBase with
 * DispatcherExtension.
 */
package app.mainthread

import dispatch.DispatcherExtension
import dispatch.MainDispatcherBase

sealed class MainThreadDispatcher : MainDispatcherBase(), DispatcherExtension
