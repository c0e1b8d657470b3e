package ads

import androidx.appcompat.app.AppCompatActivity
import app.callbacks.AdNavigator

/** Runs [onNavigate] after the between-screens interstitial (or at once when none is shown). */
fun AppCompatActivity.navigateWithAd(onNavigate: () -> Unit) = AdNavigator.navigateWithAd(this, onNavigate)

/** Leaves the screen after the between-screens interstitial. */
fun AppCompatActivity.navigateBack() = navigateWithAd { finish() }
