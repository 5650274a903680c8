package renrorex.model.module.view;

import oracle.jbo.server.ViewObjectImpl;

/**
 * Both bind values are read and written as named where-clause parameters, looked up by the strings
 * "CoaIdBind" and "OrgIdBind". These must match the names declared for the query.
 */
public class LovArVOImpl extends ViewObjectImpl {
    /**
     * This is the default constructor (do not remove).
     */
    public LovArVOImpl() {
    }

    /**
     * Returns the variable value for CoaIdBind.
     * @return variable value for CoaIdBind
     */
    public Integer getCoaIdBind() {
        // Cast to Integer, so the parameter must hold an Integer or null.
        return (Integer) getNamedWhereClauseParam("CoaIdBind");
    }

    /**
     * Sets <code>value</code> for variable CoaIdBind.
     * @param value value to bind as CoaIdBind
     */
    public void setCoaIdBind(Integer value) {
        setNamedWhereClauseParam("CoaIdBind", value);
    }

    /**
     * Returns the variable value for OrgIdBind.
     * @return variable value for OrgIdBind
     */
    public String getOrgIdBind() {
        return (String) getNamedWhereClauseParam("OrgIdBind");
    }

    /**
     * Sets <code>value</code> for variable OrgIdBind.
     * @param value value to bind as OrgIdBind
     */
    public void setOrgIdBind(String value) {
        setNamedWhereClauseParam("OrgIdBind", value);
    }
}
