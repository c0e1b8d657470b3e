package ug

/** A target whose opacity a CompatUtils subclass reads and writes (getOpacity, setOpacity). */
interface w_2
