/*
 * Working replacement for Jimi's JPEG options, which no registry serves: the quality that
 * JimiWriter writes with.
 */
package com.sun.jimi.core.options;

public class JPGOptions {

	private int quality = 75;

	public void setQuality(int quality) {
		this.quality = quality;
	}

	public int getQuality() {
		return quality;
	}
}
