/*
 * Holds the live screen's common data source and shared media view model, with no logic of its
 * own.
 */
package renrora.co.il.ui.live

import renrora.co.il.data.datasource.CommonDataSource
import renrora.co.il.media.MediaViewModel
import peltenex.core.platform.BaseViewModel

class LiveViewModel(val commonDataSource: CommonDataSource, val mediaViewModel: MediaViewModel) : BaseViewModel()
