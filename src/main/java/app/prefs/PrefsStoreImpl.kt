/*
 * Keeps app and session settings in one Preferences DataStore: each setter writes one key inside
 * its own edit transaction, and each reader turns the data flow into a flow or a one-shot value of
 * one key, with a default when the key is missing. Readers built with catch replace an IOException
 * with empty preferences, so they yield their default and then end. The suspend one-shot readers
 * have no such guard. The two clear methods differ in whether the device id survives, and the
 * unread count can also be written through the callback this class implements.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PrefsStoreImpl(context: Context) : UnreadCountCallback {

    /**
     * Declared inside the class, so the delegate belongs to each instance; dataStore below
     * resolves it once, from the context given to the constructor.
     */
    private val Context._dataStore by preferencesDataStore(name = "virtual_number_data_store")

    val dataStore: DataStore<Preferences> = context._dataStore

    /**
     * The strings are the names stored on disk, so changing one leaves the old value unread under
     * its former name. briveToKey is stored under a name unlike its property's.
     */
    object PrefsKeys {
        val tokenKey = stringPreferencesKey("token_key")
        val refreshTokenKey = stringPreferencesKey("refresh_token_key")
        val selectedNumberIdKey = stringPreferencesKey("selected_number_id")
        val hasEntityKey = booleanPreferencesKey("has_entity")
        val hasPurchaseKey = booleanPreferencesKey("has_purchase")
        val subscribedKey = booleanPreferencesKey("subscribed")
        val unverifiedUserIdKey = longPreferencesKey("unverified_user_id")
        val deviceIdKey = stringPreferencesKey("device_id")
        val otpSentTimeKey = longPreferencesKey("otp_sent_time")
        val fcmTokenKey = stringPreferencesKey("fcm_token")
        val userStatusKey = intPreferencesKey("user_status")
        val userInfoKey = stringPreferencesKey("user_info")
        val purchaseObjectKey = stringPreferencesKey("purchase_object")
        val briveToKey = stringPreferencesKey("virtual_number")
        val unreadNotificationCountKey = intPreferencesKey("unread_notification_count")
        val failedLoginCountKey = intPreferencesKey("failed_login_count")
        val userIdKey = stringPreferencesKey("user_id")
    }

    /**
     * Writes the count that getUnreadNotificationCount and notificationCount emit;
     * saveNotificationCount is the same write under another name.
     */
    override suspend fun onEvent(value: Int) {
        dataStore.edit { prefs ->
            prefs[PrefsKeys.unreadNotificationCountKey] = value
        }
    }

    suspend fun saveNotificationCount(count: Int) = onEvent(count)

    fun notificationCount() = getUnreadNotificationCount()

    /**
     * Removes every key, the device id included; clearUserData is the variant that keeps it.
     */
    suspend fun clearDataStore() {
        dataStore.edit { prefs -> prefs.clear() }
    }

    /**
     * Clears what belongs to the signed-in user; the device id stays, so the device keeps its
     * identity towards the server.
     */
    suspend fun clearUserData() {
        dataStore.edit { prefs ->
            val deviceId = prefs[PrefsKeys.deviceIdKey]
            prefs.clear()
            // A device with no stored id stays without one instead of getting an entry written.
            if (deviceId != null) prefs[PrefsKeys.deviceIdKey] = deviceId
        }
    }

    val failedLoginCount: Flow<Int>
        get() = FailedLoginCountFlow(dataStore.data.catch(FailedLoginCountErrorHandler))

    /**
     * first() suspends until the store emits once and then stops collecting, so the caller gets
     * the current count and no later updates.
     */
    suspend fun getFailedLoginCount(): Int = failedLoginCount.first()

    fun getOtpSentTimeFlow(): Flow<Long> = OtpSentTimeFlow(dataStore.data.catch(OtpSentTimeErrorHandler))

    val purchaseObject: Flow<String>
        get() = PurchaseObjectFlow(dataStore.data.catch(PurchaseObjectErrorHandler))

    /**
     * There is no catch here, so a read IOException reaches the caller; a missing key returns
     * null.
     */
    suspend fun getUnverifiedUserId(): Long? = dataStore.data.first()[PrefsKeys.unverifiedUserIdKey]

    /**
     * A missing key counts as not subscribed.
     */
    suspend fun isSubscribed(): Boolean = dataStore.data.first()[PrefsKeys.subscribedKey] ?: false

    fun getUnreadNotificationCount() = dataStore.data
        .catch {
            // An IOException becomes empty preferences, so the map yields 0 and the flow then
            // completes; any other error is rethrown to the collector.
            if (it is IOException) emit(emptyPreferences())
            else throw it
        }.map { prefs -> prefs[PrefsKeys.unreadNotificationCountKey] ?: 0 }

    /**
     * Handles IOException the same way; a missing id yields an empty string, so "no id stored" and
     * "empty id stored" read alike.
     */
    fun getUserId() = dataStore.data
        .catch {
            if (it is IOException) emit(emptyPreferences())
            else throw it
        }.map { prefs -> prefs[PrefsKeys.userIdKey] ?: "" }

    fun getUserInfo() = dataStore.data
        .catch {
            if (it is IOException) emit(emptyPreferences())
            else throw it
        }.map { prefs -> prefs[PrefsKeys.userInfoKey] ?: "" }

    /**
     * A missing status yields 0, the same as a stored 0.
     */
    fun getUserStatus() = dataStore.data
        .catch {
            if (it is IOException) emit(emptyPreferences())
            else throw it
        }.map { prefs -> prefs[PrefsKeys.userStatusKey] ?: 0 }

    fun getBriveTo() = dataStore.data
        .catch {
            if (it is IOException) emit(emptyPreferences())
            else throw it
        }.map { prefs -> prefs[PrefsKeys.briveToKey] ?: "" }

    /**
     * Each setter runs its own edit, so two setters called in a row are two separate writes, and a
     * collector may see the first before the second lands.
     */
    suspend fun setDeviceId(deviceId: String) {
        dataStore.edit { prefs ->
            prefs[PrefsKeys.deviceIdKey] = deviceId
        }
    }

    suspend fun setFailedLoginCount(count: Int) {
        dataStore.edit { prefs ->
            prefs[PrefsKeys.failedLoginCountKey] = count
        }
    }

    suspend fun setOtpSentTime(time: Long) {
        dataStore.edit { prefs ->
            prefs[PrefsKeys.otpSentTimeKey] = time
        }
    }

    suspend fun setPurchaseObject(purchaseObject: String) {
        dataStore.edit { prefs ->
            prefs[PrefsKeys.purchaseObjectKey] = purchaseObject
        }
    }

    suspend fun setUserId(userId: String) {
        dataStore.edit { prefs ->
            prefs[PrefsKeys.userIdKey] = userId
        }
    }

    suspend fun setUserInfo(userInfo: String) {
        dataStore.edit { prefs ->
            prefs[PrefsKeys.userInfoKey] = userInfo
        }
    }

    suspend fun setUserStatus(userStatus: Int) {
        dataStore.edit { prefs ->
            prefs[PrefsKeys.userStatusKey] = userStatus
        }
    }

    suspend fun setBriveTo(briveTo: String) {
        dataStore.edit { prefs ->
            prefs[PrefsKeys.briveToKey] = briveTo
        }
    }

    /**
     * The same keys AccessTokenWrapper reads the AccessToken from.
     */
    suspend fun setToken(token: String) {
        dataStore.edit { prefs -> prefs[PrefsKeys.tokenKey] = token }
    }

    suspend fun setRefreshToken(refreshToken: String) {
        dataStore.edit { prefs -> prefs[PrefsKeys.refreshTokenKey] = refreshToken }
    }

    /**
     * Null removes the stored id.
     */
    suspend fun setSelectedNumberId(id: String?) {
        // Removing the key makes later lookups return null instead of a stored placeholder.
        dataStore.edit { prefs ->
            if (id == null) prefs.remove(PrefsKeys.selectedNumberIdKey)
            else prefs[PrefsKeys.selectedNumberIdKey] = id
        }
    }

    suspend fun setHasEntity(hasEntity: Boolean) {
        dataStore.edit { prefs -> prefs[PrefsKeys.hasEntityKey] = hasEntity }
    }

    suspend fun setHasPurchase(hasPurchase: Boolean) {
        dataStore.edit { prefs -> prefs[PrefsKeys.hasPurchaseKey] = hasPurchase }
    }

    suspend fun setSubscribed(subscribed: Boolean) {
        dataStore.edit { prefs -> prefs[PrefsKeys.subscribedKey] = subscribed }
    }

    /**
     * This is the Long that getUnverifiedUserId reads back; in this class only the two clear
     * methods remove it.
     */
    suspend fun setUnverifiedUserId(userId: Long) {
        dataStore.edit { prefs -> prefs[PrefsKeys.unverifiedUserIdKey] = userId }
    }
}
