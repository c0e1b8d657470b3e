package text.input

/** One of Compose's ImeAction values (Default 1, None 0, Go 2, Search 3, Send 4, Previous 5, Next 6, Done 7), boxed. */
data class ImeActionValue(@JvmField val value: Int)
