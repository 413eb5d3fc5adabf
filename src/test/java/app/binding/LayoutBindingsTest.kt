/*
 * Robolectric tests of the generated layout bindings. Each binding inflates into a shared parent
 * and exposes a view from its own layout, and bind reports a missing required view by its resource
 * name.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.valnebex.unily.AppHarness
import com.valnebex.unily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    /**
     * The app theme is applied so that layouts which use its attributes can inflate.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(AppHarness.app, R.style.AppTheme))

    @Test
    fun everyBindingInflatesItsLayoutAndBindsItsViews() {
        val parent = FrameLayout(inflater.context)
        val bound = listOf<View>(
            CoordinatorBinding.inflate(inflater, parent, true).includedLayout.list,
            ImageRowBinding.inflate(inflater, parent, true).thirdImage,
            OfflineBannerBinding.inflate(inflater, parent, true).progress,
            PinEntryBinding.inflate(inflater, parent, true).pinEntryView,
            ProgressLayoutBinding.inflate(inflater, parent, true).progressBar,
            SingleTextBinding.inflate(inflater, parent, true).text,
            ThreeImageBinding.inflate(inflater, parent, true).progressBar,
            ToolbarWebBinding.inflate(inflater, parent, true).webView,
            WebPageBinding.inflate(inflater, parent, true).webView,
        )
        // With attachToParent set to true, each inflate adds exactly one root to the parent, so
        // nine bindings give nine children.
        assertEquals(bound.size, parent.childCount)
        // Walking up the parents from each bound view must reach the i-th child, which shows the
        // view belongs to that binding's own layout and not to another's.
        bound.forEachIndexed { i, view -> assertTrue(generateSequence(view) { it.parent as? View }.contains(parent.getChildAt(i))) }
    }

    @Test
    fun bindNamesTheMissingView() {
        val binding = ToolbarWebBinding.inflate(inflater)
        (binding.webView.parent as ViewGroup).removeView(binding.webView)
        val e = assertThrows(NullPointerException::class.java) { ToolbarWebBinding.bind(binding.root) }
        assertEquals("Missing required view with ID: com.valnebex.unily:id/webView", e.message)
    }
}
