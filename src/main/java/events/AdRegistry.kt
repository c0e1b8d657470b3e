package events

import ad.views.DatabaseSchema

/** Holds the events schema that the ad SDK's database was last made ready for. */
class AdRegistry {
    @Volatile
    @JvmField
    var schema: DatabaseSchema? = null

    fun onSchemaLoaded(schema: DatabaseSchema) {
        this.schema = schema
    }
}
