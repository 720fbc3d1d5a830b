/*
 * Immutable id and text pair; both constructor arguments are required and non-null.
 */
package com.miveza.briveto.data.models.remote.response

data class TermsAndServices(
    val id: Int,
    val text: String
)
