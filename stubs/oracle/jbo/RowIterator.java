// Stand-in for the ADF runtime (not to be had here): navigation over a list of rows.
package oracle.jbo;

public interface RowIterator {
    boolean hasNext();

    Row next();

    Row first();

    Row getCurrentRow();

    boolean setCurrentRow(Row row);

    int getRowCount();

    Row[] getAllRowsInRange();

    Row createRow();

    void insertRow(Row row);
}
