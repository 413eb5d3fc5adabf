/*
 * Holds an SSL error's reason and URL; toString prints both fields.
 */
package com.valnebex.unily

data class SSLErrorData(
    val errorReason: String,
    val url: String
) {
    override fun toString() = "SSLErrorData(errorReason=$errorReason, url=$url)"
}
