package autre.listCanonicalGenerators;

import autre.tableEquivalence.TableEquivalence;
import autre.tid.TIDSet;

import java.util.Iterator;

/**
 * <strong>ListCanonicalGenerators</strong> definit une structure pour stocker les CGen frequent, ranges par taille
 */

public interface ListCanonicalGenerators 
{

	/**
	 * Insert un TIDSet dans la structure, dans la liste de bon index.
	 * 
	 * @param tidset le TIDSet a inserer  
	 * @param sizeItemSet la taille du TIDSet
	 * @param previousSizeItemSet la taille precedente du TIDSet [-1 si le TIDSet n'etait pas encore dans la structure]
	 * 
	 */
	public void insert(TIDSet tidset, int sizeItemSet, int previousSizeItemSet);


	/**
	 * Revoie un iterateur sur la liste des TIDSet de taille choisie
	 * 
	 * @param size la taille des TIDSet demandes
	 * @return l'iterateur sur la liste correspondante
	 * 
	 */
	public Iterator<TIDSet> get(int size);


	/**
	 * Revoie le plus grand index d'une liste de la structure 
	 * 
	 * @return le plus grand index d'une liste de la structure 
	 */
	public int getSizeMax();


	/**
	 * Affiche l'ensemble de la structure en ligne de commande
	 * 
	 */
	public void print(TableEquivalence tableEquivalences);




}
