package firstopen

import com.elrino.firstopen.FirstOpenLauncher

/** The first-open ad settings (ad units, ad helper), which FirstOpenLauncher keeps. */
object AdsConfig {
    @JvmStatic
    fun getInstance(): FirstOpenLauncher = FirstOpenLauncher
}
