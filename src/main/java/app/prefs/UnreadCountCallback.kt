/*
 * Receives unread-count values one at a time; each handler call may suspend.
 */
package app.prefs

interface UnreadCountCallback {
    suspend fun onEvent(value: Int)
}
