package events

/**
 * Posted on EventBus for every push message received; the unread count goes up by one.
 */
class NotificationReceivedEvent
