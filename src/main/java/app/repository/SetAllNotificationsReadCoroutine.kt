/*
 * Marks every notification read through apiHelper, taking no arguments and returning apiHelper's
 * result.
 */
package app.repository

suspend fun UserRepository.setAllNotificationsRead() = this.apiHelper.setAllNotificationsRead()
