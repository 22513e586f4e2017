package autre.database;

/**
 * <strong>Database</strong> definit une interface pour une base de donnees. 
 * Elle permet de manipuler les attributes et les objects d'une base de donnees 
 * en s'abstrayant de la representation de la base de donnees 
 */

public abstract class Database 
{

	/**
	 * Renvoie le nombre d'attributs
	 * 
	 * @return le nombre d'attributs
	 */
	public abstract int getNumberAttributes();

	/**
	 * Renvoie le nombre d'objects
	 * 
	 * @return le nombre d'objects
	 */	
	public abstract int getNumberObjects();

	/**
	 * Renvoie le prochain attribut present chez l'object, apres indexBegin
	 * 
	 * @param object l'object consideree
	 * @param indexBegin le premier attribut cherche
	 * 
	 * @return le prochain attribut present chez l'object, apres indexBegin
	 */	
	public abstract int getNextAttribute(int object, int indexBegin);

	/**
	 * Empties the stored objects. Implementations may not reset the counts.
	 */
	public abstract void clear();

}
