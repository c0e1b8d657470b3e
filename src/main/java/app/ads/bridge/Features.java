package app.ads.bridge;

/**
 * The WebView support-library features the web-message calls need; each is supported when the
 * installed WebView's glue lists it.
 */
public final class Features {
    public static final MessageFeatures.Feature webMessageListener = new MessageFeatures.Feature("WEB_MESSAGE_LISTENER");
    public static final MessageFeatures.Feature variationsHeader = new MessageFeatures.Feature("GET_VARIATIONS_HEADER");

    private Features() {
    }

    /** The error thrown when a call needs a feature the WebView does not support. */
    public static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException(
                "This method is not supported by the current version of the framework and the current WebView APK");
    }
}
