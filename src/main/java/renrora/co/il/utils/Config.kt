/*
 * Shared flags, defaults, alpha levels and a message, plus one app-wide mutable LiveData,
 * miniPlayerHeight, which starts at zero.
 */
package renrora.co.il.utils

import androidx.lifecycle.MutableLiveData

const val TRUE = 1
const val FALSE = 0
const val CURRENT_INDEX_DEFAULT = -1
const val ALPHA_DISABLE = 0.5f
const val ALPHA_ENABLE = 1.0f
const val COMING_SOON = "This feature is coming soon!"
var miniPlayerHeight = MutableLiveData(0)
