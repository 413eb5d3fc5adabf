package com.valnebex.unily

/** Local storage of the share screens; it has no members of its own yet. */
class LocalStore
