package com.elrino.firstopen.template1.uninstall.preuninstall

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Where the "Uninstall" launcher shortcut lands by default: it hands the shortcut's intent (its
 * extras, the first-open source and template configs included) on to the uninstall confirmation
 * screen and closes itself, so Back from there does not come back here.
 */
class PreUninstallActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Named like MoreActionXmlParser names shortcut targets, by class name.
        startActivity(Intent(intent).setClassName(this, CONFIRM_ACTIVITY))
        finish()
    }

    private companion object {
        const val CONFIRM_ACTIVITY = "com.elrino.firstopen.template1.uninstall.confirm.UninstallConfirmActivity"
    }
}
