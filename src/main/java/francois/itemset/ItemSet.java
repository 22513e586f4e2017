/*
 * Declares the operations every itemset form shares: adding, removing and scanning attributes,
 * union, counts, copying, equality, hashing and access to the BitSet.
 */
package francois.itemset;

import java.util.BitSet;

public abstract class ItemSet {
    
    abstract public int getLength();
   
    abstract public int numberOfAttributes();
   
    abstract public void addAttribute(int attribute);
   
    abstract public void deleteAttribute(int attribute);
   
    abstract public void union(ItemSet itemset);
   
    abstract public int nextAttribute(int lastAttribute);
   
    abstract public ItemSet createItemSet();
   
    abstract public ItemSet clone();
   
    abstract public String toString();
   
    abstract public boolean equals(Object itemset);
    
    abstract public int hashCode();
    
    /**
     * ItemSetComparator orders itemsets through this BitSet.
     */
    abstract public BitSet getBitSet();

}
