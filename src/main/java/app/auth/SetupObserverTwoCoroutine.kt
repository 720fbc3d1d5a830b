package app.auth

// ── Observers ─────────────────────────────────────────────────────────────────
suspend fun BaseAuthFragment<*>.setupObserverTwo(){
    // Sets user status to 1, the same value the observer three and six functions write.
    prefsStore.setUserStatus(1)
}
