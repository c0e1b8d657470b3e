package hosts

import handlers.EffectHandler

/** Keeps the effect handlers that are active in the composition. */
class EffectHost {
    val handlers: MutableList<EffectHandler> = mutableListOf()
}
