package model

/** Refers to the billing client a result belongs to. */
class ClientRef(@JvmField val client: Any?)
