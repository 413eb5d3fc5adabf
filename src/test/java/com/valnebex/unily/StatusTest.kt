/*
 * Checks Status: toString joins code and description, equality and hash code ignore the
 * description, and isServerError covers codes 500 to 599.
 */
package com.valnebex.unily

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StatusTest {
    @Test
    fun codeAndLocalFlagDecideEqualityNotTheDescription() {
        val timeout = Status.CLIENT_TIMEOUT
        assertEquals("504 Client Timeout", timeout.toString())
        assertTrue(timeout.isServerError)
        val renamed = timeout.withDescription("Timed out")
        assertEquals("504 Timed out", renamed.toString())
        assertEquals(timeout, renamed)
        assertEquals(timeout.hashCode(), renamed.hashCode())
        // Differs from CLIENT_TIMEOUT despite the same code and description, so equality depends
        // on more than those two.
        assertNotEquals(timeout, Status(504, "Client Timeout"))
        // 499 falls just below the server range and 599 is at its top.
        assertFalse(Status(499, "Client Closed").isServerError)
        assertTrue(Status(599, "Network Timeout").isServerError)
    }
}
