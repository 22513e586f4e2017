package autre.arbrev5;

import autre.listCanonicalGenerators.ListCanonicalGenerators;
import autre.tid.TIDSet;

public class ArbreWithCanonicalGeneratorsNormal extends ArbreWithCanonicalGeneratorsHash{
	
	ArbreWithCanonicalGeneratorsNormal(int support,ListCanonicalGenerators list, TIDSet tidset) {
		super(support, list, tidset);
	}
	
	/**
	 * The tidset of a deep node is useless.
	 */
	public TIDSet getTIDSet() {
		System.out.println("utilisation de getTIDSet par un noeud profond");
		return null;
	}
	
	/**
	 * A deep node does not get sons through addSon : addSonDeep is used instead.
	 */
	public void addSon(int item, int object) {
		System.out.println("addSon used by a singleton");	
	}
	

	/**
	 * Stores the tidset by reference, without a clone, so the caller must not modify it
	 * afterwards.
	 */
	public void addSonDeep(int label, int support, TIDSet tidset) {
		ArbreWithCanonicalGeneratorsNormal son = new ArbreWithCanonicalGeneratorsNormal(support, this.canonicals, tidset);
		this.table.put(label, son);
	}

	/**
	 * Function meaningless when applied to a deep node.
	 */
	public void addSupport(int object) {
		System.out.println("utilisation de addSupport pas un noeud profond");
	}

	@Override
	public void elagage(int support) {
		System.out.println("elagage used by singleton");
	}
}
