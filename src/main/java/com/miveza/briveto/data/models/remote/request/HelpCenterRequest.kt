/*
 * Help-center message with optional email and title; every field is nullable and mutable.
 */
package com.miveza.briveto.data.models.remote.request

data class HelpCenterRequest(
    var message: String?, var email: String?, var title: String?
)
