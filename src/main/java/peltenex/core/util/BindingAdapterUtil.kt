/*
 * Data-binding adapters let layout XML load images with Glide, make text bold or normal, and set
 * drawables and hex background colours. The image loaders first take the view's context and unwrap
 * one non-Activity wrapper. They then pick a transformation from an optional flag. Every Glide
 * request cross-fades and caches with DiskCacheStrategy.ALL. A null source leaves the image view
 * as it was.
 */
package peltenex.core.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform

import java.io.File

import jp.wasabeef.glide.transformations.CropSquareTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Only one level of ContextWrapper other than an Activity is unwrapped; its base context is what
 * Glide and resource lookup get, so an Activity's lifecycle and theme are kept.
 */
private fun getContextFromView(view: View, closure: (Context) -> Unit) {
    var mainContext = view.context
    if (mainContext is ContextWrapper && mainContext !is Activity) {
        mainContext = mainContext.baseContext
    }

    closure(mainContext)
}

/**
 * ImageView
 */
@BindingAdapter(value = ["app:url", "app:isCircle"], requireAll = false)
fun loadImageWithUrl(imageView: ImageView, url: String?, isCircle: Boolean?) {
    // With requireAll = false this runs when either attribute is set. A null url loads nothing,
    // and a null isCircle counts as false.
    getContextFromView(imageView) {
        url?.let { url ->
            if (isCircle == true) {
                // Crops the loaded image to a circle before it is shown.
                val options = RequestOptions.circleCropTransform()

                Glide.with(it)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options)
                    .into(imageView)
            } else {
                Glide.with(it)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            }
        }
    }
}

@BindingAdapter(value = ["app:imageFilePath", "app:isSquareRounded"], requireAll = false)
fun loadImageWithFilePath(
    imageView: ImageView,
    imageFilePath: String?,
    isSquareRounded: Boolean?
) {
    // This is the same one-level unwrap as getContextFromView, written inline.
    var mainContext = imageView.context
    if (mainContext is ContextWrapper && mainContext !is Activity) {
        mainContext = mainContext.baseContext
    }

    // The string is loaded as a local file path, not as a URL.
    imageFilePath?.let { imageFilePath ->
        val imageFile = File(imageFilePath)
        if (isSquareRounded == true) {
            // The image is cropped to a square first, then its corners are rounded with radius 20
            // and margin 0. The order matters, because rounding acts on the already square bitmap.
            val multi = MultiTransformation(
                CropSquareTransformation(),
                RoundedCornersTransformation(20, 0)
            )
            Glide.with(mainContext)
                .load(imageFile)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(bitmapTransform(multi))
                .into(imageView)
        } else {
            Glide.with(mainContext)
                .load(imageFile)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }
}

/**
 * TextView
 */
@BindingAdapter("app:isBold")
fun setStyleTextView(textView: TextView, isBold: Boolean) {
    // A null typeface means the default family. So the flag switches between default bold and
    // default normal, and any custom font set earlier is replaced.
    textView.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
}

/**
 * ImageView
 */
@BindingAdapter("app:drawable")
fun setDrawableImageView(imageView: ImageView, drawableRes: Int) {
    getContextFromView(imageView) {
        // drawableRes must be a valid drawable id, or the lookup throws. The themed, unwrapped
        // context is what resolves it.
        val drawable = AppCompatResources.getDrawable(it, drawableRes)
        imageView.setImageDrawable(drawable)
    }
}

/**
 * View
 */
@BindingAdapter("app:bgHex")
fun setBackgroudFromHex(view: View, colorHex: String) {
    // Accepts "#RRGGBB" or "#AARRGGBB", so "#FF0000" gives opaque red. Text that Color.parseColor
    // cannot read throws IllegalArgumentException.
    view.setBackgroundColor(Color.parseColor(colorHex))
}
