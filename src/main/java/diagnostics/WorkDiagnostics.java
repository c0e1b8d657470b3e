/*
 * Formats WorkManager work specs into a tab-separated text table for diagnostic logs. For each
 * spec, in list order, it looks up the system job id, queries the unique work names straight from
 * the work database, fetches tags through the tag DAO, and appends one row under a fixed header.
 */
package diagnostics;

import android.database.Cursor;

import app.ui.helpers.ViewUtils;

import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.work.impl.model.WorkTagDao;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.model.WorkSpec;

import com.mbridge.msdk.dycreator.baseview.a_2;

public abstract class WorkDiagnostics {
    /**
     * Logger tag for this diagnostics code, built once when the class loads.
     */
    public static final String tag = Logger.forTag("DiagnosticsWrkr");

    public static final String dump(WorkDatabase workDatabase, WorkTagDao workTagDao, SystemIdInfoDao systemIdInfoDao, ArrayList workSpecs) {
        StringBuilder ids = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        Iterator iterator = workSpecs.iterator();
        while (iterator.hasNext()) {
            WorkSpec spec = (WorkSpec) iterator.next();
            // The generational id (id plus generation) keys the system id lookup, while the plain
            // id keys the name and tag queries.
            WorkGenerationalId workGenerationId = WorkSpecKt.generationalId(spec);
            String workSpecId = spec.id;
            SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workGenerationId);
            // A spec with no system id record prints "null" in the job id column.
            Integer jobId = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
            // Look up the unique work names attached to this spec
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
            query.bindString(1, workSpecId);
            RoomDatabase roomDatabase = workDatabase;
            // Room rejects this call on the main thread unless the database allows main-thread
            // queries, so dump must run on a background thread.
            roomDatabase.assertNotMainThread();
            Cursor columns = DBUtil.query(roomDatabase, query, false, null);
            ArrayList names;
            try {
                names = new ArrayList<>(columns.getCount());
                while (columns.moveToNext()) {
                    names.add(columns.getString(0));
                }
            } finally {
                // Closing the cursor and releasing the pooled query in finally keeps both from
                // leaking if reading a row throws.
                columns.close();
                query.release();
            }
            // A limit of -1 means no cap, so the "..." marker is never added; an empty list gives
            // an empty cell.
            String uniqueNames = CollectionsKt.joinToString(names, ",", "", "", -1, "...", null);
            String tags = CollectionsKt.joinToString(workTagDao.getTagsForWorkSpecId(workSpecId), ",", "", "", -1, "...", null);
            ids.append(new StringBuilder("\n").append(workSpecId).append("\t ").append(spec.workerClassName).append("\t ")
                    .append(jobId).append("\t ").append(spec.state.name()).append("\t ").append(uniqueNames).append("\t ").append(tags)
                    .append('\t').toString());
        }
        String result = ids.toString();
        return result;
    }
}
