package app.repository

import app.network.ApiHelper

/**
 * Holds the ApiHelper that every UserRepository extension function delegates to.
 */
class UserRepository(val apiHelper: ApiHelper) : BaseRepository()
