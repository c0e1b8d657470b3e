// Stand-in for Google Mobile Ads (not served here): the activity full-screen ads show in. The
// stand-in's test ads open no screen, so nothing starts it.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
