package fontres

/** androidx.core's font family of resource files under the name the typeface helpers take it by. */
typealias FontFamilyEntry = androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
