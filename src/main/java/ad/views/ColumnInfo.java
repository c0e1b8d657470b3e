package ad.views;

/**
 * A column of a query result (its index, name and cursor type: 1 integer, 2 float, 3 string,
 * 4 blob), or of a table as PRAGMA table_info lists it (name, declared type, default value).
 */
public final class ColumnInfo {
    public final int index;
    public final String name;
    public final int type;
    public final String declaredType;
    public final String value;

    public ColumnInfo(int index, String name, int type) {
        this.index = index;
        this.name = name;
        this.type = type;
        this.declaredType = null;
        this.value = null;
    }

    /** A PRAGMA table_info row: cid, name, type, notnull, dflt_value, pk. */
    public ColumnInfo(String[] row) {
        this.index = Integer.parseInt(row[0]);
        this.name = row[1];
        this.type = 0;
        this.declaredType = row[2];
        this.value = row[4];
    }
}
