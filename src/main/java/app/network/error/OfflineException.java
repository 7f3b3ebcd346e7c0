/*
 * Message-less IOException that ExceptionMapper returns for unknown-host and connect failures.
 */
package app.network.error;

import java.io.IOException;

public final class OfflineException extends IOException {

}
