/*
 * Working replacement for Jimi, which no registry serves: only what ImageResizer calls.
 * The writers it makes write JPEG files through javax.imageio.
 */
package com.sun.jimi.core;

public class Jimi {

	public static JimiWriter createJimiWriter(String fileName) {
		return new JimiWriter();
	}
}
