package chat.data

/**
 * The type-converter holder a DAO keeps, by the table kind it serves (2: saved_words). The
 * saved_words rows hold only strings and a Long time, so no value needs converting and no
 * caller reads a converter from it.
 */
class Converters(@JvmField val kind: Int)
