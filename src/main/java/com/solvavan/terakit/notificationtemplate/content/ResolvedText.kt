package com.solvavan.terakit.notificationtemplate.content

import java.util.ArrayList

/**
 * copy() shares these mutable lists, so changing one list affects every copy.
 */
data class ResolvedText(
    val titles:    ArrayList<String>,
    val bodies:    ArrayList<String>,
    val subtitles: ArrayList<String>,
    val ctas:      ArrayList<String>,
    val images:    ArrayList<String>,
    val source:    String
)
