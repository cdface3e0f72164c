/*
 * Cipher output streams that supply their IvParameters. The one-argument form passes nonceRequired
 * as true, the two-argument form builds IvParameters(false), and the four-argument form builds
 * parameters from a version and the given nonce bytes.
 */
package unnamed;

import java.io.OutputStream;

public class NonceOutputStream extends CipherOutputStream {
    public NonceOutputStream(final OutputStream out) {
        this(out, true);
    }

    public NonceOutputStream(final OutputStream out, final boolean nonceRequired) {
        super(out, new IvParameters(false), nonceRequired);
    }

    public NonceOutputStream(
            final OutputStream out, final boolean nonceRequired, final int version, final byte[] nonceBytes) {
        super(out, new IvParameters(version, nonceBytes), nonceRequired);
    }
}
