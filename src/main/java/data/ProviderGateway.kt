package data

import android.content.ContentResolver
import com.valnebex.unily.LocalStore

/** Reaches the content providers that shared items come from. */
class ProviderGateway(val localStore: LocalStore, val contentResolver: ContentResolver)
