/*
 * Checked exception carrying an int status with its message; the constructor that wraps an
 * IOException always sets status 15.
 */
package com.melviria.displaytester.cast.publisher.httpd;

import java.io.IOException;

public final class NanoHTTPD$ResponseException extends Exception {
    public final int status;

    public NanoHTTPD$ResponseException(String message, IOException e) {
        super(message, e);
        this.status = 15;
    }

    public NanoHTTPD$ResponseException(int status, String message) {
        super(message);
        this.status = status;
    }
}
