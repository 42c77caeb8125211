/*
 * Checked exception that carries only a message.
 */
package bitpit.launcher.util.exception;

public class PvException extends Exception {
    public PvException(String message) {
        super(message);
    }
}
