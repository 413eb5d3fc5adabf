package com.valnebex.unily

/** The signed-in user, as the intranet page reports it. */
data class UserInfo(val userId: String?, val key: String?)
