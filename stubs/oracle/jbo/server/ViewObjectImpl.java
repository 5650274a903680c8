// Stand-in for the ADF runtime (not to be had here): a view object of the application module. It is
// its own default row set; executing it calls executeQueryForCollection, hasNextForCollection and
// createRowFromResultSet, and counting calls getQueryHitCount, so a subclass's overrides run.
package oracle.jbo.server;

import java.sql.ResultSet;

import oracle.jbo.JboException;

public class ViewObjectImpl extends ViewRowSetImpl {
    ViewDefImpl definition;
    ApplicationModuleImpl module;
    /** A detail instance shows the rows of this accessor of its master instance's current row. */
    ViewObjectImpl master;
    AttributeDefImpl masterAccessor;
    short fetchSize;

    void init(ViewDefImpl definition, ApplicationModuleImpl module) {
        this.vo = this;
        this.definition = definition;
        this.module = module;
    }

    ViewRowImpl newRow(EntityImpl entity) {
        try {
            ViewRowImpl row = (ViewRowImpl) definition.rowClass.getDeclaredConstructor().newInstance();
            row.init(this, entity);
            return row;
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    public ApplicationModuleImpl getApplicationModule() {
        return module;
    }

    public DBTransaction getDBTransaction() {
        return module.getDBTransaction();
    }

    public ViewRowSetImpl ensureVariableManager() {
        return this;
    }

    public void setFetchSize(short fetchSize) {
        this.fetchSize = fetchSize;
    }

    public void setRangeSize(int rangeSize) {
        this.rangeSize = rangeSize;
    }

    protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
        ((ViewRowSetImpl) qc).open();
    }

    protected boolean hasNextForCollection(Object qc) {
        return ((ViewRowSetImpl) qc).fetch();
    }

    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        return ((ViewRowSetImpl) qc).rowFrom(resultSet);
    }

    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        return viewRowSet.count();
    }

    public long getEstimatedRowCount() {
        return getQueryHitCount(this);
    }
}
