/*
 * Click data: a source string, a nullable notiType, and the integer ids idContent and notiId.
 */
package app.notification

data class TemplateClickInfo(
    val source: String,
    val notiType: String?,
    val idContent: Int,
    val notiId: Int,
)
