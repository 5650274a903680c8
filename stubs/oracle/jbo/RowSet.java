// Stand-in for the ADF runtime (not to be had here): rows of a view query with their own bind values.
package oracle.jbo;

public interface RowSet extends RowIterator {
    void executeQuery();

    void setNamedWhereClauseParam(String name, Object value);

    Object getNamedWhereClauseParam(String name);
}
