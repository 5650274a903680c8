// Stand-in for the ADF runtime (not to be had here): a row key, made from its values in key attribute order.
package oracle.jbo;

public class Key {
    public Key(Object[] values) {
    }
}
