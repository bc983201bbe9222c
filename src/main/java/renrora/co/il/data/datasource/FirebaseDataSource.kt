/*
 * Keeps two settings values from a Realtime Database node in sync. At construction it attaches a
 * persistent listener to each child, and each change is posted into its own MutableLiveData,
 * exposed read-only. The listeners are never removed, so they last as long as the instance.
 */
package renrora.co.il.data.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.Locale
import timber.log.Timber

class FirebaseDataSource {
    /**
     * Null until the first snapshot arrives, and also null when the child is missing or not a
     * boolean.
     */
    private val isLiveAudioMode = MutableLiveData<Boolean?>(null)
    private val currentLiveSongName = MutableLiveData<String?>(null)

    private val firebaseDb: DatabaseReference = FirebaseDatabase.getInstance().reference.child(PATH)

    init {
        firebaseDb.child(IS_AUDIO_MODE).addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // postValue can be called from any thread; if several values are posted before the
                // main thread runs, only the last is delivered.
                isLiveAudioMode.postValue(snapshot.getValue(Boolean::class.java))
                Timber.tag("FirebaseDataSource")
                    .d("isLiveAudioMode: ${snapshot.getValue(Boolean::class.java)}")
            }

            // Errors are ignored, so the LiveData keeps its last value.
            override fun onCancelled(error: DatabaseError) {
                //do nothing
            }

        })
        firebaseDb.child(SONG_NAME).addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing or non-string value becomes the empty string; the placeholder text is
                // then matched after trimming and ignoring case, so " the song title is not
                // available " also posts "".
                var result = snapshot.getValue(String::class.java) ?: ""
                //if it is empty or not available, we just use empty name
                result = if (result.trim().toUpperCase(Locale.ROOT) == NO_SONG_NAME.toUpperCase(
                        Locale.ROOT
                    )
                ) "" else result
                currentLiveSongName.postValue(result)
                Timber.tag("FirebaseDataSource")
                    .d("currentLiveSongName: ${snapshot.getValue(String::class.java)}")
            }

            override fun onCancelled(error: DatabaseError) {
                //do nothing
            }

        })
    }

    fun isLiveAudioMode(): LiveData<Boolean?> {
        return isLiveAudioMode
    }

    fun getCurrentLiveSongName(): LiveData<String?> {
        return currentLiveSongName
    }

    companion object {
        private const val PATH ="settings"
        private const val IS_AUDIO_MODE = "isAudioMode"
        private const val SONG_NAME = "songName"
        private const val NO_SONG_NAME = "The song title is not available"
    }

}
