package ad.views;

/** The rows one statement of an events-database query returned, under the statement's key. */
public class ColumnResult {
    public final String key;
    public final Object rows;

    public ColumnResult(String key, Object rows) {
        this.key = key;
        this.rows = rows;
    }
}
