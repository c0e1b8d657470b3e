package billing;

/** Billing failures the app reports with a code and a description. */
public enum BillingErrorCode {
    SERVICE_UNAVAILABLE(2, "The billing service is unavailable");

    private final int code;
    private final String description;

    BillingErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
