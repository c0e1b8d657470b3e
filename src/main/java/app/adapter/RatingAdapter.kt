package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.landelor.speaklanguage.ailanguagechat.R

/** One step of the rating dialog's scale: the title and the message shown once it is picked. */
class RateItem(val rateText: Int, val rateMessage: Int)

/**
 * The rating dialog's scale, one star per step from 0 to 5. A tap selects that step, fills the
 * stars up to it and tells the listener the step's index and item.
 */
class RatingAdapter : RecyclerView.Adapter<RatingAdapter.StarHolder>() {
    val items = listOf(
        RateItem(R.string.rate_dialog_rate_0_text, R.string.rate_dialog_rate_0_message),
        RateItem(R.string.rate_dialog_rate_1_text, R.string.rate_dialog_rate_1_message),
        RateItem(R.string.rate_dialog_rate_2_text, R.string.rate_dialog_rate_2_message),
        RateItem(R.string.rate_dialog_rate_3_text, R.string.rate_dialog_rate_3_message),
        RateItem(R.string.rate_dialog_rate_4_text, R.string.rate_dialog_rate_4_message),
        RateItem(R.string.rate_dialog_rate_5_text, R.string.rate_dialog_rate_5_message),
    )
    var listener: ((Int, RateItem) -> Unit)? = null
    private var selected = -1

    class StarHolder(val star: ImageView) : RecyclerView.ViewHolder(star)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarHolder =
        StarHolder(LayoutInflater.from(parent.context).inflate(R.layout.rate_item_rating, parent, false) as ImageView)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StarHolder, position: Int) {
        holder.star.setImageResource(
            if (position <= selected) R.drawable.ic_rate_bottom_sheet_star_fill else R.drawable.ic_rate_bottom_sheet_star_unfill
        )
        holder.star.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            selected = index
            notifyDataSetChanged()
            listener?.invoke(index, items[index])
        }
    }
}
