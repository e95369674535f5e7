package net.calvetia.fnaf.common;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Wraps each model's resource stream before it is read. The mod's own assets were once stored
 * encoded; no decoder is rebuilt here, so the bytes are handed on unchanged.
 */
public class InputStreamDecoder extends FilterInputStream {
	public InputStreamDecoder(InputStream in) {
		super(in);
	}
}
