package lifecycle;

/**
 * A view host that follows its view's lifecycle (the video player's render host is one); the
 * code calls nothing on it beyond what the host itself declares.
 */
public interface ViewLifecycle {
}
