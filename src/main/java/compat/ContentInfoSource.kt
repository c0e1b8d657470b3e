package compat

import android.content.ClipData
import android.view.ContentInfo

/** Content handed to a view (ContentInfo): its clip, its source and its flags. */
interface ContentInfoSource {
    fun toContentInfo(): ContentInfo

    fun getFlags(): Int

    fun getSource(): Int

    fun getClip(): ClipData
}
