package com.valnebex.unily.upload

/** Named by the web screen's view model; it has no members of its own. */
class UploadChooser
