/*
 * Declares one abstract method, createSource, that subclasses implement to return an
 * ItemSizeSource.
 */
package unnamed;

public abstract class ItemSizeProvider {
    public abstract ItemSizeSource createSource();
}
