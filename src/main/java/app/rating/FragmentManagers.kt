package app.rating

import androidx.fragment.app.FragmentManager

/** Whether the fragment manager has saved its state (a sheet shown now could not be committed). */
fun FragmentManager.P(): Boolean = isStateSaved
