/*
 * Holds one nullable available-number string as a data class that compares by value.
 */
package com.miveza.briveto.data.models.local

data class DummyAvailableNumberObject(val availableNumber : String?)
