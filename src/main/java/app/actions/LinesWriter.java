/*
 * Writes each stored string to a stream as UTF-8 bytes, each followed by a single '\n'. Closing
 * does nothing.
 */
package app.actions;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class LinesWriter implements Closeable {
    public final String[] lines;

    public LinesWriter(final String[] lines) {
        this.lines = lines;
    }

    public final void writeTo(final OutputStream stream) throws IOException {
        // Lines are written in array order. An empty array writes nothing, and a null element
        // throws before any of its bytes are written.
        for (final String line : this.lines) {
            stream.write(line.getBytes(StandardCharsets.UTF_8));
            stream.write('\n');
        }
    }

    @Override
    public final void close() {
    }
}
