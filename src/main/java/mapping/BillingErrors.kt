package mapping

import billing.BillingError
import com.android.billingclient.api.BillingResult

/** Store results as the app's billing errors. */
object BillingErrors {
    @JvmStatic
    fun fromResult(result: BillingResult): BillingError = BillingError(result.responseCode, result.debugMessage)
}
