package zc

/** Glide's BaseRequestOptions under its obfuscated name. */
typealias a_2 = com.bumptech.glide.request.BaseRequestOptions<*>
