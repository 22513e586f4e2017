package com.googlecode.javaewah;

/**
 * This class provides a middle ground where uncompressed words are
 * returned to the caller as in the BufferedIterator but
 * the underlying EWAHIterator and BufferedRunningLengthWord
 * are used to do the work.
 *
 */
public final class IteratingBufferedRunningLengthWord implements
		IteratingRLW, Cloneable {

	private BufferedRunningLengthWord brlw;
	private final Buffer buffer;
	/**
	 * Absolute buffer index of the current marker's first unread literal. getLiteralWordAt(i)
	 * reads the word at this position plus i.
	 */
	private int literalWordStartPosition;
	private EWAHIterator iterator;


	/**
	 * Create an IteratingBufferedRunningLengthWord from a compressed
	 * bitmap.
	 *
	 * @param bitmap
	 */
	public IteratingBufferedRunningLengthWord(EWAHCompressedBitmap bitmap) {
		this(EWAHIterator.getEWAHIterator(bitmap));
	}


	/**
	 * Create an IteratingBufferedRunningLengthWord for an iterator that
	 * was constructed over a bitmap, or just an iterator of words from
	 * a bitmap.
	 *
	 * @param iterator
	 */
	public IteratingBufferedRunningLengthWord(EWAHIterator iterator) {
		this.iterator = iterator;
		this.brlw = new BufferedRunningLengthWord(this.iterator.next());
		this.literalWordStartPosition = iterator.literalWords()
				+ brlw.literalWordOffset;
		this.buffer = iterator.buffer();
	}


	/**
	 * Skips x words from the front, running words first, then literals, loading the next marker as
	 * each is used up. It stops quietly if the bitmap ends first. Example: run 3 and 5 literals
	 * with x=5 clears the run and drops 2 literals, leaving 3 literals two words further on.
	 */
	@Override
	public void discardFirstWords(long x) {
		// first skip words as needed
		while (x > 0) {
			// The test is strictly greater: a run equal to x is zeroed below, so an exhausted
			// marker gets replaced.
			if (brlw.runningLength > x) {
				brlw.runningLength -= x;
				return;
			}
			x -= brlw.runningLength;
			brlw.runningLength = 0;
			long toDiscard = (x > brlw.numberOfLiteralWords ? brlw.numberOfLiteralWords
					: x);
			literalWordStartPosition += toDiscard;
			brlw.numberOfLiteralWords -= toDiscard;
			x -= toDiscard;
			// The next marker is loaded when words remain to skip or when this one is empty. The
			// position rests on an empty marker only at the end.
			if ((x > 0) || (brlw.size() == 0)) {
				if (!iterator.hasNext())
					break;
				brlw.reset(iterator.next());
				literalWordStartPosition = iterator.literalWords();
			}
		}
	}


	/**
	 * x must not exceed the current literal count, because the count is lowered without a check.
	 * When it reaches zero, the next marker is loaded if there is one.
	 */
	@Override
	public void discardLiteralWords(long x) {
		this.literalWordStartPosition += x;
		this.brlw.numberOfLiteralWords -= x;
		if (brlw.numberOfLiteralWords != 0)
			return;
		if (!iterator.hasNext())
			return;
		brlw.reset(iterator.next());
		literalWordStartPosition = iterator.literalWords();
	}


	@Override
	public void discardRunningWords() {
		// If no literals follow the dropped run, the marker is empty and the next one is loaded.
		brlw.runningLength = 0;
		if (brlw.getNumberOfLiteralWords() == 0) {
			this.next();
		}
	}


	/**
	 * At the end the current marker is zeroed, so size() reports 0 and loops testing size() stop.
	 */
	@Override
	public boolean next() {
		if (!iterator.hasNext()) {
			brlw.numberOfLiteralWords = 0;
			brlw.runningLength = 0;
			return false;
		}
		brlw.reset(iterator.next());
		literalWordStartPosition = iterator.literalWords();
		return true;
	}


	/**
	 * Discharge the iterator contents into an uncompressed bitmap up to
	 * a maximum of max words.
	 *
	 * @param container where we write the data
	 * @param max maximum number of words we write
	 * @return the number of words written.
	 */
	public long discharge(BitmapStorage container, long max) {
		// Writes whole runs and literal blocks until one would pass max. That one is split and the
		// rest kept for a later call. Example: max 10, run 4 and 8 literals writes the run and 6
		// literals, leaving 2.
		long index = 0;
		for (;;) {
			if (index + getRunningLength() > max) {
				// Here max - index is below the run length, so only part of the run is written and
				// the remainder stays in the marker.
				int offset = (int) (max - index);
				container.addStreamOfEmptyWords(getRunningBit(), offset);
				brlw.runningLength -= offset;
				return max;
			}
			container.addStreamOfEmptyWords(getRunningBit(), getRunningLength());
			index += getRunningLength();
			if (getNumberOfLiteralWords() + index > max) {
				int offset = (int) (max - index);
				writeLiteralWords(offset, container);
				// The run was fully written above, so only the unwritten literals remain in this
				// marker.
				brlw.runningLength = 0;
				brlw.numberOfLiteralWords -= offset;
				this.literalWordStartPosition += offset;
				return max;
			}
			writeLiteralWords(getNumberOfLiteralWords(), container);
			index += getNumberOfLiteralWords();
			if (!next()) {
				break;
			}
		}
		return index;
	}


	/**
	 * Discharge the iterator contents into an uncompressed bitmap but with
	 * all bits flipped up to a maximum of max words.
	 *
	 * @param container
	 * @param max
	 * @return the number of words written.
	 */
	public long dischargeNegated(BitmapStorage container, long max) {
		long index = 0;
		// Each round writes the run with its bit flipped and the literals negated, clipped at max.
		// It then discards exactly what was written, so a later call resumes there.
		while ((index < max) && (this.size() > 0)) {
			long pl = getRunningLength();
			if (index + pl > max) {
				pl = max - index;
			}
			container.addStreamOfEmptyWords(!getRunningBit(), pl);
			index += pl;
			int pd = getNumberOfLiteralWords();
			if (pd + index > max) {
				pd = (int) (max - index);
			}
			writeNegatedLiteralWords(pd, container);
			this.discardFirstWords(pl + pd);
			index += pd;
		}
		return index;
	}

	/**
	 * Discharge into nothing: only move the pointer
	 * @param container
	 */
	public void dischargeAsEmpty(BitmapStorage container) {
		// Emits zero runs as long as the remaining content. The container keeps its length while
		// the data is dropped.
		while (this.size() > 0) {
			container.addStreamOfEmptyWords(false, this.size());
			this.discardFirstWords(this.size());
		}
	}

	/**
	 * Write all remaining words of the iterator to the container.
	 *
	 * @param container
	 *            where we write the data
	 */
	public void discharge(BitmapStorage container) {
		// Re-bases the offset on the current iterator position, so the static discharge starts at
		// the first unread literal rather than at the marker's start.
		brlw.literalWordOffset = this.literalWordStartPosition
				- iterator.literalWords();
		discharge(brlw, iterator, container);
	}


	@Override
	public long getLiteralWordAt(int index) {
		// index is relative to the current marker's literals and is not checked against
		// getNumberOfLiteralWords().
		return buffer.getWord(literalWordStartPosition + index);
	}


	/**
	 * Return the number of literal words.
	 *
	 * @return the number of literal words
	 */
	@Override
	public int getNumberOfLiteralWords() {
		return (int) brlw.numberOfLiteralWords;
	}


	/**
	 * Return the running bit.
	 *
	 * @return the running bit
	 */
	@Override
	public boolean getRunningBit() {
		return brlw.runningBit;

	}


	/**
	 * Get the length of the running bits
	 *
	 * @return the length of the running bits
	 */
	@Override
	public long getRunningLength() {
		return brlw.runningLength;
	}


	@Override
	public long size() {
		return brlw.size();
	}


	/**
	 * write the contents of the iterator to the container.
	 *
	 * @param numWords
	 * @param container
	 */
	public void writeLiteralWords(int numWords, BitmapStorage container) {
		container.addStreamOfLiteralWords(this.buffer,
				literalWordStartPosition, numWords);
	}


	/**
	 * write the contents negated to the container.
	 *
	 * @param numWords
	 * @param container
	 */
	public void writeNegatedLiteralWords(int numWords,
			BitmapStorage container) {
		container.addStreamOfNegatedLiteralWords(this.buffer,
				literalWordStartPosition, numWords);
	}


	/**
	 * Writes the given marker, then each later marker in turn, reading literals straight from the
	 * iterator's buffer.
	 */
	private static void discharge(BufferedRunningLengthWord initialWord,
			EWAHIterator iterator, BitmapStorage container) {
		BufferedRunningLengthWord runningLengthWord = initialWord;
		for (;;) {
			long runningLength = runningLengthWord.getRunningLength();
			container.addStreamOfEmptyWords(runningLengthWord.getRunningBit(),
					runningLength);
			container.addStreamOfLiteralWords(iterator.buffer(),
					iterator.literalWords()
							+ runningLengthWord.literalWordOffset,
					runningLengthWord.getNumberOfLiteralWords());
			if (!iterator.hasNext())
				break;
			runningLengthWord = new BufferedRunningLengthWord(iterator.next());
		}
	}


	/**
	 * The marker and iterator are cloned separately. The final buffer field is copied by
	 * super.clone and so stays shared.
	 */
	@Override
	public IteratingBufferedRunningLengthWord clone()
			throws CloneNotSupportedException {
		IteratingBufferedRunningLengthWord answer = (IteratingBufferedRunningLengthWord) super.clone();
		answer.brlw = brlw.clone();
		answer.iterator = iterator.clone();
		return answer;
	}


}
