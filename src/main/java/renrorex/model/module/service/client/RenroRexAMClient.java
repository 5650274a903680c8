/*
 * Exposes the application module's exported methods to a client tier. Every public method packs
 * three things into one call to riInvokeExportedMethod, inherited from the remote
 * ApplicationModuleImpl: its own name as a string, the fully qualified names of its parameter
 * types, and its argument values. It then casts the returned Object to the declared result type.
 * The class keeps no state of its own, so any shared data or required call order lives behind the
 * module it invokes. Methods without parameters pass null for both the type-name array and the
 * argument array.
 */
package renrorex.model.module.service.client;

import java.math.BigDecimal;

import oracle.jbo.Row;
import oracle.jbo.client.remote.ApplicationModuleImpl;
import oracle.jbo.domain.Timestamp;

import renrorex.model.module.service.common.RenroRexAM;

// Client proxy that forwards each call to the exported method of the same name on the application module.
public class RenroRexAMClient extends ApplicationModuleImpl implements RenroRexAM {
    
    /**
     * Empty no-argument constructor; everything the proxy needs to reach the module comes from the
     * ApplicationModuleImpl superclass.
     */
    public RenroRexAMClient() {
    }

    /**
     * This no-argument form shares its name with setTaxRuleFlg(String) further down; the null type
     * array here, against {"java.lang.String"} there, is what separates the two signatures in the
     * exported call.
     */
    public void setTaxRuleFlg() {
        riInvokeExportedMethod(this, "setTaxRuleFlg", null, null);
    }

    /**
     * The Object result is cast to Boolean and then auto-unboxed into the primitive return type,
     * so a null result throws NullPointerException on the client and a non-Boolean result throws
     * ClassCastException; the same holds for every method below declared to return primitive
     * boolean.
     */
    public boolean getSlsInvdtlsCount() {
        return (Boolean) riInvokeExportedMethod(this, "getSlsInvdtlsCount", null, null );
    }

    public void AutoGeneratePaymentSchedule() {
        riInvokeExportedMethod(this, "AutoGeneratePaymentSchedule", null, null);
    }

    public void CancelSalesInvoice() {
        riInvokeExportedMethod(this, "CancelSalesInvoice", null, null);
    }

    public boolean DisableAdjTab() {
        return (Boolean) riInvokeExportedMethod(this, "DisableAdjTab", null, null );
    }

    /**
     * The type-name strings must name the exported signature exactly, here java.math.BigDecimal;
     * changing the Java parameter type without changing this string leaves the two out of step.
     */
    public void DiscountValidation(BigDecimal DiscVal) {
        riInvokeExportedMethod(this, "DiscountValidation", new String[]{"java.math.BigDecimal"}, new Object[]{DiscVal});
    }

    /**
     * The StringBuffer argument is described as java.lang.StringBuffer, the same type string used
     * by the other StringBuffer-taking methods here.
     */
    public void InvoiceCalcu(StringBuffer DocId) {
        riInvokeExportedMethod(this, "InvoiceCalcu", new String[]{"java.lang.StringBuffer"}, new Object[]{DocId});
    }

    /**
     * Integer is a reference type, so unlike the primitive boolean methods a null result passes
     * through as null; only a result of another type fails, with ClassCastException.
     */
    public Integer adjAmtVal(BigDecimal val) {
        return (Integer) riInvokeExportedMethod(this, "adjAmtVal", new String[]{"java.math.BigDecimal"}, new Object[]{val});
    }

    public void advanceAdjCheck() {
        riInvokeExportedMethod(this, "advanceAdjCheck", null, null);
    }

    /**
     * The type-name array and the value array are matched index by index: oper at 0 and typ at 1
     * as java.lang.StringBuffer, value at 2 as java.math.BigDecimal; reordering one array without
     * the other breaks the match.
     */
    public boolean applyNewPriceForSuppInv(StringBuffer oper, StringBuffer typ, BigDecimal value) {
        return (Boolean) riInvokeExportedMethod(this, "applyNewPriceForSuppInv", new String[]{"java.lang.StringBuffer","java.lang.StringBuffer","java.math.BigDecimal"}, new Object[]{oper,typ,value});
    }

    /**
     * Declared as the Boolean wrapper, so a null result reaches the caller as null instead of
     * failing on unboxing, unlike the primitive boolean methods.
     */
    public Boolean areAllShipmntAmtValid() {
        return (Boolean) riInvokeExportedMethod(this, "areAllShipmntAmtValid", null, null);
    }

    public String checkForReapplyTax(BigDecimal TaxableAmount) {
        return (String) riInvokeExportedMethod(this, "checkForReapplyTax", new String[]{"java.math.BigDecimal"}, new Object[]{TaxableAmount});
    }

