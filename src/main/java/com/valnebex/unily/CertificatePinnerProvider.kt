/*
 * Builds an OkHttp certificate pinner holding two SHA-256 pins for the same host pattern; a
 * connection passes when either pin matches.
 */
package com.valnebex.unily

import okhttp3.CertificatePinner

class CertificatePinnerProvider {
    fun getCertificatePinner(): CertificatePinner =
        CertificatePinner.Builder().apply {
            add(pinnedHostPattern(), "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=")
            add(pinnedHostPattern(), "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=")
        }.build()

    companion object
}
