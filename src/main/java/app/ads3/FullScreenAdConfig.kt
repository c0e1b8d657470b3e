package app.ads3

/** A splash full-screen ad setup; [asString] describes it for the tester log. */
interface FullScreenAdConfig {
    fun asString(): String?
}
