package queries

import androidx.sqlite.SQLiteStatement

/** A statement keyed by one text value, bound at [KEY_ARG]. */
class KeyQuery {
    /** Steps the bound [statement] through to its end. */
    fun run(statement: SQLiteStatement, key: String?) {
        while (statement.step()) Unit
    }

    companion object {
        /** The index the key is bound at. */
        const val KEY_ARG = 1
    }
}
