/*
 * Passes the injected media view model through to the full-screen activity.
 */
package renrora.co.il.ui.videofullscreen

import renrora.co.il.media.MediaViewModel
import peltenex.core.platform.BaseViewModel

class VideoFullScreenViewModel(
    val mediaViewModel: MediaViewModel
) : BaseViewModel()
