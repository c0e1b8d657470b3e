/*
 * Describes a billing failure as a numeric code plus a message, with shared instances for common
 * client-side failures.
 */
package billing

data class BillingError(
    val code: Int,
    val message: String
) {
    companion object {
        /**
         * NO_ERROR_CODE is 0, and every predefined error uses a negative code, so none of them can
         * be mistaken for it.
         */
        const val NO_ERROR_CODE = 0
        
        val ERROR_CLIENT_NOT_CONNECTED = BillingError(-100, "Billing client is not connected")
        val ERROR_PRODUCT_NOT_FOUND = BillingError(-101, "Product not found")
        val ERROR_NO_PURCHASE_FOUND = BillingError(-102, "No purchase found")
        val ERROR_UNKNOWN = BillingError(-1, "Unknown error")
    }
}
