package coroutines

/**
 * kotlin.Result boxed for Java callers, which cannot call Result's own box-impl: [value] is what a
 * Result holds (a success value, or the failure kotlin.ResultKt.createFailure made).
 */
object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
