package screen

import android.app.Activity
import android.os.Build
import com.valnebex.unily.RenderingWorkaround
import com.valnebex.unily.StatusBarController

/** Sets up a screen's window: a light status bar and the device's rendering workaround. */
object ScreenSetup {
    fun configure(activity: Activity) {
        val decorView = activity.window.decorView
        StatusBarController(activity).setLightStatusBar(decorView, true)
        RenderingWorkaround.applyRenderingWorkaround(decorView, Build.PRODUCT)
    }
}
