/*
 * Glide request listener that replaces a failed image load with a bundled Lottie animation played
 * in a loop on the same view. Successful loads are left to Glide.
 */
package onboarding

import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** When the onboarding image URL fails to load, [view] plays the bundled [animation] instead, looping. */
class AnimationFallbackListener(
    private val view: LottieAnimationView,
    private val animation: RawAnimation
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        view.post {
            view.setAnimation(animation.resId)
            // -1 means the animation repeats without end.
            view.repeatCount = -1
            view.playAnimation()
        }
        // Returning false does not consume the failure, so Glide still applies its own error
        // handling to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false
}
