/*
 * Checks that the user-id and key flows from the injector emit the saved user info, then each
 * later save, then null after clear.
 */
package com.valnebex.unily

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import push.KeyFlowProvider
import push.UserIdFlowProvider

@RunWith(RobolectricTestRunner::class)
class UserFlowsTest {
    @Test
    fun userIdAndKeyFlowsFollowTheSavedUserInfo() = runBlocking {
        val di = App.getInjector().direct
        val repo = di.instance<LocalInfoRepo>()
        repo.saveUserInfo(UserInfo("u1", "k1"))
        // UNDISPATCHED runs each collector up to its first suspension right away, so it is
        // subscribed before the next save; take(3) ends it after three values.
        val ids = async(start = CoroutineStart.UNDISPATCHED) { di.instance<UserIdFlowProvider>().userIdFlow.take(3).toList() }
        val keys = async(start = CoroutineStart.UNDISPATCHED) { di.instance<KeyFlowProvider>().keyFlow.take(3).toList() }
        repo.saveUserInfo(UserInfo("u2", "k2"))
        // Lets both collectors receive u2 and k2 before clear, so the middle value is not skipped.
        yield()
        repo.clear()
        assertEquals(listOf("u1", "u2", null), ids.await())
        assertEquals(listOf("k1", "k2", null), keys.await())
    }
}
