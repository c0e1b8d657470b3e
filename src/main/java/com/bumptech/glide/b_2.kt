package com.bumptech.glide

/** Glide itself, by its shortened name. */
typealias b_2 = Glide
