/*
 * Lists the two verification cases: forgotten password and registration.
 */
package com.miveza.briveto.data.models.local

enum class VerificationEnum {
    FORGET_PASSWORD,
    REGISTER
}
