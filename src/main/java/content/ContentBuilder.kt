package content

import android.net.Uri
import android.os.Bundle

/** Builds a [ContentPayload]: received content with its source, link and extras. */
interface ContentBuilder {
    fun setLink(uri: Uri)
    fun setSource(source: Int)
    fun setExtras(extras: Bundle?)
    fun build(): ContentPayload
}
