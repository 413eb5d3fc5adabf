/*
 * Starts a file download through the system DownloadManager once it is given a granted flag. The
 * constructor fixes the URL, the Content-Disposition header, the MIME type, the user agent and the
 * activity, so each instance covers one download. When granted, the request carries the page's
 * cookies and user agent and saves into the public Downloads folder. When not granted, no request
 * is built.
 */
package com.valnebex.unily

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.widget.Toast
import com.microsoft.appcenter.crashes.Crashes

class DownloadCallback(
        private val url: String,
        private val activity: WebScreenActivity,
        private val contentDisposition: String,
        private val mimeType: String,
        private val userAgent: String
) : (Boolean) -> Unit {

    override operator fun invoke(granted: Boolean) = startDownload(granted = granted)

    /**
     * The user gets a toast in each outcome: started after enqueueing, denied when granted is
     * false, and failed when anything throws.
     */
    fun startDownload(granted: Boolean) {
        try {
            if (granted) {
                //Get the download URL and create the request
                val request = DownloadManager.Request(Uri.parse(url))
                val cookieManager = CookieManager.getInstance()
                val cookies = cookieManager.getCookie(url) //Getting cookie information and putting them in the request
                // The guessed name is used twice, as the notification title and as the file name
                // under the Downloads folder.
                val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)

                // Copying the WebView cookie store's cookies and the user agent lets the
                // DownloadManager fetch the file as the same browser session.
                request.addRequestHeader("cookie", cookies)
                request.addRequestHeader("User-Agent", userAgent)
                request.setDescription(activity.getString(R.string.download_started))
                request.setTitle(fileName)
                // The notification shows progress and stays after the download completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                request.setMimeType(mimeType)
                val dm = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.enqueue(request)
                Toast.makeText(activity.applicationContext, activity.getString(R.string.download_started), Toast.LENGTH_LONG).show()
            } else Toast.makeText(activity.applicationContext, activity.getString(R.string.download_denied), Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            // Any failure while building or enqueuing goes to Crashes.trackError, then the user sees a
            // failure toast.
            Crashes.trackError(e)
            Toast.makeText(activity.applicationContext, activity.getString(R.string.download_failed), Toast.LENGTH_LONG).show()
        }
    }

}
