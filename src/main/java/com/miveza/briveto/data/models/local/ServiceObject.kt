/*
 * Pairs an image id with a text id in a data class that compares by value.
 */
package com.miveza.briveto.data.models.local

data class ServiceObject(val imageId : Int, val textId : Int)
