/*
 * Empty interface that adds nothing to the Base it extends.
 */
package property.base;

public interface Derived extends Base  {
}
