/*
 * Turns a FirstOpenBuilder into immutable settings and adds an isDevelopment flag read from the
 * app's manifest metadata. The builder's values are copied once, in the constructor, so later
 * changes to the builder's label are not seen here.
 */
package app.firstopen2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.callbacks.IndexedCallback;

import com.elrino.firstopen.template1.moreaction.model.MoreActionConfig;
import com.facebook.appevents.g_2;

public final class FirstOpenSettings {
	public FirstOpenSettings(FirstOpenBuilder builder) {
		this.source = builder.source;
		this.store = builder.store;
		boolean isDevelopment;
		try {
			Context context = g_2.d;
			// Only NameNotFoundException is caught below, so this IllegalStateException still
			// reaches the caller.
			if (context == null) throw new IllegalStateException("FirstOpenContext not initialized. Ensure FirstOpenInitProvider is registered in AndroidManifest.");
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			ai.getClass();
			// With no metadata bundle the result is null and falls back to false;
			// Bundle.getBoolean also gives false when the key is absent.
			Boolean result = (ai.metaData != null) ? ai.metaData.getBoolean("com.elrino.ads.IS_DEVELOPMENT") : null;
			isDevelopment = result != null ? result : false;
		}
		catch (PackageManager.NameNotFoundException e) {
			isDevelopment = false;
		}
		this.isDevelopment = isDevelopment;
		this.label = builder.label;
		this.state = builder.state;
	}

	public final LaunchHandler source;

	public final IndexedCallback store;

	public final boolean isDevelopment;

	public final String label;

	public final MoreActionConfig state;
}
