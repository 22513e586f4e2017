/*
 * A first-level tree node: the root builds one per item with a one-object TIDSet, addSupport grows
 * that TIDSet and the count together, and DealWithSons hangs ArbreWithCanonicalGeneratorsNormal
 * children on it through addSonDeep.
 */
package francois.arbrev5;

import francois.listCanonicalGenerators.ListCanonicalGenerators;
import francois.tid.TIDSet;

public class ArbreWithCanonicalGeneratorsHashSingleton extends ArbreWithCanonicalGeneratorsHash {
	
	
	public ArbreWithCanonicalGeneratorsHashSingleton(TIDSet tidset, ListCanonicalGenerators list) {
		// Support starts at 1 because the root creates this node for the first object holding the
		// item.
		super(1, list,  tidset);
		this.tidset=tidset.clone();
	}
	
	public TIDSet getTIDSet() { return tidset; }
	
	// modifies the tidset 
	public  void addSupport(int object) {
		tidset.addTID(object);
		support = support+1;
		}
	
	// does not do anything
	public void addSon(int item, int object) {
		System.out.println("addSon used by a singleton");
	}
	
	// adds a son in the tree
	public  void addSonDeep(int label, int support, TIDSet tidset) {
		ArbreWithCanonicalGeneratorsNormal son=new ArbreWithCanonicalGeneratorsNormal(support, canonicals, tidset);
		table.put(label, son);
	}
	

	// does nothing
	public void elagage(int support) {
		System.out.println("elagage used by singleton");
	};
	
}
