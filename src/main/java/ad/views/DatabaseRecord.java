package ad.views;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/** What the ad SDK read from its events database: the results of each query, by query name. */
public class DatabaseRecord {
    public final ConcurrentHashMap<String, ArrayList<ColumnResult>> results = new ConcurrentHashMap<>();
}
