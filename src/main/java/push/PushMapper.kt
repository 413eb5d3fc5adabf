package push

/** Named by the app's type tokens and providers; it has no members of its own. */
class PushMapper
