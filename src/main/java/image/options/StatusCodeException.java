package image.options;

import java.io.IOException;

public final class StatusCodeException extends IOException {

    public StatusCodeException(String message, int statusCode, IOException cause) {
        // The code only enters the message: "Failed" with 404 gives "Failed, status code: 404",
        // and no field keeps it.
        super(message + ", status code: " + statusCode, cause);
    }

    private static final long serialVersionUID = 1L;
}
