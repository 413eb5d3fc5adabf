package startup

import androidx.lifecycle.ViewModel
import com.valnebex.unily.ClientCodeRepository
import com.valnebex.unily.ClientConfigService
import io.reactivex.Maybe
import io.reactivex.Scheduler

/** Resolves the client code and fetches that client's configuration. */
class HomeViewModel(
    private val repository: ClientCodeRepository,
    private val configService: ClientConfigService,
    private val scheduler: Scheduler
) : ViewModel() {

    /** The client code with its configuration; empty when no valid code is found. */
    fun loadStartupData(): Maybe<StartupViewModel.WebScreenData> =
        repository.nullableClientCodes.firstElement().flatMap { clientCode ->
            clientCode.value?.let { code ->
                configService.getClientConfig(code)
                    .subscribeOn(scheduler)
                    .map { StartupViewModel.WebScreenData(code, it) }
                    .toMaybe()
            } ?: Maybe.empty()
        }
}
