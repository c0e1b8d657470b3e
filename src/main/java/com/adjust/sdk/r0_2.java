/*
 * One Runnable carries out one of six unrelated jobs, chosen by task code a: invoking an
 * install-referrer method, closing a menu and performing a submenu item, applying OMID config to a
 * live ad session, running schema queries into a record, loading a schema into the events
 * database, or starting a window-insets animation. The four Object fields are untyped slots, and
 * each case casts them to what it needs, so callers must pass objects that match the code. Which
 * slot receives which argument depends on the constructor used.
 */
package com.adjust.sdk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.view.WindowInsetsAnimation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

import ad.views.AdEvent;
import ad.views.AnalyticsClient;
import ad.views.BannerAd;
import ad.views.ColumnInfo;
import ad.views.ColumnResult;
import ad.views.DatabaseQuery;
import ad.views.DatabaseRecord;
import ad.views.DatabaseSchema;
import ad.views.EventDatabase;
import ad.views.JsonPayload;
import ad.views.OmidAdSessionConfig;
import ad.views.OmidMediaEvents;
import ad.views.OmidSession;

import androidx.core.view.WindowInsetsAnimationCompat;

import app.util2.TaggedHolder;

import ad.core.SdkContext;

import events.AdRegistry;

import hover.ItemHolder;

import logging.LogHelper;

import menu.MenuCallback;
import menu.MenuHolder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import menu.MenuPresenter;

import session.OmidSessionRegistry;

public final class r0_2 implements Runnable {
    /**
     * Codes 0 to 4 each select a case; any other value runs the insets-animation case.
     */
    public final int a;
    public final Object e;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Stores the four objects in order into b, c, d and e.
     */
    public r0_2(final Object first, final Object second, final Object third, final Object fourth, final int taskType, final boolean flag) {
        this.a = taskType;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
    }

    /**
     * Puts the first argument into e and shifts the rest into b, c and d, so the same four values
     * land in different slots than with the six-argument constructor.
     */
    public r0_2(final Object first, final Object second, final Object third, final Object fourth, final int taskType) {
        this.a = taskType;
        this.e = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
    }

