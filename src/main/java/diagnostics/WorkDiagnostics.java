package diagnostics;

import android.database.Cursor;

import app.ui.helpers.ViewUtils;

import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import sql.QueryStatement;
import sql.SqlDatabase;

import queries.BaseRecord;

import app.util2.AnimationListener;
import app.util2.SystemIdInfo;
import app.util2.SystemIdInfoDao;
import app.util2.WorkDatabase;
import app.util2.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

import com.mbridge.msdk.dycreator.baseview.a_2;

public abstract class WorkDiagnostics {
    public static final String tag = Logger.forTag("DiagnosticsWrkr");

    /**
     * Builds a tab-separated table with one row per work spec: id, worker class, system job id,
     * state, unique names and tags. An empty list yields only the header line.
     */
    public static final String dump(WorkDatabase workDatabase, AnimationListener workTagDao, SystemIdInfoDao systemIdInfoDao, ArrayList workSpecs) {
        StringBuilder ids = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        Iterator iterator = workSpecs.iterator();
        while (iterator.hasNext()) {
            WorkSpec spec = (WorkSpec) iterator.next();
            WorkGenerationalId workGenerationId = ViewUtils.toInfo(spec);
            String workSpecId = spec.id;
            SystemIdInfo systemIdInfo = systemIdInfoDao.get(workGenerationId);
            // Null when the spec has no system id assigned. StringBuilder then appends the text
            // "null" in the Job Id column.
            Integer jobId = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
            // Look up the unique work names attached to this spec
            QueryStatement query = QueryStatement.acquire(1, "SELECT name FROM workname WHERE work_spec_id=?");
            query.bindString(1, workSpecId);
            SqlDatabase roomDatabase = workDatabase.database;
            // Every iteration runs a blocking query, so this must not be called on the main
            // thread. The check runs before each query.
            roomDatabase.assertNotMainThread();
            Cursor columns = BaseRecord.query(roomDatabase, query);
            ArrayList names;
            try {
                names = new ArrayList<>(columns.getCount());
                while (columns.moveToNext()) {
                    names.add(columns.getString(0));
                }
            } finally {
                // The finally block closes the cursor and returns the statement even when reading
                // a row throws. Without it, every spec would leak one statement.
                columns.close();
                query.release();
            }
            String uniqueNames = CollectionsKt.g(names, ",", null, null, null, 62);
            String tags = CollectionsKt.g(workTagDao.getTags(workSpecId), ",", null, null, null, 62);
            ids.append(a_2.q("\n", workSpecId, "\t ").append(spec.workerClassName).append("\t ")
                    .append(jobId).append("\t ").append(spec.state.name()).append("\t ").append(uniqueNames).append("\t ").append(tags)
                    .append('\t').toString());
        }
        String result = ids.toString();
        return result;
    }
}
