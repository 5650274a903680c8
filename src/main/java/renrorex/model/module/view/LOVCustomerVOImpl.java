package renrorex.model.module.view;

import java.sql.ResultSet;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

/**
 * View object behind the customer list of values. It fixes fetch and range size on each execution
 * and exposes its bind variables through typed accessors.
 */
public class LOVCustomerVOImpl extends ViewObjectImpl {
    private static ADFLogger _logger = ADFLogger.createADFLogger(LOVCustomerVOImpl.class);


    /**
     * This is the default constructor (do not remove).
     */
    public LOVCustomerVOImpl() {
    }

    /**
     * Returns the variable value for CldIdBindVar.
     * variable: CldIdBindVar for Named Bind Variable CldIdBindVar
     * NOTE: Do not call getVariableValue("CldIdBindVar") inside this getter, use
     * variable accesor instead. Calling getVariableValue will cause variable to be initialized
     * (if not) and will result in stack overflow exception.
     *
     * @return variable value for CldIdBindVar
     */
    public String getCldIdBindVar() {
        // The string must match the name of the bind variable declared for this view object.
        return (String) ensureVariableManager().getVariableValue("CldIdBindVar");
    }

    /**
     * Sets <code>value</code> for variable CldIdBindVar.
     *
     * @param value value to bind as CldIdBindVar
     */
    public void setCldIdBindVar(String value) {
        ensureVariableManager().setVariableValue("CldIdBindVar", value);
    }

    /**
     * Returns the variable value for HoOrgIdBindVar.
     * variable: HoOrgIdBindVar for Named Bind Variable HoOrgIdBindVar
     * NOTE: Do not call getVariableValue("HoOrgIdBindVar") inside this getter, use
     * variable accesor instead. Calling getVariableValue will cause variable to be initialized
     * (if not) and will result in stack overflow exception.
     *
     * @return variable value for HoOrgIdBindVar
     */
    public String getHoOrgIdBindVar() {
        return (String) ensureVariableManager().getVariableValue("HoOrgIdBindVar");
    }

    /**
     * Sets <code>value</code> for variable HoOrgIdBindVar.
     *
     * @param value value to bind as HoOrgIdBindVar
     */
    public void setHoOrgIdBindVar(String value) {
        ensureVariableManager().setVariableValue("HoOrgIdBindVar", value);
    }

    /**
     * Returns the variable value for SlocIdBindVar.
     * variable: SlocIdBindVar for Named Bind Variable SlocIdBindVar
     * NOTE: Do not call getVariableValue("SlocIdBindVar") inside this getter, use
     * variable accesor instead. Calling getVariableValue will cause variable to be initialized
     * (if not) and will result in stack overflow exception.
     *
     * @return variable value for SlocIdBindVar
     */
    public Integer getSlocIdBindVar() {
        // Unlike the other bind variables here, this one is Integer, so a value of another type
        // makes the cast fail.
        return (Integer) ensureVariableManager().getVariableValue("SlocIdBindVar");
    }

    /**
     * Sets <code>value</code> for variable SlocIdBindVar.
     *
     * @param value value to bind as SlocIdBindVar
     */
    public void setSlocIdBindVar(Integer value) {
        ensureVariableManager().setVariableValue("SlocIdBindVar", value);
    }

    /**
     * Returns the variable value for EoNameBindVar.
     * variable: EoNameBindVar for Named Bind Variable EoNameBindVar
     * NOTE: Do not call getVariableValue("EoNameBindVar") inside this getter, use
     * variable accesor instead. Calling getVariableValue will cause variable to be initialized
     * (if not) and will result in stack overflow exception.
     *
     * @return variable value for EoNameBindVar
     */
    public String getEoNameBindVar() {
        return (String) ensureVariableManager().getVariableValue("EoNameBindVar");
    }

    /**
     * Sets <code>value</code> for variable EoNameBindVar.
     *
     * @param value value to bind as EoNameBindVar
     */
    public void setEoNameBindVar(String value) {
        ensureVariableManager().setVariableValue("EoNameBindVar", value);
    }

    /**
     * Returns the variable value for OrgIdBind.
     * variable: OrgIdBind for Named Bind Variable OrgIdBind
     * NOTE: Do not call getVariableValue("OrgIdBind") inside this getter, use
     * variable accesor instead. Calling getVariableValue will cause variable to be initialized
     * (if not) and will result in stack overflow exception.
     *
     * @return variable value for OrgIdBind
     */
    public String getOrgIdBind() {
        return (String) ensureVariableManager().getVariableValue("OrgIdBind");
    }

    /**
     * Sets <code>value</code> for variable OrgIdBind.
     *
     * @param value value to bind as OrgIdBind
     */
    public void setOrgIdBind(String value) {
        ensureVariableManager().setVariableValue("OrgIdBind", value);
    }

    /**
     * executeQueryForCollection - sets fetch and range size to 25 before running the query.
     */
    protected void executeQueryForCollection(Object qc,
                                             Object[] params,
                                             int noUserParams) {
        // These sizes are applied before the superclass runs the query, so that execution uses
        // them. Any fetch or range size a caller set earlier is overwritten on every execution. A
        // range size of 25 means one page of the row set holds at most 25 rows.
        setFetchSize(new Short("25"));
        setRangeSize(25);
        super.executeQueryForCollection(qc, params, noUserParams);
    }


    /**
     * hasNextForCollection - delegates to the framework.
     */
    protected boolean hasNextForCollection(Object qc) {
        return super.hasNextForCollection(qc);
    }

    /**
     * createRowFromResultSet - delegates to the framework.
     */
    protected ViewRowImpl createRowFromResultSet(Object qc,
                                                 ResultSet resultSet) {
        return super.createRowFromResultSet(qc, resultSet);
    }

    /**
     * getQueryHitCount - delegates to the framework.
     * The query hit count is the number of rows that would be fetched when executing
     * the view object query.
     */
    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        return super.getQueryHitCount(viewRowSet);
    }

    /**
     * Gets the value of the named where clause parameter CatgBind.
     *
     * @return value of CatgBind
     */
    public Integer getCatgBind() {
        // Read through the named where-clause parameter API rather than the variable manager used
        // above. The name must still match a declared bind variable.
        return (Integer) getNamedWhereClauseParam("CatgBind");
    }

    /**
     * Sets <code>value</code> as the bind variable for the view object.
     *
     * @param value value to bind as parameter CatgBind
     */
    public void setCatgBind(Integer value) {
        setNamedWhereClauseParam("CatgBind", value);
    }
}