    public void checkTrforItem(Integer UserId) {
        riInvokeExportedMethod(this, "checkTrforItem", new String[]{"java.lang.Integer"}, new Object[]{UserId});
    }

    public Integer chkInvOcEnteredOrNot() {
        return (Integer) riInvokeExportedMethod(this, "chkInvOcEnteredOrNot", null, null);
    }

    public void deleteShpDtl() {
        riInvokeExportedMethod(this, "deleteShpDtl", null, null);
    }

    public void deselectAllInvoices() {
        riInvokeExportedMethod(this, "deselectAllInvoices", null, null);
    }

    public boolean doOtherChargeCoaAlreadyExist(Integer CoaId) {
        return (Boolean) riInvokeExportedMethod(this, "doOtherChargeCoaAlreadyExist", new String[]{"java.lang.Integer"}, new Object[]{CoaId});
    }

    /**
     * Two arguments in order: p_user_id as java.lang.Integer at index 0, then totAmt as
     * java.math.BigDecimal at index 1.
     */
    public void donePaySchdlAction(Integer p_user_id, BigDecimal totAmt) {
        riInvokeExportedMethod(this, "donePaySchdlAction", new String[]{"java.lang.Integer","java.math.BigDecimal"}, new Object[]{p_user_id,totAmt});
    }

    public void exceptionHandler() {
        riInvokeExportedMethod(this, "exceptionHandler", null, null);
    }

    public void executeVoForItemwiseTax() {
        riInvokeExportedMethod(this, "executeVoForItemwiseTax", null, null);
    }

    public void filterTNC() {
        riInvokeExportedMethod(this, "filterTNC", null, null);
    }

    public void functionCallOnApprovalFromWorkFlow() {
        riInvokeExportedMethod(this, "functionCallOnApprovalFromWorkFlow", null, null);
    }

    public Integer getCurConvType() {
        return (Integer) riInvokeExportedMethod(this, "getCurConvType", null, null);
    }

    /**
     * Returns whatever StringBuffer comes back from the exported call, cast without a copy; null
     * stays null.
     */
    public StringBuffer getCurrentDocId() {
        return (StringBuffer) riInvokeExportedMethod(this, "getCurrentDocId", null, null);
    }

    public Integer getMaxShipSrNo() {
        return (Integer) riInvokeExportedMethod(this, "getMaxShipSrNo", null, null);
    }

    public String getShipmentId(String ShipmentDispId) {
        return (String) riInvokeExportedMethod(this, "getShipmentId", new String[]{"java.lang.String"}, new Object[]{ShipmentDispId});
    }

    public Integer getUsrLvl(StringBuffer WfId) {
        return (Integer) riInvokeExportedMethod(this, "getUsrLvl", new String[]{"java.lang.StringBuffer"}, new Object[]{WfId});
    }

    public StringBuffer getWfIdAttachedWithTheDoc() {
        return (StringBuffer) riInvokeExportedMethod(this, "getWfIdAttachedWithTheDoc", null, null);
    }

    /**
     * WfId is sent at index 0 as java.lang.StringBuffer and level at index 1 as java.lang.Integer;
     * the Integer result is cast the same way as in adjAmtVal.
     */
    public Integer insIntoTxn(StringBuffer WfId, Integer level) {
        return (Integer) riInvokeExportedMethod(this, "insIntoTxn", new String[]{"java.lang.StringBuffer", "java.lang.Integer"}, new Object[]{WfId, level});
    }

    public void insertAdjustment() {
        riInvokeExportedMethod(this, "insertAdjustment", null, null);
    }

    /**
     * Four positional arguments: a Long, an Integer and two BigDecimals. This type list is
     * identical to the itemwise method that follows, so only the method-name string tells the two
     * calls apart.
     */
    public void insertIntoSlsInvTrLineForInvoicewise(Long p_tax_rule_id, Integer p_user_id, BigDecimal p_taxable_amount, BigDecimal P_conv_fctr) {
        riInvokeExportedMethod(this, "insertIntoSlsInvTrLineForInvoicewise", new String[]{"java.lang.Long","java.lang.Integer","java.math.BigDecimal","java.math.BigDecimal"}, new Object[]{p_tax_rule_id,p_user_id,p_taxable_amount,P_conv_fctr});
    }

