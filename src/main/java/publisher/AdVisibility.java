package publisher;

/** Whether an ad session's web view was last told its ad is visible. */
public enum AdVisibility {
    AD_STATE_IDLE,
    AD_STATE_VISIBLE,
    AD_STATE_NOTVISIBLE
}
