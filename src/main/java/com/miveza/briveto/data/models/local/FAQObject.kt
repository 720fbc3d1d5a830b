/*
 * Holds one FAQ entry, where isExpended is the only mutable field and starts as false.
 */
package com.miveza.briveto.data.models.local

data class FAQObject(val id : Int,
                     val question : String,
                     val answer : String,
                     var isExpended : Boolean = false
)
