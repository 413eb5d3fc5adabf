package com.valnebex.unily

/** What kind of page the web view shows, for the back button. */
enum class PageType { NO_PAGE, HOME_PAGE, APP_PAGE, LOGIN_PAGE, OTHER_PAGE }
