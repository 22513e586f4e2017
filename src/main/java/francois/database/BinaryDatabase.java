package francois.database;

import java.util.BitSet;

public class BinaryDatabase extends Database{
    
    //number of attr in the database
    private int numberAttributes;
    //number of objects in the database
    private int numberObjects;
    //table of objects, represented as an array of BitSet
    private BitSet[] table;
    
    public BinaryDatabase(BitSet[] tab, int numAttributes){
        numberAttributes=numAttributes;
        numberObjects=tab.length;
        // The array is kept, not copied, so later changes by the caller show through.
        table=tab;
    }
    public void initialise(){
        
    }
    public int getNumberAttributes(){
        return numberAttributes;
    }
    public int getNumberObjects(){
        return numberObjects;
    }
    /**
     * Returns -1 when the object has no set bit at or after indexBegin.
     */
    public int getNextAttribute(int object, int indexBegin){
        return table[object].nextSetBit(indexBegin);
    }
    
    @Override
    public void clear(){
        table=new BitSet[0];
    }
}
