package events

/**
 * Posted on EventBus when a request still gets 401 after the token refresh failed: the session is
 * over and the user has to sign in again.
 */
data class RefreshTokenExpiredEvent(val expired: Boolean)
