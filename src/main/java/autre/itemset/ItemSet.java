package autre.itemset;

import java.util.BitSet;

/**
 * <strong>ItemSet</strong> definit un itemset comme un sous-ensemble d'attributs.
 */

public abstract class ItemSet
													{



	/**
	 * Retourne le nombre total d'attributs
	 * 
	 * @return le nombre total d'attributs
	 */
	public abstract int getLength();


	/**
	 * Retourne le nombre d'attribut de l'itemset
	 * 
	 * @return le nombre d'attribut de l'itemset
	 */
	public abstract int numberOfAttributes();


	/**
	 * Ajoute un attribut a l'itemset
	 * 
	 * @param attribute l'attribut a ajouter
	 */
	public abstract void addAttribute(int attribute);




	/**
	 * Efface un attribut a l'itemset
	 * 
	 * @param attribute l'attribut a effacer
	 */
	public abstract void deleteAttribute(int attribute);


	/**
	 * Effectue l'union de l'itemset avec celui passé en parametre.
	 * Le deuxieme itemset est préservé.
	 * 
	 * @param itemset l'itemset a unir a l'itemset courant
	 */
	public abstract void union(ItemSet itemset);



	/**
	 * Renvoie le prochain attribut present dans l'itemset, apres lastAttribute
	 * 
	 * @param lastAttribute le attribut precedemment teste
	 * @return le prochain attribut apres lastAttribute
	 */
	public abstract int nextAttribute(int lastAttribute);


	/**
	 * Creer un itemset vide de la meme classe (copie la longueur par contre)
	 * 
	 * @return l'itemset vide cree
	 */
	public abstract ItemSet createItemSet();


	/**
	 * Clone l'itemset
	 * 
	 * @return l'itemset clone
	 */
	public abstract ItemSet clone();


	/**
	 * Subclasses must override these three, since they are redeclared abstract here.
	 */
	public abstract String toString();




	/**
	 * equals and hashCode must agree, because itemsets and TIDSets serve as hash keys.
	 */
	public abstract boolean equals(Object itemset);


	public abstract int hashCode();

	/**
	 * Returns the backing set, so mutating it changes the itemset.
	 */
	public abstract BitSet getBitSet();

}
