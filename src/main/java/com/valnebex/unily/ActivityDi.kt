package com.valnebex.unily

/** Named by the app's type tokens and providers; it has no members of its own. */
class ActivityDi
