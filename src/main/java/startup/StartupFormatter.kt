package startup

import retrofit2.HttpException

/** Short descriptions of startup failures, for analytics and the error dialog. */
class StartupFormatter {
    fun formatError(error: Throwable?): String = when (error) {
        null -> "none"
        is HttpException -> "HTTP ${error.code()}"
        else -> error.javaClass.simpleName
    }
}
