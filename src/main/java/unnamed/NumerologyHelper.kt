/*
 * Sends the stored user profile to the server as a migration step for app versions 348 and above.
 * apply skips the call when no positive server id is set; otherwise it loads the profile from the
 * repository database and forwards its fields to saveUser, returning that result. Any throwable is
 * logged under APP_MIGRATION and yields false. The companion holds preset instances that differ
 * only in their byte kind.
 */
package unnamed

import com.squareup.moshi.Moshi

import unnamed.ArgumentChecks

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CaptureResult
import android.text.TextUtils
import com.tellenex.network.model.DataResponse
import com.tellenex.network.model.numerologyPage.NumberPersonalResponse
import java.util.EnumMap
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * The app's migration step (KIND_ONE, run by MigrationTask); the library roles R8 merged here are in
 * NumerologyHelperLibraryKinds (out of the build).
 */
class NumerologyHelper(@JvmField val kind: Byte) : MigrationStep {

    override fun matches(version: Int): Boolean {
        // Inclusive bound: version 348 matches, 347 does not.
        return version >= 348
    }

    override suspend fun apply(): Boolean {
        val userServerId = AppSettings.instance.getUserServerId()
        // An id of 0 or below returns true at once, so the step succeeds without loading the
        // profile or calling the server.
        if (userServerId <= 0) return true
        return try {
            val userDao = UserServerProfile.load(GeneralComponentHolder.generalComponent.profileRepository().database)
            NetworkComponentHolder.networkComponent.retrofitService().saveUser(
                userDao.languageCode,
                userDao.unixTime,
                userDao.latitude,
                userDao.longitude,
                userDao.type,
                userDao.countryValue,
                userDao.regionValue,
                userDao.cityValue,
                0,
                userDao.place?.id
            )
        } catch (e: Throwable) {
            // Catching Throwable means errors as well as exceptions end here as false instead of
            // propagating.
            val logger = Timber.Forest
            logger.tag("APP_MIGRATION")
            logger.e(e, NumerologyHelper::class.java.getName())
            false
        }
    }

    companion object {
        @JvmField val KIND_FIVE = NumerologyHelper(5.toByte())
        @JvmField val KIND_ONE = NumerologyHelper(1.toByte())
        @JvmField val KIND_THREE = NumerologyHelper(3.toByte())
        @JvmField val KIND_TWENTY_FIVE = NumerologyHelper(25.toByte())
        @JvmField val KIND_TWENTY_FOUR = NumerologyHelper(24.toByte())
        @JvmField val KIND_TWENTY_THREE = NumerologyHelper(23.toByte())
        @JvmField val KIND_TWENTY_TWO = NumerologyHelper(22.toByte())
        @JvmField val KIND_TWENTY_ONE = NumerologyHelper(21.toByte())
        @JvmField val KIND_TWO = NumerologyHelper(2.toByte())
        @JvmField val KIND_TWENTY = NumerologyHelper(20.toByte())
        @JvmField var enabled = true
    }

}
