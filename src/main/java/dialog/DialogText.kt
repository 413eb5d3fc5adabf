package dialog

import android.content.Context
import java.io.Serializable

/** A dialog text given as a string resource or as a finished string. */
class DialogText private constructor(private val resource: Int, private val string: String?) : Serializable {
    fun resolve(context: Context): String = string ?: context.getString(resource)

    companion object {
        fun fromResource(resource: Int) = DialogText(resource, null)

        fun fromString(string: String) = DialogText(0, string)
    }
}
