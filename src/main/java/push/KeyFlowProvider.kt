package push

import kotlinx.coroutines.flow.Flow

/** The signed-in user's key, null while nobody is signed in. */
interface KeyFlowProvider {
    val keyFlow: Flow<String?>
}
