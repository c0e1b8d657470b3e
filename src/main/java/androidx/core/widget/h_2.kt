package androidx.core.widget

import android.app.Application
import android.graphics.drawable.Icon
import android.net.Uri
import androidx.annotation.RequiresApi

/** Platform calls behind an API-level check, under their obfuscated names. */
object h_2 {
    /** The name of the current process (API 28+). */
    @JvmStatic
    @RequiresApi(28)
    fun h(): String = Application.getProcessName()

    /** The resource id of an Icon (API 28+). */
    @JvmStatic
    @RequiresApi(28)
    fun i(icon: Any): Int = (icon as Icon).resId

    /** The resource package of an Icon (API 28+). */
    @JvmStatic
    @RequiresApi(28)
    fun j(icon: Any): String? = (icon as Icon).resPackage

    /** The type of an Icon (API 28+). */
    @JvmStatic
    @RequiresApi(28)
    fun p(icon: Any): Int = (icon as Icon).type

    /** The uri of an Icon (API 28+). */
    @JvmStatic
    @RequiresApi(28)
    fun q(icon: Any): Uri? = (icon as Icon).uri
}
