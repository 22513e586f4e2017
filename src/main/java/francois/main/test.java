/*
 * Prints a javaewah BitSet with bits 15 and 18, then again after clearing 18, and a RoaringBitmap
 * holding 10.
 */
package francois.main;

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
