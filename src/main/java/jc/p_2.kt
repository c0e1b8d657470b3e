package jc

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Glide's DiskCacheStrategy constants under the names the decompiled image preloads use. */
object p_2 {
    /** DiskCacheStrategy.DATA: the source data is kept on disk. */
    @JvmField
    val c: DiskCacheStrategy = DiskCacheStrategy.DATA
}
