package push

import kotlinx.coroutines.flow.Flow

/** The signed-in user's id, null while nobody is signed in. */
interface UserIdFlowProvider {
    val userIdFlow: Flow<String?>
}
