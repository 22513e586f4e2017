package autre.arbrev5;

import autre.listCanonicalGenerators.ListCanonicalGenerators;
import autre.tid.TIDSet;

public class ArbreWithCanonicalGeneratorsHashSingleton extends ArbreWithCanonicalGeneratorsHash {
	
	/**
	 * A singleton starts with one transaction, so the support passed to super is 1, and it is kept
	 * in step with the tidset by addSupport.
	 */
	public ArbreWithCanonicalGeneratorsHashSingleton(TIDSet tidset, ListCanonicalGenerators list) {
		super(1, list, tidset);
		this.tidset = tidset.clone();
	}
	
	public TIDSet getTIDSet() {
		return this.tidset;
	}
	
	// Opere seulement si this est un singleton
	public void addSupport(int object) {
		this.tidset.addTID(object);
		// Support and the tidset grow together, one transaction per call.
		this.support++;
	}
	
	/**
	 * A table of one is suppose only to have deep sons => that's why addsonDeep is used,
	 * and not this function : addSon.
	 */
	public void addSon(int item, int object) {
		System.out.println("addSon used by a singleton");		
	}
	

	/**
	 * If this is a son of one, one of its new sons is created and added to the table. 
	 */
	public void addSonDeep(int label, int support, TIDSet tidset) {
		// Grandsons are Normal nodes; from the first level down, sons are added only through
		// addSonDeep.
		ArbreWithCanonicalGeneratorsNormal son = new ArbreWithCanonicalGeneratorsNormal(support, this.canonicals, tidset);
		this.table.put(label, son);
	}

	@Override
	public void elagage(int support) {
		System.out.println("elagage used by singleton");
	}
		

}
