package clientcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnebex.unily.ClientCodeStore
import com.valnebex.unily.ClientCodeValidator
import com.valnebex.unily.Event

/** Accepts a typed client code once it is valid (ClientCodeValidator's rule), and stores it. */
class ClientCodeEntryViewModel(private val store: ClientCodeStore) : ViewModel() {
    private val accepted = MutableLiveData<String>()

    /** The accepted code, as an event. */
    val clientCode: LiveData<Event<String>> = MutableLiveData()

    fun onCodeChanged(code: String) {
        if (with(ClientCodeValidator(store, null)) { code.isValidClientCode() }) {
            store.clientCode = code
            (clientCode as MutableLiveData).value = Event(code)
            accepted.value = code
        }
    }

    fun clientCodeAccepted(): LiveData<String> = accepted
}
