/*
 * Bundles lists of titles, bodies, subtitles, CTA labels and image strings with one source string.
 */
package com.solvavan.terakit.notificationtemplate.content

import java.util.ArrayList

/**
 * copy() reuses these same mutable lists, so edits through either instance show in both.
 */
data class ResolvedText(
    @JvmField val titles:    ArrayList<String>,
    @JvmField val bodies:    ArrayList<String>,
    @JvmField val subtitles: ArrayList<String>,
    @JvmField val ctas:      ArrayList<String>,
    @JvmField val images:    ArrayList<String>,
    @JvmField val source:    String
)