    public void insertIntoSlsInvTrLineForItemwise(Long p_tax_rule_id, Integer p_user_id, BigDecimal p_taxable_amount, BigDecimal P_conv_fctr) {
        riInvokeExportedMethod(this, "insertIntoSlsInvTrLineForItemwise", new String[]{"java.lang.Long","java.lang.Integer","java.math.BigDecimal","java.math.BigDecimal"}, new Object[]{p_tax_rule_id,p_user_id,p_taxable_amount,P_conv_fctr});
    }

    /**
     * The type string is the oracle.jbo.Row interface, matching the declared parameter, whatever
     * concrete row class the caller actually passes.
     */
    public void insertIntoTnc(Row CurrRow_Tnc) {
        riInvokeExportedMethod(this, "insertIntoTnc", new String[]{"oracle.jbo.Row"}, new Object[]{CurrRow_Tnc});
    }

    public void insertItmOnBasisOfIntimation() {
        riInvokeExportedMethod(this, "insertItmOnBasisOfIntimation", null, null);
    }

    public Integer invoiceWiseTaxValue() {
        return (Integer) riInvokeExportedMethod(this, "invoiceWiseTaxValue", null, null);
    }

    public boolean isCoaIdNull() {
        return (Boolean) riInvokeExportedMethod(this, "isCoaIdNull", null, null );
    }

    public Integer isDiscountValueValid(BigDecimal val) {
        return (Integer) riInvokeExportedMethod(this, "isDiscountValueValid", new String[]{"java.math.BigDecimal"}, new Object[]{val});
    }

    /**
     * The Timestamp here is oracle.jbo.domain.Timestamp, chosen by the import at the top, and the
     * type string names that class, not java.sql.Timestamp.
     */
    public boolean isFYOpenForCurrentDate(Timestamp dt) {
        return (Boolean) riInvokeExportedMethod(this, "isFYOpenForCurrentDate", new String[]{"oracle.jbo.domain.Timestamp"}, new Object[]{dt});
    }

    public Boolean isFinancialYearValid() {
        return (Boolean) riInvokeExportedMethod(this, "isFinancialYearValid", null, null);
    }

    /**
     * Number is written fully qualified in both the parameter and the type string because it is
     * not imported; oracle.jbo.domain.Number is a different type from java.lang.Number.
     */
    public boolean isFromNoOfShipmentValid(oracle.jbo.domain.Number val) {
        return (Boolean) riInvokeExportedMethod(this, "isFromNoOfShipmentValid", new String[]{"oracle.jbo.domain.Number"}, new Object[]{val});
    }

    public boolean isFromSIAmountValid(oracle.jbo.domain.Number val) {
        return (Boolean) riInvokeExportedMethod(this, "isFromSIAmountValid", new String[]{"oracle.jbo.domain.Number"}, new Object[]{val});
    }

    public boolean isOtherChargesAmountValid(BigDecimal val) {
        return (Boolean) riInvokeExportedMethod(this, "isOtherChargesAmountValid", new String[]{"java.math.BigDecimal"}, new Object[]{val});
    }

    /**
     * Like every primitive boolean proxy here, the exported method must return a non-null Boolean
     * or the unboxing fails.
     */
    public boolean isPaymntSchduleValid() {
        return (Boolean) riInvokeExportedMethod(this, "isPaymntSchduleValid", null, null);
    }

    public boolean isSlsInvdtlsCountValid() {
        return (Boolean) riInvokeExportedMethod(this, "isSlsInvdtlsCountValid", null, null );
    }

    public boolean isTaxAppliedCorrectly() {
        return (Boolean) riInvokeExportedMethod(this, "isTaxAppliedCorrectly", null, null);
    }

    public boolean isToNoOfShipmentValid(oracle.jbo.domain.Number val) {
        return (Boolean) riInvokeExportedMethod(this, "isToNoOfShipmentValid", new String[]{"oracle.jbo.domain.Number"}, new Object[]{val});
    }

    public boolean isToSIAmountValid(oracle.jbo.domain.Number val) {
        return (Boolean) riInvokeExportedMethod(this, "isToSIAmountValid", new String[]{"oracle.jbo.domain.Number"}, new Object[]{val});
    }

    public boolean isUserEligibleToCancelSalesInvoice() {
        return (Boolean) riInvokeExportedMethod(this, "isUserEligibleToCancelSalesInvoice", null, null);
    }

    public Boolean isWorkFlowAndUserValid() {
        return (Boolean) riInvokeExportedMethod(this, "isWorkFlowAndUserValid", null, null);
    }

    /**
     * Takes the same oracle.jbo.domain.Timestamp as isFYOpenForCurrentDate but returns the result
     * cast to String; null passes through.
     */
    public String paymentDateValidation(Timestamp paydt) {
        return (String) riInvokeExportedMethod(this, "paymentDateValidation", new String[]{"oracle.jbo.domain.Timestamp"}, new Object[]{paydt});
    }

