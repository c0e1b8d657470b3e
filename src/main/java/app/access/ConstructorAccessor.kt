package app.access

/**
 * The private constructor means no code outside this class can create an instance.
 */
class ConstructorAccessor private constructor()
