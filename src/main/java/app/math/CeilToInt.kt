package app.math

import kotlin.math.ceil

/** The smallest whole number not below this value: 3.8f gives 4, -0.5f gives 0. */
fun Float.ceilToInt(): Int = ceil(this).toInt()
