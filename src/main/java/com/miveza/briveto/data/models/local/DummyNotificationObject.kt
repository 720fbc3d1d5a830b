/*
 * Pairs a notification text with its time, both kept as non-null strings.
 */
package com.miveza.briveto.data.models.local

data class DummyNotificationObject(val notification : String, val time : String)
