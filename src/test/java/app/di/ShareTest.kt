/*
 * Robolectric tests of the share screens. Their objects come from the app's Kodein injector with
 * the expected sharing, and the compose binding shows the view model's text, routes clicks to its
 * counters and keeps the text bound both ways.
 */
package app.di

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.binding.ListBindingBase
import app.binding.ShareComposeBindingBase
import com.valnebex.unily.App
import com.valnebex.unily.SiteConfig
import compose.ShareComposeViewModel
import config.ConfigWrapper
import config.CookieConfig
import data.ContentStore
import data.CookieStore
import data.DataSources
import data.ProviderGateway
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.factory
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import viewmodel.SessionViewModel

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun composeScreen(text: String): Pair<ShareComposeBindingBase, ShareComposeViewModel> {
        val binding = ShareComposeBindingBase.inflate(activity().layoutInflater, null)
        val model = ShareComposeViewModel().apply { this.text.value = text }
        binding.setViewModel(model)
        return binding to model
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun shareBindingsResolveFromTheAppInjector() {
        val di = App.getInjector().direct
        // Both Retrofit services come out as dynamic proxies, which is how Retrofit implements a
        // service interface.
        listOf<Any>(di.instance<CookieStore>(), di.instance<CookieConfig>()).forEach { assertTrue(Proxy.isProxyClass(it.javaClass)) }
        // The store handed to DataSources is the same instance as the one bound directly, so the
        // service is shared rather than rebuilt.
        assertSame(di.instance<CookieStore>(), di.instance<DataSources>().cookieStore)
        assertSame(di.instance<CookieConfig>(), di.instance<ConfigWrapper>().cookieConfig)
        assertNotNull(di.instance<ContentStore>().localStore)
        assertNotNull(di.instance<ProviderGateway>().contentResolver)
        assertSame(di.instance<SiteConfig>().stateFlow(), di.instance<StateSource>().userInfo)
        // The factory must give one SessionViewModel per activity, cached for that activity, while
        // all of them share one ModelRegistry.
        val sessionFor = di.factory<FragmentActivity, SessionViewModel>()
        val first = activity()
        val one = sessionFor(first)
        val two = sessionFor(activity())
        assertSame(one, sessionFor(first))
        assertNotSame(one, two)
        assertSame(one.modelRegistry, two.modelRegistry)
    }

    @Test
    fun composeBindingShowsTextAndSendsClicks() {
        val (binding, model) = composeScreen("hello")
        assertEquals("hello", binding.autoCompleteText.text.toString())
        // This click on imageView3 alone raises the secondary count to 1.
        binding.imageView3.performClick()
        assertEquals(1, model.secondaryClicks.value)
        // The text field is left out: AutoCompleteTextView keeps a click listener of its own.
        val wired = views(binding.root).filter { it.hasOnClickListeners() && it !== binding.autoCompleteText }
        // Five views carry binding click listeners besides the text field.
        assertEquals(5, wired.size)
        wired.forEach { it.performClick() }
        // Clicking all five sends four clicks to the primary action and one more to the secondary,
        // which with the earlier click makes 2.
        assertEquals(4, model.primaryClicks.value)
        assertEquals(2, model.secondaryClicks.value)
        // With the model unbound, clicks change nothing and the text field is cleared to empty.
        binding.setViewModel(null)
        wired.forEach { it.performClick() }
        assertEquals(4, model.primaryClicks.value)
        assertEquals("", binding.autoCompleteText.text.toString())
        // The list layout's binding also inflates and finds its recycler view.
        assertNotNull(ListBindingBase.inflate(activity().layoutInflater).recyclerView)
    }

    @Test
    fun textIsBoundBothWays() {
        val (binding, model) = composeScreen("hello")
        // Typing into the field updates the model, and setting the model updates the field.
        binding.autoCompleteText.setText("hello world")
        assertEquals("hello world", model.text.value)
        model.text.value = "bye"
        assertEquals("bye", binding.autoCompleteText.text.toString())
    }
}
