/*
 * Loads the program overview list from the common data source on a background coroutine and
 * exposes it through LiveData. Loading starts once when the model is created, and callers can
 * repeat it later.
 */
package renrora.co.il.ui.listofprogram

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import renrora.co.il.data.datasource.CommonDataSource
import renrora.co.il.data.model.ProgramOverview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import peltenex.core.platform.BaseViewModel
import timber.log.Timber

class ListOfProgramViewModel(private val commonDataSource: CommonDataSource) : BaseViewModel() {

    val listOfProgram: MutableLiveData<List<ProgramOverview>?> = MutableLiveData(null)

    init {
        // Fetching during construction means the first observer gets data without having to start
        // the load itself.
        fetchListOfProgram()
    }

    fun fetchListOfProgram() {
        // The work runs on the IO dispatcher, off the main thread, so results must go through
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val response = commonDataSource.getListOfProgram()

            // On failure the previous value is posted again, so observers keep it and the refresh
            // spinner still stops.
            if (response.isSuccess) {
                Timber.tag(TAG).d(response.data.toString())
                listOfProgram.postValue(response.data)
            } else {
                listOfProgram.postValue(listOfProgram.value)
            }
        }
    }
}
