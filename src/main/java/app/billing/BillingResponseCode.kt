/*
 * Maps each numeric Play Billing response code to a constant that carries the code and a readable
 * text. The codes run from -3 to 12, with no constants for 9 to 11. UNKNOWN holds Int.MIN_VALUE,
 * which no other entry uses.
 */
package app.billing

/** Play Billing's response codes, each with the description shown when a result has no message. */
enum class BillingResponseCode(val code: Int, val description: String) {
    /**
     * The three negative codes describe the connection to the Play Store service rather than the
     * purchase itself.
     */
    SERVICE_TIMEOUT(-3, "The request has reached the maximum timeout before Google Play responds."),
    FEATURE_NOT_SUPPORTED(-2, "The requested feature is not supported by the Play Store on the current device."),
    SERVICE_DISCONNECTED(-1, "The app is not connected to the Play Store service via the Google Play Billing Library."),
    /**
     * Only OK carries zero; every positive code here is a failure of the requested action.
     */
    OK(0, "Success."),
    USER_CANCELED(1, "Transaction was canceled by the user."),
    SERVICE_UNAVAILABLE(2, "The service is currently unavailable."),
    BILLING_UNAVAILABLE(3, "A user billing error occurred during processing."),
    ITEM_UNAVAILABLE(4, "The requested product is not available for purchase."),
    DEVELOPER_ERROR(5, "Error resulting from incorrect usage of the API."),
    ERROR(6, "Fatal error during the API action."),
    ITEM_ALREADY_OWNED(7, "The purchase failed because the item is already owned."),
    ITEM_NOT_OWNED(8, "Requested action on the item failed since it is not owned by the user."),
    /**
     * The values jump from 8 to 12 here, so a code of 9, 10 or 11 matches none of these constants.
     */
    NETWORK_ERROR(12, "A network error occurred during the operation."),
    /**
     * Int.MIN_VALUE lies below every other code in this enum, so it never equals a listed response
     * code.
     */
    UNKNOWN(Int.MIN_VALUE, "Unknown error."),
}
