/*
 * Updates the feedback view model's media list when images are picked (mode 0) or an item is
 * removed. Both modes rebuild the list from itemsState's current value and retry with
 * compareAndSet until no other change has landed in between, so a result built from a stale list
 * is never stored. Real items always come first. A single PlaceholderItem follows only while fewer
 * than limit items remain, except that removing the last real item leaves the list empty.
 */
package app.feedback

import android.net.Uri
import android.widget.Toast
import com.elrino.rates.feedback.FeedbackActivity
import com.landelor.speaklanguage.ailanguagechat.R
import ui.models.Image
import ui.models.MediaItem
import ui.models.PlaceholderItem

class MediaSelectionCallback(
    private val activity: FeedbackActivity,
    private val mode: Int // 0 = add picked images, otherwise remove an item
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // This is an unchecked cast: an argument that is not a List throws
                // ClassCastException.
                val pickedUris = arg as List<Uri>
                val limit = activity.viewModel.limit
                val itemsState = activity.viewModel.itemsState
                var shouldShowError = false

                var finalItems: List<MediaItem>
                do {
                    val previousItems = itemsState.value
                    val currentImages = previousItems
                        .filter { it !is PlaceholderItem }
                    val newImages = pickedUris.map { Image(it) }
                    // Kotlin's toSet builds a LinkedHashSet, so duplicates are dropped by equality
                    // while first-seen order is kept, and existing images stay ahead of new ones.
                    val allImages = (currentImages + newImages).toSet().toList()
                    // Example with limit 5: three existing images plus four new ones give seven,
                    // so the error flag is set and the first five are kept without a placeholder.
                    // Adding just one new image gives four items plus the placeholder.
                    shouldShowError = allImages.size > limit
                    val truncated = allImages.take(limit)
                    // Keep the "add" placeholder while there is still room for more images
                    finalItems = if (truncated.size >= limit) {
                        truncated
                    } else {
                        truncated + listOf(PlaceholderItem)
                    }
                } while (!itemsState.compareAndSet(previousItems, finalItems))

                // The toast is shown once, after the loop succeeds, using the flag from the final
                // attempt.
                if (shouldShowError) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.str_rate_feedback_max_images, 5),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                val itemToRemove = arg as MediaItem
                val itemsState = activity.viewModel.itemsState

                var updatedItems: List<MediaItem>
                do {
                    val previousItems = itemsState.value
                    // The placeholder is stripped here and re-added below, so it always ends up
                    // last.
                    val filteredItems = previousItems.filter { it != itemToRemove && it !is PlaceholderItem }
                    // With limit 5, removing one of five images gives four images plus a
                    // placeholder; removing the only image gives an empty list.
                    updatedItems = if (filteredItems.isEmpty()) {
                        emptyList()
                    } else if (filteredItems.size < activity.viewModel.limit) {
                        filteredItems + listOf(PlaceholderItem)
                    } else {
                        filteredItems
                    }
                } while (!itemsState.compareAndSet(previousItems, updatedItems))
            }
        }
    }
}
