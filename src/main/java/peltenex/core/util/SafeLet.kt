package peltenex.core.util

object SafeLet {
    /**
     * Returns the elements when none is null; otherwise runs [closure], which must not return.
     */
    fun <T> guardLet(elements: Array<T?>, closure: () -> Nothing): List<T> {
        // Every element is checked before anything is returned, so one null sends control to
        // closure.
        return if (elements.all { it != null }) {
            elements.filterNotNull()
        } else {
            // closure returns Nothing, so it has to throw.
            closure()
        }
    }

    /**
     * closure runs only when all elements are non-null; an empty array runs it with an empty list.
     */
    fun <T> ifLet(elements: Array<T?>, closure: (List<T>) -> Unit) {
        if (elements.all { it != null }) {
            closure(elements.filterNotNull())
        }
    }
}
