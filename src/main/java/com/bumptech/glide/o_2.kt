package com.bumptech.glide

/** Glide's RequestManager, by its shortened name. */
typealias o_2 = RequestManager
