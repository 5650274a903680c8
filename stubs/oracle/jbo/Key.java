// Stand-in for the ADF runtime (not to be had here): a row key, its values in key attribute order.
package oracle.jbo;

public class Key {
    private final Object[] values;

    public Key(Object[] values) {
        this.values = values.clone();
    }
}
