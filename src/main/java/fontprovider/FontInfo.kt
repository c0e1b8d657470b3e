package fontprovider

/** androidx.core's font-provider result under the name the typeface helpers take it by. */
typealias FontInfo = androidx.core.provider.FontsContractCompat.FontInfo
