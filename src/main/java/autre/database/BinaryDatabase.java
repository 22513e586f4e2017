/*
 * Holds a binary object-by-attribute table as one caller-supplied BitSet per object, keeping the
 * array itself, and answers attribute scans for one object through BitSet.nextSetBit.
 */
package autre.database;

import java.util.BitSet;

public class BinaryDatabase extends Database 
												{

	private int numberAttributes;
	private int numberObjects;
	private BitSet[] table;


	public BinaryDatabase(BitSet[] tab, int numAttributes)
	{
		numberAttributes=numAttributes;
		numberObjects=tab.length;
		table=tab;
	}


	public void initialise() {}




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
		// Returns -1 once no bit is set at or after indexBegin.
		return table[object].nextSetBit(indexBegin);
	}



	public void clear()
	{
		table= new BitSet[0];
	}

}
