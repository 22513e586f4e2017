package francois.classEquivalence;

import java.util.BitSet;
import java.util.Comparator;

/**
 * Orders classes by their closure bit sets, deciding on the highest bit where they differ.
 */
public class ClasseEquivalencesComparator implements Comparator<ClasseEquivalence> {
	
 public int compare(ClasseEquivalence c1, ClasseEquivalence c2)	{
	 //  just in case where it is untouched
	 BitSet v1=(BitSet)c1.getFermeture().getBitSet().clone();
	 BitSet v2=(BitSet)c2.getFermeture().getBitSet().clone();
	 if (v1.equals(v2)) return 0;
	 else{
		 // finds the leading difference between v1 and v2
		 BitSet xor=(BitSet)v1.clone();
		 xor.xor(v2);
		 if (c1.getFermeture().getLength()!=c2.getFermeture().getLength()) 
			 		{System.out.println("horreur !");}
		 // The search starts at c1's length, so closures of different lengths may give a wrong
		 // result.
		 int firstDifferent=xor.previousSetBit(c1.getFermeture().getLength());
	 // The class whose closure holds the highest differing bit is the lesser one and sorts first.
	 return v2.get(firstDifferent)?1:-1;
	 }
	}

}
