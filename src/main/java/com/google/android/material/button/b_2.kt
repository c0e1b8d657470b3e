package com.google.android.material.button

/** Marker the app's merged adapter carries; it has no members the app calls. */
interface b_2
