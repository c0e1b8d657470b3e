package app.chat3

/** Reasons offered when reporting an AI message. */
enum class Accuracy {
    Inaccurate,
    Offensive,
    NotRelevant,
    Other,
}
