/*
 * Prints a javaewah BitSet after setting bits 15 and 18 and again after clearing 18, then prints a
 * RoaringBitmap holding 10.
 */
package autre.main;

import com.googlecode.javaewah.datastructure.BitSet;

import org.roaringbitmap.RoaringBitmap;

public class test {

	public static void main(String[] args) {
		BitSet bitset = new BitSet(20);
		bitset.set(15);
		bitset.set(18);
		System.out.println(bitset.toString());
		bitset.clear(18);
		System.out.println(bitset.toString());

		RoaringBitmap b = new RoaringBitmap();
		b.add(10);
		System.out.println(b.toString());

	}
}
