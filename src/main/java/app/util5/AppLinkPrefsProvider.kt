/*
 * Returns, as a callable singleton, the private SharedPreferences store named
 * com.facebook.sdk.APPLINK_INFO, opened on r_2.a()'s result on every call.
 */
package app.util5

import android.content.Context
import android.content.SharedPreferences

import com.facebook.r_2

class AppLinkPrefsProvider : Function0<SharedPreferences> {



    companion object {
        @JvmField
        val instance  = AppLinkPrefsProvider()
    }


    override fun invoke(): SharedPreferences = r_2.a().getSharedPreferences("com.facebook.sdk.APPLINK_INFO", Context.MODE_PRIVATE)
}
