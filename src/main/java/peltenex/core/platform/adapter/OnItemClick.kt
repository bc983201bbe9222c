/*
 * Callback for a tapped list item, given its data and position.
 */
package peltenex.core.platform.adapter

interface OnItemClick<T> {
    fun onItemClick(data: T, position: Int)
}
