/*
 * Short setters for a view's visibility; gone also frees the view's layout space.
 */
package renrora.co.il.utils

import android.view.View

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}
