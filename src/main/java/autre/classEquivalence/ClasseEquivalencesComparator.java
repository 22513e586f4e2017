package autre.classEquivalence;

import java.util.BitSet;
import java.util.Comparator;

/** Permet de trier les classes d'equivalence grace a leur fermeture.*/
public class ClasseEquivalencesComparator implements Comparator<ClasseEquivalence> {

    public int compare(ClasseEquivalence c1, ClasseEquivalence c2){
       BitSet v1 = (BitSet)c1.getFermeture().getBitSet().clone();
       BitSet v2 = (BitSet)c2.getFermeture().getBitSet().clone();
       if(v1.equals(v2))
           return 0;
       BitSet xor = (BitSet)v1.clone();
       xor.xor(v2);
       if(c1.getFermeture().getLength() != c2.getFermeture().getLength()) {
    	   System.out.println("horreur !");
       }
       // The highest differing bit decides the order: the class whose closure contains that item
       // compares lesser and sorts first.
       int firstDifferent = xor.previousSetBit(c1.getFermeture().getLength());
       return v2.get(firstDifferent) ? 1 : -1;
    }
}
