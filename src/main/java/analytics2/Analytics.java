/*
 * Static entry point that hands events to every listener in the shared AnalyticsHub, reached
 * through lazyInstance, whose value each method casts to AnalyticsHub. Each loop reads the list
 * size once before starting, and an empty list sends nothing.
 */
package analytics2;

import java.util.ArrayList;
import java.util.Arrays;

import app.analytics.EventListener;
import app.util3.AppUtils;
import app.firstopen2.LazyProvider;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class Analytics {

	public static final Lazy lazyInstance =
			LazyKt.lazy(
					new LazyProvider(19)
			);

	/**
	 * A new SimpleEvent is built inside the loop, so no two listeners receive the same event
	 * object.
	 */
	public static void logEvent(String name) {
		ArrayList<EventListener> arrayList = ((AnalyticsHub) lazyInstance.getValue()).listeners;

		int size = arrayList.size();
		int i = 0;

		while (i < size) {
			EventListener eventListener = arrayList.get(i);
			i++;
			eventListener.onEvent(new SimpleEvent(name));
		}
	}

	public static void logEventWithParams(String name, Pair... params) {
		ArrayList<EventListener> arrayList = ((AnalyticsHub) lazyInstance.getValue()).listeners;

		int size = arrayList.size();
		int i = 0;

		while (i < size) {
			EventListener eventListener = arrayList.get(i);
			i++;

			// params is copied and turned into a fresh map for each listener; when two pairs share
			// a key, MapsKt.toMap keeps the later value.
			eventListener.onEvent(new ParamEvent(
					name, MapsKt.toMap(
							Arrays.copyOf(params, params.length))));
		}
	}

	/** Sends a ready-made event to every listener (the caller may run it off the main path). */
	public static void logAsync(AppUtils event) {
		ArrayList<EventListener> arrayList = ((AnalyticsHub) lazyInstance.getValue()).listeners;
		int size = arrayList.size();
		for (int i = 0; i < size; i++) {
			arrayList.get(i).onEvent(event);
		}
	}
}
