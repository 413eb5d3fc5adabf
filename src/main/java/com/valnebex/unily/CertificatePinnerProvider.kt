package com.valnebex.unily

import n6.h_2

class CertificatePinnerProvider {
    fun getCertificatePinner(): h_2 =
        h_2.a_2().apply {
            // Both calls pair the same host pattern with a different sha256 value; keep the
            // pattern shared.
            a(pinnedHostPattern(), "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=")
            a(pinnedHostPattern(), "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=")
        }.b()

    companion object
}
