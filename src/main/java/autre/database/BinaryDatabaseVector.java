/*
 * Loads or wraps a binary table stored as a Vector of BitSets, one per object, and can write it
 * back as text. The file constructor relies on readFile to assign numberAttributes and
 * numberObjects, while the other constructor takes them from its arguments. Attribute scans
 * delegate to BitSet.nextSetBit.
 */
package autre.database;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;
import java.util.Vector;

/**
 * <strong>BinaryDatabaseVector</strong> stocke une database sous la forme d'un vecteur de bitsets, un par objet.
 */

public class BinaryDatabaseVector extends Database 
												{

	private int numberAttributes;
	private int numberObjects;
	private Vector<BitSet> table;


	public BinaryDatabaseVector( String filename)
	{
		table = this.readFile(filename);
	}

	public BinaryDatabaseVector(Vector<BitSet> tab, int numAttributes)
	{
		numberAttributes=numAttributes;
		numberObjects=tab.size();
		table=tab;
	}


	public int getNumberAttributes()
	{
		return this.numberAttributes;
	}



	public int getNumberObjects()
	{
		return this.numberObjects;
	}



	public int getNextAttribute(int object, int indexBegin)
	{
		return table.get(object).nextSetBit(indexBegin);
	}

	public void print(String filename){
		PrintWriter writer;
		try {
			writer = new PrintWriter(filename, "UTF-8");

			// Only bits 0 to numberAttributes-1 are written, giving one line per object of
			// space-separated indices.
			for(int i=0; i<numberObjects; i++){ 
				for(int j=0; j<numberAttributes; j++){ 
					if(table.get(i).get(j)){
						writer.write(j +" ");
					}
				}
				writer.write("\n");
			}
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}



	public void clear()
	{
		table.clear();
	}


	public Vector<BitSet> readFile(String filename){
		Vector<BitSet> res = new Vector<BitSet>();
		int i=0;
		String line;
		String[] split;
		BitSet b;
		try (BufferedReader br = new BufferedReader(new FileReader(filename))){
			while((line = br.readLine()) != null){
				// A blank line holds no object.
				if (line.isBlank()) continue;
				i=0;
				split = line.split(" ");
				b = new BitSet();
				for(String s1 : split){
					i++; 
					// Token k, counting from 1, sets bit k when it parses to 1, so the line "0 1
					// 1" yields bits {2, 3}. Any other integer leaves the bit clear, and a
					// non-integer token throws NumberFormatException.
					if (Integer.parseInt(s1)==1) b.set(i);
				}
				res.add(b);
			}
		} catch( FileNotFoundException ex ) {
			System.out.println("bouh!");
			throw new UncheckedIOException(ex);
		} catch( IOException ex  ) {
			System.out.println("bah!");
			throw new UncheckedIOException(ex);
		}
		// i still holds the token count of the last non-blank line, so that line fixes the width:
		// "0 1 1" gives numberAttributes 4, one more than the highest bit it can set.
		numberAttributes = i + 1;
		numberObjects = res.size();
		return res;
	}


}
