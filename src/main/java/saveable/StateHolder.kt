package saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import compose.LambdaHolder

/** Compose's SaveableStateHolder under its obfuscated name. */
class StateHolder(val holder: SaveableStateHolder) {
    /** Draws [content] under [key] (SaveableStateProvider), so its saved state outlives its leaving the composition. */
    fun provide(key: Any?, content: LambdaHolder, composer: Composer, changed: Int) =
        composer.call { holder.SaveableStateProvider(key!!) { content.lambda.invoke(currentComposer, 0) } }
}
