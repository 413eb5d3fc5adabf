package data

import android.content.ContentResolver
import android.content.Context
import com.valnebex.unily.LocalStore

/** Content shared into the app, read through the content resolver and kept in local storage. */
class ContentStore(val localStore: LocalStore, val contentResolver: ContentResolver, val context: Context)
