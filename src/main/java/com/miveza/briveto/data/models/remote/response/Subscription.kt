/*
 * Links a user to optional phone numbers, a plan and platform entities, plus active and suspend
 * state. Only plan is mutable.
 */
package com.miveza.briveto.data.models.remote.response

data class Subscription(
    val id: Long,
    val user: User,
    val phoneNumbers: PhoneNumbers?,
    val isIos: Boolean,
    var plan : Plan? = null,
    val iosSubscriptionEntity: IOSSubscriptionEntity? = null,
    val androidSubscriptionEntity: AndroidSubscriptionEntity?,
    val active: Boolean,
    val isSuspend: Boolean,
    val suspendDate: String?
)
