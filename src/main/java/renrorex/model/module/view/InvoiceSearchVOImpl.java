package renrorex.model.module.view;

import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ViewObjectImpl;

/**
 * View object for the invoice search. Each accessor below reads or writes one named bind variable
 * of its query through the variable manager.
 */
public class InvoiceSearchVOImpl extends ViewObjectImpl {
    /**
     * This is the default constructor (do not remove).
     */
    public InvoiceSearchVOImpl() {
    }

    /**
     * Gets the variable value for SlocIdBind.
     *
     * @return variable value for SlocIdBind
     */
    public Integer getSlocIdBind() {
        // The name string must match the bind variable declared for this view exactly, case
        // included, and a mismatch shows only at run time. The cast needs the variable to hold
        // this Java type or null, otherwise it throws ClassCastException.
        return (Integer) ensureVariableManager().getVariableValue("SlocIdBind");
    }

    /**
     * Sets <code>value</code> for variable SlocIdBind.
     *
     * @param value value to bind as SlocIdBind
     */
    public void setSlocIdBind(Integer value) {
        // Only stores the value. The query sees it when it next runs, so every bind value needed
        // should be set before execution.
        ensureVariableManager().setVariableValue("SlocIdBind", value);
    }

    /**
     * Gets the variable value for OrgIdBind.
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
     * Gets the variable value for HoOrgIdBind.
     *
     * @return variable value for HoOrgIdBind
     */
    public String getHoOrgIdBind() {
        return (String) ensureVariableManager().getVariableValue("HoOrgIdBind");
    }

    /**
     * Sets <code>value</code> for variable HoOrgIdBind.
     *
     * @param value value to bind as HoOrgIdBind
     */
    public void setHoOrgIdBind(String value) {
        ensureVariableManager().setVariableValue("HoOrgIdBind", value);
    }

    /**
     * Gets the variable value for EoIdBind.
     *
     * @return variable value for EoIdBind
     */
    public Integer getEoIdBind() {
        return (Integer) ensureVariableManager().getVariableValue("EoIdBind");
    }

    /**
     * Sets <code>value</code> for variable EoIdBind.
     *
     * @param value value to bind as EoIdBind
     */
    public void setEoIdBind(Integer value) {
        ensureVariableManager().setVariableValue("EoIdBind", value);
    }

    /**
     * Gets the variable value for ToSIdtBind.
     *
     * @return variable value for ToSIdtBind
     */
    public Timestamp getToSIdtBind() {
        // ToSIdtBind and FromSIdtBind are set separately and neither setter compares them, so
        // their order is whatever the caller supplies.
        return (Timestamp) ensureVariableManager().getVariableValue("ToSIdtBind");
    }

    /**
     * Sets <code>value</code> for variable ToSIdtBind.
     *
     * @param value value to bind as ToSIdtBind
     */
    public void setToSIdtBind(Timestamp value) {
        ensureVariableManager().setVariableValue("ToSIdtBind", value);
    }

    /**
     * Gets the variable value for FromSIdtBind.
     *
     * @return variable value for FromSIdtBind
     */
    public Timestamp getFromSIdtBind() {
        return (Timestamp) ensureVariableManager().getVariableValue("FromSIdtBind");
    }

    /**
     * Sets <code>value</code> for variable FromSIdtBind.
     *
     * @param value value to bind as FromSIdtBind
     */
    public void setFromSIdtBind(Timestamp value) {
        ensureVariableManager().setVariableValue("FromSIdtBind", value);
    }

    /**
     * Gets the variable value for ToNoOfShipmentBind.
     *
     * @return variable value for ToNoOfShipmentBind
     */
    public oracle.jbo.domain.Number getToNoOfShipmentBind() {
        // These use oracle.jbo.domain.Number rather than Integer or BigDecimal. The setter
        // signature enforces that type, but a value of another type set by name elsewhere would
        // fail this cast.
        return (oracle.jbo.domain.Number) ensureVariableManager().getVariableValue("ToNoOfShipmentBind");
    }

    /**
     * Sets <code>value</code> for variable ToNoOfShipmentBind.
     *
     * @param value value to bind as ToNoOfShipmentBind
     */
    public void setToNoOfShipmentBind(oracle.jbo.domain.Number value) {
        ensureVariableManager().setVariableValue("ToNoOfShipmentBind", value);
    }

