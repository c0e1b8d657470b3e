package schema

/** An index of a table as Room reads it: name, unique, columns, orders. */
typealias IndexInfo = androidx.room.util.TableInfo.Index
