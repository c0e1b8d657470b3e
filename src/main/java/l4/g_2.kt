package l4

/** Room's open delegate: creates, validates and migrates the schema of one version. */
typealias g_2 = androidx.room.RoomOpenDelegate
