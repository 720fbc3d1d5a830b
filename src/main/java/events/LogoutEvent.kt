package events

/**
 * Posted on EventBus once the user has logged out; the app returns to sign in.
 */
class LogoutEvent
