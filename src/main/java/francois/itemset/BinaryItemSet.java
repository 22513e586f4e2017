/*
 * Stores an itemset as a BitSet of attribute indices, with a fixed length and an attribute count
 * kept in step with every add or delete. Union recounts the attributes, while equality and hashing
 * use only the bits.
 */
package francois.itemset;

import java.util.BitSet;

public class BinaryItemSet extends ItemSet{

    BitSet set;
    int length;
    private int nbAtt;
    
    public BinaryItemSet(int length){
        set=new BitSet();
        this.length=length;
        this.nbAtt=0;
    }
    
    /**
     * Leaves set null. clone uses this constructor and fills every field itself.
     */
    public BinaryItemSet(){
        
    }
    
    public BinaryItemSet(BitSet bitset, int leng){
        set=(BitSet)bitset.clone();
        this.length=leng;
        this.nbAtt=set.cardinality();
    }
    
    public int getLength(){
        return this.length;
    }
   
    public int numberOfAttributes(){
        return nbAtt;
    }
   
    public void addAttribute(int attribute){
        // The count is raised only when the bit was clear, so adding the same attribute twice
        // counts it once.
        if (!set.get(attribute)) nbAtt++;
        set.set(attribute);
    }
   
    public void deleteAttribute(int attribute){
        if (set.get(attribute)) nbAtt--;
        set.clear(attribute);
    }
   
    /**
     * Passing -1 returns the first attribute. The result is -1 when no attribute follows.
     */
    public int nextAttribute(int lastAttribute){
        return set.nextSetBit(lastAttribute+1);
    }
   
    /**
     * Any other ItemSet type only prints a message and leaves this set unchanged.
     */
    public void union(ItemSet itemset){
        if (itemset instanceof BinaryItemSet){
            unionB((BinaryItemSet)itemset);
        }
        else
            System.out.println("Utilisation simultanee de versions incompatibles d'itemsets");
    }
    
    public void unionB(BinaryItemSet itemset){
        set.or(itemset.set);
        this.nbAtt=set.cardinality();
    }
   
    public ItemSet createItemSet(){
        return new BinaryItemSet(this.length);
    }
   
    public ItemSet clone(){
        BinaryItemSet res= new BinaryItemSet();
        res.set=(BitSet)this.set.clone();
        res.length=this.length;
        res.nbAtt=this.nbAtt;
        return res;
    }
   
    public String toString(){
        String res="";
        int i=0;
        for (i=set.nextSetBit(i); i>=0; i=set.nextSetBit(i+1))
            res+=(i+" ");
        return res;
    }
    
    /**
     * Compares the bits only, so two sets of different length but the same attributes are equal.
     * This matches hashCode.
     */
    public boolean equals(Object itemset){
        if (itemset instanceof BinaryItemSet){
            return this.set.equals(((BinaryItemSet)itemset).getSet());
        }
        else
        {
            System.out.println("Utilisation simultanee de versions incompatibles de TIDSets");
            return false;
        }
    }
    
    /**
     * Returns the internal BitSet itself. Changing it directly bypasses the attribute count.
     */
    public BitSet getSet()
    {
      return this.set;
    }
    
    public int hashCode()
    {
    	return set.hashCode();
    }

    public BitSet getBitSet() {
      return set;
    }

}