    public void populateSupplimentryInvoice() {
        riInvokeExportedMethod(this, "populateSupplimentryInvoice", null, null);
    }

    public void refreshCustomerLOV(Integer InvType) {
        riInvokeExportedMethod(this, "refreshCustomerLOV", new String[]{"java.lang.Integer"}, new Object[]{InvType});
    }

    public void removeTaxInvoiceWise() {
        riInvokeExportedMethod(this, "removeTaxInvoiceWise", null, null);
    }

    public void removeTaxItemWise() {
        riInvokeExportedMethod(this, "removeTaxItemWise", null, null);
    }

    /**
     * No arguments cross the boundary, so whatever this resets is chosen entirely on the module
     * side.
     */
    public void reset() {
        riInvokeExportedMethod(this, "reset", null, null);
    }

    public void resetSuppliTabs() {
        riInvokeExportedMethod(this, "resetSuppliTabs", null, null);
    }

    public boolean saveAndPoplulateDistinctItm() {
        return (Boolean) riInvokeExportedMethod(this, "saveAndPoplulateDistinctItm", null, null);
    }

    public void search() {
        riInvokeExportedMethod(this, "search", null, null);
    }

    public void searchVoForSuppInvoice() {
        riInvokeExportedMethod(this, "searchVoForSuppInvoice", null, null);
    }

    public void selectAllInvoices() {
        riInvokeExportedMethod(this, "selectAllInvoices", null, null);
    }

    public void setBaseAmount(BigDecimal Rate) {
        riInvokeExportedMethod(this, "setBaseAmount", new String[]{"java.math.BigDecimal"}, new Object[]{Rate});
    }

    public void setBindVariablesInSearchView() {
        riInvokeExportedMethod(this, "setBindVariablesInSearchView", null, null);
    }

    public void setCoaIdFromEo(StringBuffer EoNm) {
        riInvokeExportedMethod(this, "setCoaIdFromEo", new String[]{"java.lang.StringBuffer"}, new Object[]{EoNm});
    }

    public void setCurr_OC() {
        riInvokeExportedMethod(this, "setCurr_OC", null, null);
    }

    /**
     * P_USR goes at index 0 as java.lang.Integer and P_ship_ID at index 1 as java.lang.String; the
     * String result is returned as cast.
     */
    public String setInvShpItm(Integer P_USR, String P_ship_ID) {
        return (String) riInvokeExportedMethod(this, "setInvShpItm", new String[]{"java.lang.Integer","java.lang.String"}, new Object[]{P_USR,P_ship_ID});
    }

    public void setRemainingPayment() {
        riInvokeExportedMethod(this, "setRemainingPayment", null, null);
    }

    public void setSelectDocIdOnCommit(StringBuffer DocId) {
        riInvokeExportedMethod(this, "setSelectDocIdOnCommit", new String[]{"java.lang.StringBuffer"}, new Object[]{DocId});
    }

    public void setSelectDocIdOnViewPage() {
        riInvokeExportedMethod(this, "setSelectDocIdOnViewPage", null, null);
    }

    public void setTaxAmount() {
        riInvokeExportedMethod(this, "setTaxAmount", null, null);
    }

    /**
     * Overload of the no-argument setTaxRuleFlg; the single java.lang.String type entry selects
     * the one-parameter signature, and ShpId is the only argument sent.
     */
    public void setTaxRuleFlg(String ShpId) {
        riInvokeExportedMethod(this, "setTaxRuleFlg", new String[]{"java.lang.String"}, new Object[]{ShpId});
    }

    public void setTaxRuleInTransient() {
        riInvokeExportedMethod(this, "setTaxRuleInTransient", null, null);
    }

    public void setTaxToZero() {
        riInvokeExportedMethod(this, "setTaxToZero", null, null);
    }

    public void setTotalInvAmt() {
        riInvokeExportedMethod(this, "setTotalInvAmt", null, null);
    }

    public String shipmentNameValidation(String ShipmentName) {
        return (String) riInvokeExportedMethod(this, "shipmentNameValidation", new String[]{"java.lang.String"}, new Object[]{ShipmentName});
    }

    public Integer slsInvoicePendingAt() {
        return (Integer) riInvokeExportedMethod(this, "slsInvoicePendingAt", null, null);
    }

    /**
     * Last of the pass-through methods; like the other void ones, it discards whatever
     * riInvokeExportedMethod returns.
     */
    public void updateShipmentOnSave() {
        riInvokeExportedMethod(this, "updateShipmentOnSave", null, null);
    }
}
