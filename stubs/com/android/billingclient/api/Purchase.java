// Stand-in for Play Billing (not served here): a purchase as the store reports it. The stand-in
// store never reports one.
package com.android.billingclient.api;

public final class Purchase {
    private final String originalJson;
    private final String signature;

    public Purchase(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOriginalJson() { return originalJson; }
    public String getSignature() { return signature; }

    /** The product ids the purchase covers, read from its JSON as the real client does. */
    public java.util.List<String> getProducts() {
        java.util.ArrayList<String> products = new java.util.ArrayList<>();
        try {
            org.json.JSONObject json = new org.json.JSONObject(originalJson);
            org.json.JSONArray ids = json.optJSONArray("productIds");
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) products.add(ids.optString(i));
            } else if (json.has("productId")) {
                products.add(json.optString("productId"));
            }
        } catch (org.json.JSONException e) {
            // A purchase whose JSON cannot be read covers no products.
        }
        return products;
    }
}
