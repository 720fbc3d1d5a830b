package notifications

/**
 * Posted on EventBus when a push message announces an upgrade (data actionId "0").
 */
data class UpgradeNotification(val makeMandatory: Boolean, val upgradeCode: Int)
