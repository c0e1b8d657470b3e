/*
 * Shows FOLanguageItem rows inflated from the layout id passed in, marking the selected language
 * and highlighting a focused one. Callers set items, selectedItem and focusedItem and then notify
 * the adapter. onBindViewHolder recomputes every marker and background from these fields on each
 * bind, so a recycled row keeps nothing from its previous item. Each row's click goes through
 * ClickListener with the adapter and that row's position.
 */
package ui.language

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.misc.ActionDispatcher
import app.rating3.ClickListener
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.landelor.speaklanguage.ailanguagechat.R
import androidx.core.content.ContextCompat

class LanguageItemAdapter(
    val layoutId: Int
) : RecyclerView.Adapter<LanguageViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter; callers must do that themselves.
     */
    var items = listOf<FOLanguageItem>()
    var listener: ActionDispatcher? = null
    var selectedItem: FOLanguageItem? = null
    var focusedItem: FOLanguageItem? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LanguageViewHolder(inflater.inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val view = holder.view
        val item = items[position]
        holder.itemView.setOnClickListener(ClickListener(this, position, 5))
        // Selection compares languageCode, so a different item object with the same code still
        // counts as selected.
        val isSelected = item.languageCode == selectedItem?.languageCode
        val checkView: View = view.findViewById(R.id.checkboxLanguageItem)!!
        // The selection marker may be a checkbox, an image or a plain view depending on the layout.
        if (checkView is CheckBox) {
            checkView.isChecked = isSelected
        } else if (checkView is ImageView) {
            checkView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (isSelected) R.drawable.fo_ic_language_selected else R.drawable.fo_ic_language_unselect
                )
            )
        } else {
            checkView.background = ContextCompat.getDrawable(
                holder.itemView.context,
                if (isSelected) R.drawable.fo_ic_language_selected else R.drawable.fo_ic_language_unselect
            )
        }
        // Highlight the focused item unless it is already selected.
        if (!isSelected && focusedItem == item) {
            // Layouts that contain imgBgFocus toggle its visibility; layouts without it swap the
            // root view's background drawable instead.
            if (view.findViewById<ImageView>(R.id.imgBgFocus) == null) {
                view.findViewById<View>(R.id.rootLanguageItem)?.background =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.fo_language_item_rounded_highlight)
            } else {
                view.findViewById<ImageView>(R.id.imgBgFocus)?.visibility = View.VISIBLE
            }
            view.findViewById<AppCompatImageView>(R.id.animationTap)?.visibility = View.VISIBLE
        } else {
            if (view.findViewById<ImageView>(R.id.imgBgFocus) == null) {
                view.findViewById<View>(R.id.rootLanguageItem)?.background =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.fo_language_item_rounded)
            } else {
                view.findViewById<ImageView>(R.id.imgBgFocus)?.visibility = View.GONE
            }
            view.findViewById<AppCompatImageView>(R.id.animationTap)?.visibility = View.GONE
        }
        val titleView: TextView = view.findViewById(R.id.titleLanguageItem)!!
        titleView.text = items[position].languageName
        val flagView: ImageView = view.findViewById(R.id.flagLanguageItem)!!
        // A null flag clears the image, so a recycled row does not keep the previous language's
        // flag.
        var drawable: Drawable? = null
        val flag = items[position].flag
        if (flag != null) {
            drawable = ContextCompat.getDrawable(holder.itemView.context, flag)
        }
        flagView.setImageDrawable(drawable)
    }

}
