package francois.database;

/**
 * Transactions are bit rows: an attribute belongs to an object when its bit index is set.
 */
public abstract class Database {
    
    /**
     * Donne le nombre d'attributs (ou d'items) de la base
     * @return le nombre d'attributs
     */
    abstract public int getNumberAttributes();
    
    /**
     * Donne le nombre d'objets (ou de transactions) de la base
     * @return le nombre d'objets
     */
    abstract public int getNumberObjects();
    
    /**
     * Donne l'indice de l'attribut (ou de l'item) suivant un attribut special
     * entre indexBegin et +infini d'une transaction de la base
     * @param object l'identifiant de la transaction
     * @param indexBegin l'indice de depart
     * @return l'indice de l'attribut suivant (ou -1)
     */
    abstract public int getNextAttribute(int object, int indexBegin);
    /**
     * Drops the stored rows; implementations may leave the counts unchanged.
     */
    abstract public void clear();    

}
