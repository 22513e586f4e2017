/*
 * Checks that discharging an iterator over a sparse compressed bitmap into an empty one rebuilds
 * an equal bitmap across its long empty runs.
 */
package com.googlecode.javaewah;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IteratingBufferedRunningLengthWordTest {

	@Test
	public void dischargeCopiesScatteredBitsAcrossEmptyRuns() {
		EWAHCompressedBitmap bitmap = EWAHCompressedBitmap.bitmapOf(1, 70, 5000, 100000);
		EWAHCompressedBitmap copy = new EWAHCompressedBitmap();
		new IteratingBufferedRunningLengthWord(bitmap).discharge(copy);
		assertEquals(bitmap, copy);
	}
}
