/*
 * A tree node below the first level: DealWithSons creates it via addSonDeep with the
 * intersection's support and TIDSet, and it can take further children of the same kind; root-only
 * and singleton-only operations just print a message.
 */
package francois.arbrev5;

import francois.listCanonicalGenerators.ListCanonicalGenerators;
import francois.tid.TIDSet;

public class ArbreWithCanonicalGeneratorsNormal extends ArbreWithCanonicalGeneratorsHash  {

	/**
	 * Unlike the singleton, the given TIDSet is stored as passed, without a clone.
	 */
	ArbreWithCanonicalGeneratorsNormal(int support, ListCanonicalGenerators list, TIDSet tidset) {
		super(support, list,  tidset);
	}
	
	public TIDSet getTIDSet() {
		System.out.println("utilisation de getTIDSet par un noeud profond");
		return null;
		}
	

	//does nothing
	public void addSon(int item, int object) {
		System.out.println("addSon used by a singleton");
	}
	
	// adds a son in the tree
	public  void addSonDeep(int label, int support, TIDSet tidset) {
		ArbreWithCanonicalGeneratorsNormal son=new ArbreWithCanonicalGeneratorsNormal(support, canonicals, tidset);
		table.put(label, son);
	}
	
	// does nothing
	public  void addSupport(int object) {
		System.out.println("utilisation de addSupport pas un noeud profond");
	}

	public void elagage(int support) {
		System.out.println("elagage used by singleton");
	};
	
}
