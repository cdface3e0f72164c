/*
 * Reads an InputStream through StreamBase with a ReaderConfig chosen per constructor; the
 * single-argument form is not read-only.
 */
package unnamed;

import java.io.InputStream;

public class StreamReader extends StreamBase
{
	public StreamReader(InputStream b) { this(b, false); }

	public StreamReader(InputStream b, boolean readOnly)
	{ super(b, new ReaderConfig(false), readOnly); }

    public StreamReader(InputStream b, boolean readOnly, int compression, byte[] key)
    { super(b, new ReaderConfig(compression, key), readOnly); }
}
