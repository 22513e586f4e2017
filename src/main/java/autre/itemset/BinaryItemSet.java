/*
 * Represents an item set as a BitSet of attribute indices plus a total attribute count, caching
 * the set size in nbAtt so numberOfAttributes needs no recount. addAttribute and deleteAttribute
 * change the cache only when the bit really changes, while union and the BitSet constructor
 * recompute it with cardinality. Equality, hashing and the order in ItemSetComparator all go
 * through the BitSet that getSet and getBitSet return.
 */
package autre.itemset;

import java.util.BitSet;

/**
 * <strong>BinaryItemSet</strong> represent un itemset sous la forme d'un BitSet.
 */

public class BinaryItemSet extends ItemSet 
													{

	/**
	 * le BitSet representant les attributs de l'itemset
	 */
	BitSet set;

	/**
	 * le nombre total d'attribut
	 */
	int length;
	
	private int nbAtt;

	public BinaryItemSet(int length)
	{
		super();	
		this.set=new BitSet();
		this.length=length;
		this.nbAtt = set.cardinality();
	}

	/**
	 * Leaves set null; clone calls this and then assigns set itself.
	 */
	public BinaryItemSet()
	{
		super();		
	}
	

	
	public BinaryItemSet(BitSet bitset, int leng)
	{
		super();
		// The argument is cloned, so later changes to the caller's BitSet do not reach this item
		// set.
		this.set=(BitSet)bitset.clone();
		this.length = leng;
		this.nbAtt = set.cardinality();
	}
	
	public int getLength()
	{
		return length;
	}


	
	public int numberOfAttributes()
	{
		return nbAtt;
	}


	
	public void addAttribute(int attribute)
	{
		// Testing before setting keeps the count unchanged when the attribute is already present.
		if (!this.set.get(attribute)) nbAtt++;
		this.set.set(attribute);
	}


	
	public void deleteAttribute(int attribute)
	{
		if (this.set.get(attribute)) nbAtt--;
		this.set.clear(attribute);
	}


	public int nextAttribute(int lastAttribute)
	{
		// The search starts after lastAttribute, so -1 yields the first attribute, and -1 comes
		// back when none remains.
		return this.set.nextSetBit(lastAttribute+1);
	}

	public void union(ItemSet itemset)
	{
		if (itemset instanceof BinaryItemSet) unionB((BinaryItemSet) itemset);
		else System.out.println("Utilisation simultanee de versions incompatibles d'itemsets");
	}

	public void unionB(BinaryItemSet itemset)
	{
		this.set.or(itemset.set);
		nbAtt = set.cardinality();
	}

	/**
	 * Creer un itemset vide de la meme classe (copie la longueur par contre)
	 * 
	 * @return l'itemset vide cree
	 */
	public ItemSet createItemSet()
	{
		return new BinaryItemSet(length);
	}

	public ItemSet clone()
	{
		BinaryItemSet res = new BinaryItemSet();
		res.set = (BitSet) this.set.clone();
		res.nbAtt = nbAtt;
		res.length = length;
		
		return res;
	}

	public String toString() 
	{
		String res="";
		int i=0;
		for (i = set.nextSetBit(i); i >= 0; i = set.nextSetBit(i+1)) 
		{
			res+=i+" ";
		}
		return res;	
	}


	public boolean equals(Object itemset) 
	{
		if (itemset instanceof BinaryItemSet) return set.equals(((BinaryItemSet) itemset).getSet());
		else 
		{
			System.out.println("Utilisation simultanee de versions incompatibles de TIDSets");
			return false;
		}
	}

	public BitSet getSet()
	{
		return this.set;
	}
	

	public int hashCode()
	{
		return set.hashCode();
	}
	
	@Override
	public BitSet getBitSet() {
		return set;
	}

	



}
