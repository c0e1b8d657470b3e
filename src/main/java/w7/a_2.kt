package w7

/** What a launcher state is remembered for (CompatUtils.rememberLauncherState): its key. */
interface a_2
