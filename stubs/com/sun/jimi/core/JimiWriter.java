/*
 * Working replacement for Jimi's writer, which no registry serves: only what ImageResizer calls.
 * Takes the pixels from its source and writes them as a JPEG file through javax.imageio.
 */
package com.sun.jimi.core;

import com.sun.jimi.core.options.JPGOptions;

import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.awt.image.PixelGrabber;
import java.io.File;
import java.io.IOException;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.FileImageOutputStream;

public class JimiWriter {

	private ImageProducer source;
	private JPGOptions options = new JPGOptions();

	public void setSource(ImageProducer source) {
		this.source = source;
	}

	public void setOptions(JPGOptions options) {
		this.options = options;
	}

	public void putImage(String fileName) throws IOException, InterruptedException {
		PixelGrabber grabber = new PixelGrabber(Toolkit.getDefaultToolkit().createImage(source), 0, 0, -1, -1, true);
		if (!grabber.grabPixels()) {
			throw new IOException("Image source failed");
		}
		int width = grabber.getWidth();
		BufferedImage image = new BufferedImage(width, grabber.getHeight(), BufferedImage.TYPE_INT_RGB);
		image.setRGB(0, 0, width, grabber.getHeight(), (int[]) grabber.getPixels(), 0, width);

		ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
		ImageWriteParam param = writer.getDefaultWriteParam();
		param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		// the quality is set from 1 to 100, javax.imageio takes 0.0 to 1.0
		param.setCompressionQuality(options.getQuality() / 100f);
		try (FileImageOutputStream output = new FileImageOutputStream(new File(fileName))) {
			writer.setOutput(output);
			writer.write(null, new IIOImage(image, null, null), param);
		} finally {
			writer.dispose();
		}
	}
}
