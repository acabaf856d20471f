/*
 * Working replacement for the old JDK's JPEG decoder, gone since Java 7: decodes a JPEG stream
 * through javax.imageio's JPEG reader.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class JPEGImageDecoder {

	private final InputStream input;

	JPEGImageDecoder(InputStream input) {
		this.input = input;
	}

	public BufferedImage decodeAsBufferedImage() throws IOException {
		ImageReader reader = ImageIO.getImageReadersByFormatName("jpeg").next();
		try (ImageInputStream stream = ImageIO.createImageInputStream(input)) {
			reader.setInput(stream);
			return reader.read(0);
		} finally {
			reader.dispose();
		}
	}
}
