/*
 * Working replacement for Jimi's area averaging filter, which no registry serves: the JDK's
 * AreaAveragingScaleFilter does the scaling.
 */
package com.sun.jimi.core.filters;

import java.awt.image.AreaAveragingScaleFilter;

public class AreaAverageScaleFilter extends AreaAveragingScaleFilter {

	public AreaAverageScaleFilter(int width, int height) {
		super(width, height);
	}
}
