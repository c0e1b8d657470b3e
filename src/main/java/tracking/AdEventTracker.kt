/*
 * Turns ad lifecycle moments into Firebase Analytics events. Each public track method names an
 * event and passes the ad unit id, and optionally the format and response info, to params(), which
 * builds the Bundle that log() or trackPaidEvent sends. trackPaidEvent adds the impression's
 * value, currency and precision to that Bundle before logging. buildSerialDescriptor has nothing
 * to do with ads and only forwards to kotlinx.serialization's builder.
 */
package tracking

import ads.format.AdFormat
import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * Reports what happens to ad requests (request, load, click, paid impression) as analytics events.
 */
object AdEventTracker {

    @JvmStatic
    fun trackAdRequest(context: Context, adUnitId: String, format: AdFormat) {
        log(context, "ad_request", adUnitId, format, null)
    }

    @JvmStatic
    fun trackLoadSuccess(context: Context, adUnitId: String, format: AdFormat, responseInfo: ResponseInfo?) {
        log(context, "ad_load_success", adUnitId, format, responseInfo)
    }

    @JvmStatic
    fun trackAdClick(context: Context, adUnitId: String) {
        // A click passes no format or response info, so its event carries only ad_unit_id.
        log(context, "ad_click", adUnitId, null, null)
    }

    /** The revenue of one paid impression, in micros of its currency. */
    @JvmStatic
    fun trackPaidEvent(context: Context, adUnitId: String, format: AdFormat, adValue: AdValue, responseInfo: ResponseInfo?) {
        // Starts from the same ad_unit_id, ad_format and ad_network keys the other events carry,
        // then adds the revenue fields.
        val params = params(adUnitId, format, responseInfo)
        // value_micros is in millionths of the currency unit: 1500000 means 1.5 units of
        // currencyCode.
        params.putLong("value_micros", adValue.valueMicros)
        params.putString("currency", adValue.currencyCode)
        params.putInt("precision_type", adValue.precisionType)
        FirebaseAnalytics.getInstance(context).logEvent("ad_paid_event", params)
    }

    /** A serial descriptor of the given kind, built by kotlinx.serialization (SwitchInvoker kind 3). */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun buildSerialDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor =
        kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)

    private fun log(context: Context, name: String, adUnitId: String, format: AdFormat?, responseInfo: ResponseInfo?) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params(adUnitId, format, responseInfo))
    }

    private fun params(adUnitId: String, format: AdFormat?, responseInfo: ResponseInfo?): Bundle {
        val params = Bundle()
        params.putString("ad_unit_id", adUnitId)
        if (format != null) params.putString("ad_format", format.name)
        // ad_network is the mediation adapter's class name. It is left out when responseInfo is
        // null or names no adapter, so an ad_request event never has it.
        val network = responseInfo?.mediationAdapterClassName
        if (network != null) params.putString("ad_network", network)
        return params
    }
}
