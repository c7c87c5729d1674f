package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State the crop screen shares with the screens of its activity: whether it was left by back. */
class SharedViewModel : ViewModel() {
    val backPressed = MutableLiveData(false)

    fun setBackPressed(pressed: Boolean) {
        backPressed.value = pressed
    }
}
