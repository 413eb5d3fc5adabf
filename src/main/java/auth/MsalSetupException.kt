package auth

/** Sign-in cannot be set up: the app has no sign-in configuration. */
class MsalSetupException(message: String) : Exception(message)