    /**
     * Gets the variable value for FromNoOfShipmentBind.
     *
     * @return variable value for FromNoOfShipmentBind
     */
    public oracle.jbo.domain.Number getFromNoOfShipmentBind() {
        // FromNoOfShipmentBind pairs with ToNoOfShipmentBind, and the same holds for the SI amount
        // pair below. Each bound is stored on its own with no cross-check.
        return (oracle.jbo.domain.Number) ensureVariableManager().getVariableValue("FromNoOfShipmentBind");
    }

    /**
     * Sets <code>value</code> for variable FromNoOfShipmentBind.
     *
     * @param value value to bind as FromNoOfShipmentBind
     */
    public void setFromNoOfShipmentBind(oracle.jbo.domain.Number value) {
        ensureVariableManager().setVariableValue("FromNoOfShipmentBind", value);
    }

    /**
     * Gets the variable value for ToSIAmountBind.
     *
     * @return variable value for ToSIAmountBind
     */
    public oracle.jbo.domain.Number getToSIAmountBind() {
        return (oracle.jbo.domain.Number) ensureVariableManager().getVariableValue("ToSIAmountBind");
    }

    /**
     * Sets <code>value</code> for variable ToSIAmountBind.
     *
     * @param value value to bind as ToSIAmountBind
     */
    public void setToSIAmountBind(oracle.jbo.domain.Number value) {
        ensureVariableManager().setVariableValue("ToSIAmountBind", value);
    }

    /**
     * Gets the variable value for FromSIAmountBind.
     *
     * @return variable value for FromSIAmountBind
     */
    public oracle.jbo.domain.Number getFromSIAmountBind() {
        return (oracle.jbo.domain.Number) ensureVariableManager().getVariableValue("FromSIAmountBind");
    }

    /**
     * Sets <code>value</code> for variable FromSIAmountBind.
     *
     * @param value value to bind as FromSIAmountBind
     */
    public void setFromSIAmountBind(oracle.jbo.domain.Number value) {
        ensureVariableManager().setVariableValue("FromSIAmountBind", value);
    }

    /**
     * Gets the variable value for CurrIdBind.
     *
     * @return variable value for CurrIdBind
     */
    public Integer getCurrIdBind() {
        // Integer, while the row class holds CustCurrId as BigDecimal, so a value carried from one
        // to the other has to be converted.
        return (Integer) ensureVariableManager().getVariableValue("CurrIdBind");
    }

    /**
     * Sets <code>value</code> for variable CurrIdBind.
     *
     * @param value value to bind as CurrIdBind
     */
    public void setCurrIdBind(Integer value) {
        ensureVariableManager().setVariableValue("CurrIdBind", value);
    }

    /**
     * Gets the variable value for StatusBind.
     *
     * @return variable value for StatusBind
     */
    public Integer getStatusBind() {
        return (Integer) ensureVariableManager().getVariableValue("StatusBind");
    }

    /**
     * Sets <code>value</code> for variable StatusBind.
     *
     * @param value value to bind as StatusBind
     */
    public void setStatusBind(Integer value) {
        ensureVariableManager().setVariableValue("StatusBind", value);
    }

    /**
     * Gets the variable value for CldIdBInd.
     *
     * @return variable value for CldIdBInd
     */
    public String getCldIdBInd() {
        return (String) ensureVariableManager().getVariableValue("CldIdBInd");
    }

    /**
     * Sets <code>value</code> for variable CldIdBInd.
     *
     * @param value value to bind as CldIdBInd
     */
    public void setCldIdBInd(String value) {
        ensureVariableManager().setVariableValue("CldIdBInd", value);
    }

    /**
     * Gets the variable value for DocIdBind.
     *
     * @return variable value for DocIdBind
     */
    public String getDocIdBind() {
        // DocIdBind is a String, unlike the Integer-typed ids in this view, so callers pass it as
        // text.
        return (String) ensureVariableManager().getVariableValue("DocIdBind");
    }

    /**
     * Sets <code>value</code> for variable DocIdBind.
     *
     * @param value value to bind as DocIdBind
     */
    public void setDocIdBind(String value) {
        ensureVariableManager().setVariableValue("DocIdBind", value);
    }

    /**
     * Gets the variable value for SubTypeBind.
     *
     * @return variable value for SubTypeBind
     */
    public Integer getSubTypeBind() {
        return (Integer) ensureVariableManager().getVariableValue("SubTypeBind");
    }

    /**
     * Sets <code>value</code> for variable SubTypeBind.
     *
     * @param value value to bind as SubTypeBind
     */
    public void setSubTypeBind(Integer value) {
        ensureVariableManager().setVariableValue("SubTypeBind", value);
    }
}
