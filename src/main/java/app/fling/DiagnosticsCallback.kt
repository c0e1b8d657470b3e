package app.fling

import androidx.profileinstaller.ProfileInstaller

/** ProfileInstaller's diagnostics callback, with the report of a profile asset stored compressed. */
interface DiagnosticsCallback : ProfileInstaller.DiagnosticsCallback {
    fun onCompressedAsset() {
        onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null)
    }
}
