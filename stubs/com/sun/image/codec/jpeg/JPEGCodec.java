/*
 * Working replacement for the old JDK's JPEG codec, gone since Java 7: only what
 * WebCamImageContainer calls. The decoder reads through javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.io.InputStream;

public class JPEGCodec {

	public static JPEGImageDecoder createJPEGDecoder(InputStream input) {
		return new JPEGImageDecoder(input);
	}
}