    @Override
    public final void run() {
        switch (a){
        case 0:
            final InstallReferrer installReferrer = (InstallReferrer)e;
            try {
                // b is the target, c the Method and d its arguments. Any Throwable is reported
                // through the referrer callback's onFail, with its message and class name, instead
                // of propagating.
                installReferrer.invokeI(b, (Method)c, (Object[])d);
            }
            catch (Throwable t) {
                installReferrer.referrerCallback.onFail(Util.formatString("invoke error (%s) thrown by (%s)", new Object[] { t.getMessage(), t.getClass().getCanonicalName() }));
            }
            return;
        case 1:
            final MenuPresenter presenter = (MenuPresenter)((ItemHolder)e).presenter;
            final MenuItemImpl menuItemImpl = (MenuItemImpl)c;
            final MenuHolder menuHolder = (MenuHolder)b;
            // The presenter's closing flag is true only while this close call runs. A null holder
            // skips the close but still lets the item action below run.
            if (menuHolder != null) {
                presenter.closing = true;
                menuHolder.menu.close(false);
                presenter.closing = false;
            }
            // Only an item that is enabled and has a submenu is performed.
            if (menuItemImpl.isEnabled() && menuItemImpl.hasSubMenu()) {
                ((MenuBuilder)d).performItemAction(menuItemImpl, null, 4);
            }
            return;
        case 2:
            final String key = (String)b;
            final OmidSessionRegistry registry = (OmidSessionRegistry)e;
            try {
                // The session is looked up by key, first on the ad event and then on the banner ad
                // when the event is missing or has no session.
                final AdEvent adEvent = (AdEvent)((ConcurrentHashMap)registry.valvaBex).get(key);
                final BannerAd bannerAd = (BannerAd)((Map)registry.bannerAds).get(key);
                OmidSession omidManager;
                if (adEvent == null) {
                    omidManager = null;
                } else {
                    omidManager = adEvent.omidSession;
                }
                if (omidManager == null && bannerAd != null) {
                    omidManager = bannerAd.getOmidManager();
                }
                // A missing session counts as state -1. Only a session in state 2 gets the config
                // and then the media events, in that order.
                int state;
                if (omidManager == null) {
                    state = -1;
                }
                else {
                    state = omidManager.state;
                }
                if (omidManager != null && state == 2) {
                    omidManager.applyConfig((OmidAdSessionConfig)c);
                    omidManager.applyMediaEvents((OmidMediaEvents)d);
                }
            }
            catch (final IllegalArgumentException ex) {
                // An IllegalArgumentException from the lookup or the apply calls is logged rather
                // than thrown.
                LogHelper.log(0, 0, "IllegalArgumentException when creating omid session", true);
            }
            return;
        case 3:
            // Runs every statement of every query in the schema against the database in c, and
            // collects the non-empty results into the record, keyed by query name.
            final DatabaseRecord databaseRecord = (DatabaseRecord)d;
            final ArrayList queries = ((DatabaseSchema)b).queries;
            final int size = queries.size();
            int index = 0;
            while (index < size) {
                final DatabaseQuery databaseQuery = (DatabaseQuery)queries.get(index);
                index++;
                for (final Map.Entry<String, String> entry : databaseQuery.statements.entrySet()) {
                    final String str = (String)entry.getValue();
                    final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)c;
                    TaggedHolder holder = null;
                    // try-with-resources closes the cursor even when reading fails. A query with
                    // no rows leaves holder null, so nothing is stored for that statement.
                    try (Cursor rawQuery = sqLiteDatabase.rawQuery(str, null)) {
                        if (rawQuery != null && rawQuery.moveToFirst()) {
                            holder = new TaggedHolder(23);
                            // Column metadata is read once, while on the first row. The do-while
                            // then copies each row, the first included.
                            for (int k = 0; k < rawQuery.getColumnCount(); ++k) {
                                ((ArrayList)holder.first).add(new ColumnInfo(k, rawQuery.getColumnName(k), rawQuery.getType(k)));
                            }
                            do {
                                TaggedHolder.fillContentValues(holder, rawQuery);
                            } while (rawQuery.moveToNext());
                        }
                    }
                    catch (final SQLException e2) {
                        // An SQL error or any other Throwable is logged and only that statement is
                        // skipped; the loop goes on with the rest.
                        LogHelper.log(0, 0, "SQLException on execute query: " + e2.toString(), true);
                    }
                    catch (final Throwable t2) {
                        LogHelper.log(0, 0, "Error on execute query: " + t2.toString(), true);
                    }
                    if (holder != null) {
                        final String name = databaseQuery.name;
                        final String key2 = (String)entry.getKey();
                        final ColumnResult columnResult = new ColumnResult(key2, holder);
                        final ConcurrentHashMap results = databaseRecord.results;
                        // Results are appended to the list already held for the query name, and a
                        // missing or null list is replaced by a new one-element list. Example: two
                        // statements of query X that both return rows yield X -> [r1, r2].
                        if (results.containsKey(name)) {
                            final ArrayList list = (ArrayList)results.get(name);
                            if (list != null) {
                                list.add(columnResult);
                                continue;
                            }
                        }
                        results.put(name, new ArrayList<>(Collections.singletonList(columnResult)));
                    }
                }
            }
            // The record is published and marked ready only after every query has run, and only
            // then is the latch in e counted down, so a thread waiting on the latch resumes after
            // the record is set.
            final AnalyticsClient analyticsClient = AnalyticsClient.getInstance();
            analyticsClient.record = databaseRecord;
            analyticsClient.ready = true;
            ((CountDownLatch)e).countDown();
            return;
        case 4:
            DatabaseSchema databaseSchema2;
            try {
                databaseSchema2 = new DatabaseSchema((JsonPayload)b);
            }
            catch (JSONException ex2) {
                databaseSchema2 = null;
            }
            // A schema that fails to parse ends the task without touching the database.
            if (databaseSchema2 != null) {
                final EventDatabase eventDatabase = (EventDatabase)e;
                final AdRegistry adRegistry = (AdRegistry)c;
                final Context context2 = (Context)d;
                // Opening and upgrading run under the EventDatabase lock. The database is opened
                // as adc_events_db when it was never opened or has been closed.
                synchronized (eventDatabase) {
                    try {
                        final SQLiteDatabase database = (SQLiteDatabase)eventDatabase.database;
                        if (database == null || !database.isOpen()) {
                            eventDatabase.database = context2.openOrCreateDatabase("adc_events_db", 0, null);
                        }
                        // When the database version is older than the schema's, ready requires
                        // both a successful upgrade and a listener, and a ready upgrade clears the
                        // analytics client's ready flag. When no upgrade is needed, the database
                        // counts as ready.
                        if (((SQLiteDatabase)eventDatabase.database).needUpgrade(databaseSchema2.version)) {
                            final boolean ready = eventDatabase.upgrade(databaseSchema2) && eventDatabase.listener != null;
                            if ((eventDatabase.ready = ready)) {
                                AnalyticsClient.getInstance().ready = false;
                            }
                        }
                        else {
                            eventDatabase.ready = true;
                        }
                        // The registry is told about the schema only when the database is ready.
                        if (eventDatabase.ready) {
                            adRegistry.onSchemaLoaded(databaseSchema2);
                        }
                    }
                    catch (SQLiteException ex3) {
                        // A failure to open or upgrade is logged, and the ready flag keeps its
                        // previous value.
                        SdkContext.getInstance().getLogger().log(0, 1, "Database cannot be opened" + ex3.toString(), true);
                    }
                }
            }
            return;
        // Any other task code lands here: b is the View, c the compat animation, d its bounds and
        // e the animator. The platform WindowInsetsAnimation constructor and dispatch call need
        // API level 30.
        default:
            // The view tree's insets-animation callbacks get onStart with the animation and its
            // bounds before the animator starts.
            final WindowInsetsAnimationCompat animation = (WindowInsetsAnimationCompat)c;
            ((View)b).dispatchWindowInsetsAnimationStart(new WindowInsetsAnimation(animation.getTypeMask(), animation.getInterpolator(), animation.getDurationMillis()), ((WindowInsetsAnimationCompat.BoundsCompat)d).toBounds());
            ((ValueAnimator)e).start();
        }
    }
}
