package renrorex.model.module.view;

import java.sql.Timestamp;

import oracle.jbo.server.ViewObjectImpl;

/**
 * Bind variables of the shipment list query, read and written by name through the variable
 * manager. Each string must match the declared variable name exactly. The suffixes differ: the
 * first six end in "BindVar", while ShipDateBind, FyIdBind and CurrIdSpBind end in "Bind".
 */
public class LOVShipmentVOImpl extends ViewObjectImpl {
    /**
     * This is the default constructor (do not remove).
     */
    public LOVShipmentVOImpl() {
    }

    /**
     * Returns the bind variable value for CldIdBindVar.
     * @return bind variable value for CldIdBindVar
     */
    public String getCldIdBindVar() {
        // The stored value is cast to String, so a variable of another type makes this getter
        // throw ClassCastException.
        return (String) ensureVariableManager().getVariableValue("CldIdBindVar");
    }

    /**
     * Sets <code>value</code> for bind variable CldIdBindVar.
     * @param value value to bind as CldIdBindVar
     */
    public void setCldIdBindVar(String value) {
        // Setting a value does not re-run the query; the value applies the next time the query
        // executes.
        ensureVariableManager().setVariableValue("CldIdBindVar", value);
    }

    /**
     * Returns the bind variable value for EoIdBindVar.
     * @return bind variable value for EoIdBindVar
     */
    public Integer getEoIdBindVar() {
        return (Integer) ensureVariableManager().getVariableValue("EoIdBindVar");
    }

    /**
     * Sets <code>value</code> for bind variable EoIdBindVar.
     * @param value value to bind as EoIdBindVar
     */
    public void setEoIdBindVar(Integer value) {
        ensureVariableManager().setVariableValue("EoIdBindVar", value);
    }

    /**
     * Returns the bind variable value for HoOrgIdBindVar.
     * @return bind variable value for HoOrgIdBindVar
     */
    public String getHoOrgIdBindVar() {
        return (String) ensureVariableManager().getVariableValue("HoOrgIdBindVar");
    }

    /**
     * Sets <code>value</code> for bind variable HoOrgIdBindVar.
     * @param value value to bind as HoOrgIdBindVar
     */
    public void setHoOrgIdBindVar(String value) {
        ensureVariableManager().setVariableValue("HoOrgIdBindVar", value);
    }

    /**
     * Returns the bind variable value for OrgIdBindVar.
     * @return bind variable value for OrgIdBindVar
     */
    public String getOrgIdBindVar() {
        return (String) ensureVariableManager().getVariableValue("OrgIdBindVar");
    }

    /**
     * Sets <code>value</code> for bind variable OrgIdBindVar.
     * @param value value to bind as OrgIdBindVar
     */
    public void setOrgIdBindVar(String value) {
        ensureVariableManager().setVariableValue("OrgIdBindVar", value);
    }

    /**
     * Returns the bind variable value for SlocIdBindVar.
     * @return bind variable value for SlocIdBindVar
     */
    public Integer getSlocIdBindVar() {
        return (Integer) ensureVariableManager().getVariableValue("SlocIdBindVar");
    }

    /**
     * Sets <code>value</code> for bind variable SlocIdBindVar.
     * @param value value to bind as SlocIdBindVar
     */
    public void setSlocIdBindVar(Integer value) {
        ensureVariableManager().setVariableValue("SlocIdBindVar", value);
    }

    /**
     * Returns the bind variable value for DispIdBindVar.
     * @return bind variable value for DispIdBindVar
     */
    public String getDispIdBindVar() {
        return (String) ensureVariableManager().getVariableValue("DispIdBindVar");
    }

    /**
     * Sets <code>value</code> for bind variable DispIdBindVar.
     * @param value value to bind as DispIdBindVar
     */
    public void setDispIdBindVar(String value) {
        ensureVariableManager().setVariableValue("DispIdBindVar", value);
    }

    /**
     * Returns the bind variable value for ShipDateBind.
     * @return bind variable value for ShipDateBind
     */
    public Timestamp getShipDateBind() {
        // The value is a java.sql.Timestamp, so a date must be converted to one before it is set.
        return (Timestamp) ensureVariableManager().getVariableValue("ShipDateBind");
    }

    /**
     * Sets <code>value</code> for bind variable ShipDateBind.
     * @param value value to bind as ShipDateBind
     */
    public void setShipDateBind(Timestamp value) {
        ensureVariableManager().setVariableValue("ShipDateBind", value);
    }

    /**
     * Returns the bind variable value for FyIdBind.
     * @return bind variable value for FyIdBind
     */
    public Integer getFyIdBind() {
        return (Integer) ensureVariableManager().getVariableValue("FyIdBind");
    }

    /**
     * Sets <code>value</code> for bind variable FyIdBind.
     * @param value value to bind as FyIdBind
     */
    public void setFyIdBind(Integer value) {
        ensureVariableManager().setVariableValue("FyIdBind", value);
    }

    /**
     * Returns the bind variable value for CurrIdSpBind.
     * @return bind variable value for CurrIdSpBind
     */
    public Integer getCurrIdSpBind() {
        return (Integer) ensureVariableManager().getVariableValue("CurrIdSpBind");
    }

    /**
     * Sets <code>value</code> for bind variable CurrIdSpBind.
     * @param value value to bind as CurrIdSpBind
     */
    public void setCurrIdSpBind(Integer value) {
        ensureVariableManager().setVariableValue("CurrIdSpBind", value);
    }
}
