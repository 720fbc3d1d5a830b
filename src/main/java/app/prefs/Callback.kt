package app.prefs

/**
 * Single suspend callback that receives one integer per event.
 */
interface Callback {
    suspend fun onEvent(value: Int)
}
