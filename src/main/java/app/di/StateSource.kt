package app.di

import android.content.Context
import com.valnebex.unily.UserInfo
import kotlinx.coroutines.flow.StateFlow

/** The signed-in state that the share screens follow. */
class StateSource(val context: Context, val userInfo: StateFlow<UserInfo?>)
