/*
 * Shows, updates and removes the media-style notification that keeps the playback service in the
 * foreground. updateNotification is the entry point: in video mode it removes the notification;
 * with a non-null item it gets artwork asynchronously, then buildNotification creates the channel
 * if needed and assembles previous, play-or-pause and next actions, and the service is promoted
 * with startForeground under the fixed NOTIFICATION_ID. The four actions and the cancel intent are
 * built once per manager and reused by every notification. Because artwork arrives through a
 * callback, startForeground can run after updateNotification has returned.
 */
package renrora.co.il.media

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media.session.MediaButtonReceiver
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import renrora.co.il.R
import renrora.co.il.service.MediaServices
import renrora.co.il.ui.main.MainActivity
import timber.log.Timber

/*
 * Keeps track of a notification and updates it for a given
 * MediaSession. Maintaining a visible notification (usually) guarantees that the music service
 * won't be killed during playback.
 */
class MediaNotificationManager(internal val mMediaServices: MediaServices) {

    /**
     * Lazily computed from the runtime class's simple name and used only as the Timber log tag.
     */
    private val tag: String by lazy { javaClass.simpleName }

    private val mNotificationManager: NotificationManagerCompat = NotificationManagerCompat.from(mMediaServices)

    /**
     * Each action's PendingIntent delivers a media-button event for the given PlaybackStateCompat
     * action, so taps reach the media session rather than this class.
     */
    private val mPlayAction = NotificationCompat.Action(
            R.drawable.exo_icon_play,
            mMediaServices.getString(R.string.notification_action_play),
            MediaButtonReceiver.buildMediaButtonPendingIntent(mMediaServices, PlaybackStateCompat.ACTION_PLAY))
    private val mPauseAction = NotificationCompat.Action(
            R.drawable.exo_icon_pause,
            mMediaServices.getString(R.string.notification_action_pause),
            MediaButtonReceiver.buildMediaButtonPendingIntent(mMediaServices, PlaybackStateCompat.ACTION_PAUSE))
    private val mNextAction = NotificationCompat.Action(
            R.drawable.exo_icon_next,
            mMediaServices.getString(R.string.notification_action_next),
            MediaButtonReceiver.buildMediaButtonPendingIntent(mMediaServices, PlaybackStateCompat.ACTION_SKIP_TO_NEXT))
    private val mPreviousAction = NotificationCompat.Action(
            R.drawable.exo_icon_previous,
            mMediaServices.getString(R.string.notification_action_previous),
            MediaButtonReceiver.buildMediaButtonPendingIntent(mMediaServices, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
    /**
     * Sends ACTION_STOP, and is wired to the MediaStyle cancel button below.
     */
    private val cancelPendingIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(mMediaServices, PlaybackStateCompat.ACTION_STOP)


    fun updateNotification(token: MediaSessionCompat.Token,
                           currentMediaItem: MediaItem?,
                           state: PlaybackStateCompat) {
        Timber.tag(tag).d("currentMediaItem: $currentMediaItem")
        // No notification while in video mode.
        if (mMediaServices.isVideoMode) {
            removeNotification()
            return
        }

        // A null item changes nothing, so any notification already shown stays as it is.
        if(currentMediaItem != null) {
            // The callback runs once with the loaded artwork or the default icon, and the same
            // bitmap serves as both the description icon and the large icon.
            getThumbnail(currentMediaItem) {
                val mediaDescription = MediaDescriptionCompat.Builder()
                    .setTitle(currentMediaItem.mediaMetadata.displayTitle)
                    .setSubtitle(currentMediaItem.mediaMetadata.subtitle) //opt
                    .setMediaId(currentMediaItem.mediaId)
                    .setIconBitmap(it)
                    .build()
                // Reusing NOTIFICATION_ID replaces the previous notification instead of adding
                // another.
                mMediaServices.startForeground(NOTIFICATION_ID, buildNotification(state, token, mediaDescription, it))
            }
        }
    }

    fun removeNotification() {
        // Passing true removes the foreground notification, and the explicit cancel also clears
        // one that was posted with the same ID.
        mMediaServices.stopForeground(true)
        mNotificationManager.cancel(NOTIFICATION_ID)
    }

    /**
     * @return pendingIntent that opens MainActivity from the notification.
     */
    private fun createContentIntent(): PendingIntent {

        val intent = Intent(mMediaServices, MainActivity::class.java)
        // SINGLE_TOP makes a tap reuse a MainActivity already on top instead of stacking a new
        // one.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

        // FLAG_UPDATE_CURRENT refreshes any existing PendingIntent with this request code, and
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and above.
        return PendingIntent.getActivity(mMediaServices, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun createChannelIfNeed(){
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                    CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableVibration(false)
            mNotificationManager.createNotificationChannel(channel)
        }
    }

    private fun getThumbnail(mediaItem: MediaItem, complete: (bitmap : Bitmap) -> Unit) {
        // Without artwork, the default icon is decoded synchronously and the callback runs before
        // this method returns.
        if (mediaItem.mediaMetadata.artworkUri != null) {
            Glide.with(mMediaServices)
                .asBitmap()
                .load(mediaItem.mediaMetadata.artworkUri)
                .into(ThumbnailTarget(complete, this))
        } else {
            complete(BitmapFactory.decodeResource(mMediaServices.resources, R.drawable.icon_default))
        }
    }

    internal fun buildNotification(state: PlaybackStateCompat,
                                   token: MediaSessionCompat.Token,
                                   description: MediaDescriptionCompat,
                                   bitmap: Bitmap): Notification {

        // On API 26+ the channel must exist before the notification is posted, otherwise it is not
        // shown.
        createChannelIfNeed()
        // Only STATE_PLAYING counts as playing, so paused, buffering or stopped states show the
        // play action.
        val isPlaying = state.state == PlaybackStateCompat.STATE_PLAYING

        // Notifications are built through NotificationCompat.Builder.
        val style = androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(token)
                // Show our playback controls in the compact notification view.
                .setShowActionsInCompactView(0, 1, 2)
                .setShowCancelButton(true)
                .setCancelButtonIntent(cancelPendingIntent)

        return NotificationCompat.Builder(mMediaServices, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_noti)
            setLargeIcon(bitmap)

            setStyle(style)
            setContentTitle(description.title)
            setContentText(description.subtitle)
            setContentIntent(createContentIntent())

            //set without sound/vibration
            setOnlyAlertOnce(true)
            setAutoCancel(false)
            // Ongoing stops the user from swiping the notification away during playback.
            setOngoing(true)

            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setColor(ContextCompat.getColor(mMediaServices, R.color.bg_common))

            addAction(mPreviousAction)
            addAction(if (isPlaying) mPauseAction else mPlayAction)
            addAction(mNextAction)
            // Priority matters only below API 26, where there is no channel importance.
            priority = NotificationCompat.PRIORITY_MAX
            setColorized(true)
        }.build()
    }

    companion object {
        const val CHANNEL_ID = "Kol-Play"
        const val REQUEST_CODE = 888
        /**
         * A fixed ID lets startForeground, later updates and cancel all address the same
         * notification.
         */
        const val NOTIFICATION_ID = 1
    }
}
