package data

import android.content.ContentResolver
import com.google.gson.Gson
import com.valnebex.unily.LocalStore

/** What the share screens read from: shared content, the site, JSON, and local storage. */
class DataSources(
    val contentResolver: ContentResolver,
    val cookieStore: CookieStore,
    val gson: Gson,
    val localStore: LocalStore
)
