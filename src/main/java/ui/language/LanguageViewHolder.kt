package ui.language

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the first-open language list; [view] is the inflated row layout. */
class LanguageViewHolder(val view: View) : RecyclerView.ViewHolder(view)
