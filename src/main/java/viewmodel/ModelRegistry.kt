package viewmodel

/** Shared by every SessionViewModel of the app; it has no members of its own yet. */
class ModelRegistry
