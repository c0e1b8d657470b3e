package androidx.compose.runtime

/**
 * An anchor recorded as a child of a group's source information (t0_2); anchors are matched by
 * identity.
 */
class a_2
