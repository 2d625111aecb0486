/*
 * Background WorkManager job that posts a high-priority horoscope notification for premium users
 * only; tapping it opens the main navigation graph at the splash screen with a flag set. doWork
 * builds a deep-link PendingIntent, assembles the notification, registers its channel on Android O
 * and later, then posts it under a fixed id. Runs for non-premium users end as success without
 * posting anything, so WorkManager does not retry them.
 */
package com.tellenex.numerology2.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import unnamed.PremiumStatus

private const val CHANNEL_ID = "numerology_channel_01"

class HoroscopeNotificationWork(private val context: Context, params: WorkerParameters) :
    Worker(context, params) {


    override fun doWork(): Result {
        if (!PremiumStatus.isPremium())
            return Result.success()


        val bundle = Bundle()
        // This flag is handed to the splash destination as a navigation argument through
        // setArguments below.
        bundle.putBoolean("fromHoroscopeNotificcation", true)

        // Deep link into the splash screen of the main graph, carrying the notification flag
        val pendingIntent = NavDeepLinkBuilder(applicationContext)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.main_navigation)
            .setDestination(R.id.splashFragment)
            .setArguments(bundle)
            .createPendingIntent()




        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // The !! throws if the drawable cannot be loaded, which fails the whole work run.
        val bigPicture: Bitmap = ContextCompat.getDrawable(context, R.drawable.app_icon)!!.toBitmap()

        val title = context.getString(R.string.notification_text)
        val message = context.getString(R.string.notification_horoscope_text)

        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setLargeIcon(bigPicture)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(message)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        // Channels exist only from Android O; on older versions the builder's priority and
        // defaults govern how the notification alerts.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            notificationBuilder.setChannelId(CHANNEL_ID)

            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            val notificationImportance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(CHANNEL_ID, "numerology", notificationImportance)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.WHITE
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L)
            notificationChannel.setSound(uri, attributes)

            // Creating a channel whose id already exists does not change its sound, vibration or
            // importance, so these settings take effect only on the first run.
            notificationManager.createNotificationChannel(notificationChannel)

        }

        val notification = notificationBuilder.build()

        // A fixed id means each run replaces the previous horoscope notification instead of
        // stacking a new one.
        val shownNotificationId = 321412341
        notificationManager.notify(shownNotificationId, notification)



        return Result.success()
    }
}
