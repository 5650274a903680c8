// Stand-in for the ADF runtime (not to be had here): navigation over a list of rows, with a current
// row; removed rows drop out of it.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;

public class ListRowIterator implements RowIterator {
    List<Row> rows;
    int current = -1;
    int rangeSize = -1;

    ListRowIterator(List<Row> rows) {
        this.rows = rows;
    }

    /** Fills the rows when they are needed; a plain list has them already. */
    void ensureRows() {
    }

    private List<Row> live() {
        ensureRows();
        for (int i = rows.size() - 1; i >= 0; i--) {
            Row row = rows.get(i);
            if (row instanceof EntityImpl ? ((EntityImpl) row).isRemoved() : ((ViewRowImpl) row).isRemoved()) {
                rows.remove(i);
                if (i <= current) {
                    current--;
                }
            }
        }
        return rows;
    }

    public boolean hasNext() {
        int size = live().size();
        return current + 1 < size;
    }

    public Row next() {
        if (!hasNext()) {
            return null;
        }
        return rows.get(++current);
    }

    public Row first() {
        current = live().isEmpty() ? -1 : 0;
        return getCurrentRow();
    }

    public Row getCurrentRow() {
        int size = live().size();
        return current >= 0 && current < size ? rows.get(current) : null;
    }

    public boolean setCurrentRow(Row row) {
        current = live().indexOf(row);
        return current >= 0;
    }

    public int getRowCount() {
        return live().size();
    }

    public Row[] getAllRowsInRange() {
        List<Row> all = live();
        return new ArrayList<>(rangeSize < 0 ? all : all.subList(0, Math.min(rangeSize, all.size()))).toArray(new Row[0]);
    }

    public Row createRow() {
        throw new JboException("rows of an association are created through their view");
    }

    /** Inserts the row before the current one (at the start when there is none) and makes it current. */
    public void insertRow(Row row) {
        live().add(Math.max(current, 0), row);
        current = rows.indexOf(row);
    }
}
