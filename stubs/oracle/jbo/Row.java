// Stand-in for the ADF runtime (not to be had here): one row of an entity or a view.
package oracle.jbo;

public interface Row {
    Object getAttribute(String name);

    Object getAttribute(int index);

    void setAttribute(String name, Object value);

    void setAttribute(int index, Object value);

    void remove();
}
