/*
 * Gives typed get/set access to five named bind variables of an ADF view object; each accessor
 * goes through the manager returned by ensureVariableManager, so these names must match the
 * variable names the view object defines.
 */
package renrorex.model.module.view;

import oracle.jbo.server.ViewObjectImpl;

// ---------------------------------------------------------------------
// ---    View Object Implementation Class
// ---
// ---------------------------------------------------------------------
public class SlsInvVOImpl extends ViewObjectImpl {

    /**This is the default constructor.
     */
    public SlsInvVOImpl() {
    }

    public String getCldIdBind() {
      // The cast assumes a String was stored under this name; a value of any other type would
      // throw ClassCastException here.
      return (String)ensureVariableManager().getVariableValue("CldIdBind");
    }

    public void setCldIdBind(String value) {
      ensureVariableManager().setVariableValue("CldIdBind", value);
    }

    public Integer getSlocIdBind() {
      // Of the five variables, this one alone is typed Integer, so callers must pass and expect a
      // boxed number.
      return (Integer)ensureVariableManager().getVariableValue("SlocIdBind");
    }

    /**
     * Takes a boxed Integer, so null can be stored as the value.
     */
    public void setSlocIdBind(Integer value) {
      ensureVariableManager().setVariableValue("SlocIdBind", value);
    }

    public String getOrgIdBind() {
      return (String)ensureVariableManager().getVariableValue("OrgIdBind");
    }

    public void setOrgIdBind(String value) {
      ensureVariableManager().setVariableValue("OrgIdBind", value);
    }

    public String getHoOrgIdBind() {
      return (String)ensureVariableManager().getVariableValue("HoOrgIdBind");
    }

    public void setHoOrgIdBind(String value) {
      ensureVariableManager().setVariableValue("HoOrgIdBind", value);
    }

    public String getDocIdBind() {
      return (String)ensureVariableManager().getVariableValue("DocIdBind");
    }

    public void setDocIdBind(String value) {
      ensureVariableManager().setVariableValue("DocIdBind", value);
    }
}
