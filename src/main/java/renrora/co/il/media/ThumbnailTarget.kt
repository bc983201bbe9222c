/*
 * Receives a Glide bitmap load and hands the result to the callback; if the load fails or is
 * cleared, it passes the bundled default icon instead, so the callback always gets a bitmap.
 */
package renrora.co.il.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import renrora.co.il.R

internal class ThumbnailTarget(private val complete: (bitmap: Bitmap) -> Unit,
                               private val manager: MediaNotificationManager)
    : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        complete(resource)
    }

    /**
     * When Glide clears the request, the callback runs again with the default icon, which rebuilds
     * and reposts the notification.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        complete(BitmapFactory.decodeResource(manager.mMediaServices.resources, R.drawable.icon_default))
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        complete(BitmapFactory.decodeResource(manager.mMediaServices.resources, R.drawable.icon_default))
    }
}
