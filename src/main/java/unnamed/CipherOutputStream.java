/*
 * Passes every byte written through a CipherEngine, which encrypts or decrypts according to the
 * flag given at construction. After each write, whatever output the engine has ready is copied
 * into the wrapped stream. close makes one more engine call with length -1 on the one-byte buffer,
 * drains what the engine then holds, and flushes and closes the wrapped stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CipherOutputStream extends FilterOutputStream {

    private final CipherEngine engine;
    private final byte[] singleByte = new byte[1];
    private final boolean encrypt;

    public CipherOutputStream(OutputStream stream, CipherEngine engine, boolean encrypt) {
        super(stream);
        this.engine = engine;
        this.encrypt = encrypt;
    }

    // Writes the output the engine has ready to the wrapped stream.
    private void flush(boolean flushStream) throws IOException {
        // Reads up to the amount the engine reports and writes only the count read returns, which
        // can be smaller. With nothing ready, only the optional flush of the wrapped stream
        // happens.
        int available = this.engine.available();
        if(available > 0) {
            byte[] buffer = new byte[available];
            available = this.engine.read(buffer, 0, available);
            if(available > 0) {
                this.out.write(buffer, 0, available);
            }
        }

        if(flushStream) {
            this.out.flush();
        }
    }

    public void close() throws IOException {
        // The wrapped stream is closed in finally, so it closes even if the engine call or the
        // last flush throws.
        try {
            if(this.encrypt) {
                this.engine.encrypt(this.singleByte, 0, -1);
            }
            else {
                this.engine.decrypt(this.singleByte, 0, -1);
            }

            this.flush();
        }
        finally {
            this.out.close();
        }
    }

    /**
     * Shares the one-byte buffer with close.
     */
    public void write(int value) throws IOException {
        this.singleByte[0] = ((byte)value);
        this.write(this.singleByte, 0, 1);
    }

    public void write(byte[] bytes, int offset, int length) throws IOException {
        if(bytes == null) {
            throw new NullPointerException();
        }

        if(offset < 0 || length < 0) {
            throw new IndexOutOfBoundsException();
        }

        if(offset > bytes.length || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }

        // A zero length returns before the engine is touched.
        if(length <= 0) {
            return;
        }

        if(this.encrypt) {
            this.engine.encrypt(bytes, offset, length);
        }
        else {
            this.engine.decrypt(bytes, offset, length);
        }

        this.flush(false);
    }

    public void flush() throws IOException {
        this.flush(true);
    }
}
